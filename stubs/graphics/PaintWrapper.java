// Stand-in for Compose's AndroidPaint (Paint.asComposePaint()) under the name graphics.PaintWrapper: holds the real
// AndroidPaint over the given android Paint (field paint); the setters take the value classes as ints.
package graphics;

import androidx.compose.ui.graphics.AndroidPaint;
import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class PaintWrapper extends Bridge.Wrapper {
    private static final MethodHandle BLEND_MODE = Bridge.method(AndroidPaint.class, "setBlendMode-s9anfk8", 1);
    private static final MethodHandle STYLE = Bridge.method(AndroidPaint.class, "setStyle-k9PVt8s", 1);
    private static final MethodHandle JOIN = Bridge.method(AndroidPaint.class, "setStrokeJoin-Ww9F2mQ", 1);
    private static final MethodHandle CAP = Bridge.method(AndroidPaint.class, "setStrokeCap-BeK7IIE", 1);

    public final android.graphics.Paint paint;

    public PaintWrapper(android.graphics.Paint paint) {
        super(new AndroidPaint(paint));
        this.paint = paint;
    }

    /** blendMode. */
    public void setMode(int blendMode) {
        Bridge.call(BLEND_MODE, real, blendMode);
    }

    public void setShader(android.graphics.Shader shader) {
        ((AndroidPaint) real).setShader(shader);
    }

    /** style (PaintingStyle: 0 fill, 1 stroke). */
    public void setStyleMode(int style) {
        Bridge.call(STYLE, real, style);
    }

    public void setStrokeWidth(float width) {
        ((AndroidPaint) real).setStrokeWidth(width);
    }

    public void setStrokeJoin(int join) {
        Bridge.call(JOIN, real, join);
    }

    public void setStrokeCap(int cap) {
        Bridge.call(CAP, real, cap);
    }
}
