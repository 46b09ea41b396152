// Stand-in for Compose's SolidColor under the name k0.J_2: holds a real SolidColor (field value = its Color); the
// other SolidColor names (graphics.SolidColor, graphics.SolidBrush, graphics.ChartConfig, k0.SolidBrush,
// app.graphics.SolidFill) extend it.
package k0;

public class J_2 extends graphics.Brush {
    public final long value;

    public J_2(long value) {
        super(solidColor(value));
        this.value = value;
    }

    private static androidx.compose.ui.graphics.SolidColor solidColor(long value) {
        try {
            return androidx.compose.ui.graphics.SolidColor.class
                    .getConstructor(long.class, kotlin.jvm.internal.DefaultConstructorMarker.class).newInstance(value, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
