/*
 * Solid colors and shader brushes replace each other. setColorLong clears the cached shader, brush
 * and size, while a ShaderBrush clears the cached color so the next color call applies again.
 * Shaders come from a derived State keyed by brush and size, which is reused while both match.
 * Settings without a TextPaint setter go through a PaintWrapper created on first use.
 */
package app.text;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import kotlin.jvm.internal.Intrinsics;

import drawing.DrawStyle;
import drawing.Fill;
import drawing.Stroke;

import geometry.Size;

import graphics.Brush;
import graphics.ChartConfig;
import graphics.Color;
import graphics.ColorOps;
import graphics.PaintWrapper;
import graphics.ShaderBrush;
import graphics.Shadow;

import imaging.ImageRotation;

import shaders.ShaderProvider;

import androidx.compose.runtime.State;
import state.StateFactory;

import style.TextDecoration;

/**
 * A TextPaint that additionally tracks a brush, shader, alpha, draw style, shadow and decoration,
 * applying only the values that changed.
 */
public final class StyledTextPaint extends TextPaint {
    /**
     * Created on the first getNativeState call and reused afterward.
     */
    public PaintWrapper nativeState;

    public int blendMode;
    /**
     * Last solid color applied; null means the next setColorLong always applies.
     */
    public ColorOps color;
    public State shaderLazy;
    public Size shaderSize;
    public Brush brush;

    public DrawStyle drawStyle;
    public Shadow shadow;
    public TextDecoration decoration;

    public StyledTextPaint(int i) {
        super(i);
    }

    public final PaintWrapper getNativeState() {
        PaintWrapper wrapper = this.nativeState;
        if (wrapper != null) {
            return wrapper;
        }
        return this.nativeState = new PaintWrapper(this);
    }

    public final void setNativeColor(int blendMode2) {
        // Skips the native call when the value is unchanged. Because blendMode starts at 0, a first
        // call with 0 does nothing.
        if (blendMode2 != this.blendMode) {
            getNativeState().setMode(blendMode2);
            this.blendMode = blendMode2;
        }
    }

    /**
     * A null brush removes the shader and its cached inputs but leaves the current color; brush
     * types other than ChartConfig and ShaderBrush change nothing.
     */
    public final void setBrush(Brush brush2, long size, float alpha) {
        if (brush2 == null) {
            this.shaderLazy = null;
            this.brush = null;
            this.shaderSize = null;
            setShader((Shader) null);
        } else if (brush2 instanceof ChartConfig) {
            // A ChartConfig acts as a solid color: alpha is folded into the color value, which
            // then goes through the same change check as any setColorLong call.
            setColorLong(ImageRotation.withAlpha(alpha, ((ChartConfig) brush2).value));
        } else if (brush2 instanceof ShaderBrush) {
            boolean z = false;
            // 9205357640488583168L is the packed value of an unspecified size
            if (!(Intrinsics.areEqual((Object) this.brush, (Object) brush2) && this.shaderSize != null && Size.isEqual(this.shaderSize.packedValue, size))
                    && size != 9205357640488583168L) {
                z = true;
            }
            // The derived shader state is rebuilt only when the brush or size changed, and never
            // for an unspecified size.
            if (z) {
                this.brush = brush2;
                this.shaderSize = new Size(size);
                this.shaderLazy = StateFactory.derived(new ShaderProvider(brush2, size));
            }
            PaintWrapper nativeState2 = getNativeState();
            State state = this.shaderLazy;
            nativeState2.setShader(state != null ? (Shader) state.getValue() : null);
            // Clearing the cached color lets a later setColorLong with the previous color take
            // effect again.
            this.color = null;
            ParagraphDrawer.applyAlpha(this, alpha);
        }
    }

    public final void setColorLong(long color2) {
        ColorOps colorOps = this.color;
        // 16L stands for an unspecified color
        if ((colorOps == null || !ColorOps.areEqual(colorOps.value, color2)) && color2 != 16L) {
            this.color = new ColorOps(color2);
            setColor(Color.toArgb(color2));
            this.shaderLazy = null;
            this.brush = null;
            this.shaderSize = null;
            // The shader is dropped because a shader set on a Paint draws in place of its solid
            // color.
            setShader((Shader) null);
        }
    }

    public final void setDrawStyle(DrawStyle drawStyle2) {
        // A null style is ignored, so this method cannot reset the paint to no style.
        if (drawStyle2 != null && !Intrinsics.areEqual((Object) this.drawStyle, (Object) drawStyle2)) {
            this.drawStyle = drawStyle2;
            // Switching to Fill changes only the style; the stroke width, miter, join and cap from
            // an earlier Stroke stay on the paint.
            if (drawStyle2.equals(Fill.INSTANCE)) {
                setStyle(Paint.Style.FILL);
            } else if (drawStyle2 instanceof Stroke) {
                getNativeState().setStyleMode(1);
                Stroke stroke = (Stroke) drawStyle2;
                getNativeState().setStrokeWidth(stroke.width);
                getNativeState().paint.setStrokeMiter(stroke.miter);
                getNativeState().setStrokeJoin(stroke.join);
                getNativeState().setStrokeCap(stroke.cap);
                // Any path effect is cleared each time a Stroke is applied.
                getNativeState().paint.setPathEffect(null);
            }
        }
    }

    public final void setShadow(Shadow shadow2) {
        // Null is ignored, and a shadow equal to the current one is skipped.
        if (shadow2 != null && !Intrinsics.areEqual((Object) this.shadow, (Object) shadow2)) {
            this.shadow = shadow2;
            if (shadow2.equals(Shadow.NONE)) {
                clearShadowLayer();
                return;
            }
            // A zero blur radius is replaced by Float.MIN_VALUE because setShadowLayer removes the
            // shadow layer when the radius is 0.
            Shadow current = this.shadow;
            // The offset packs x in the high 32 bits and y in the low 32 bits
            setShadowLayer(current.blurRadius == 0.0f ? Float.MIN_VALUE : current.blurRadius, Float.intBitsToFloat((int) (current.offset >> 32)), Float.intBitsToFloat((int) (current.offset & 4294967295L)), Color.toArgb(this.shadow.color));
        }
    }

    public final void setDecoration(TextDecoration decoration2) {
        if (decoration2 != null && !Intrinsics.areEqual((Object) this.decoration, (Object) decoration2)) {
            this.decoration = decoration2;
            int i = decoration2.mask;
            // (mask | 1) == mask tests whether bit 1 is set: mask 1 gives underline only, mask 2
            // gives strikethrough only, and mask 3 gives both.
            setUnderlineText((i | 1) == i);
            TextDecoration current = this.decoration;
            int i2 = current.mask;
            setStrikeThruText((i2 | 2) == i2);
        }
    }
}
