// Stand-in for ui-text AndroidTextPaint's shader lambda { brush.createShader(size) } under the name
// shaders.ShaderProvider.
package shaders;

public final class ShaderProvider implements kotlin.jvm.functions.Function0<Object> {
    private final graphics.Brush brush;
    private final long size;

    public ShaderProvider(graphics.Brush brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public Object invoke() {
        return ((graphics.ShaderBrush) brush).createShader(size);
    }
}
