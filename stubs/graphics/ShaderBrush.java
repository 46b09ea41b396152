// Stand-in for Compose's ShaderBrush under the name graphics.ShaderBrush: holds the real ShaderBrush.
package graphics;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public class ShaderBrush extends Brush {
    private static final MethodHandle CREATE = Bridge.method(androidx.compose.ui.graphics.ShaderBrush.class, "createShader-uvyYCjk", 1);

    public ShaderBrush(androidx.compose.ui.graphics.ShaderBrush real) {
        super(real);
    }

    /** createShader(size): the shader for a packed Size. */
    public android.graphics.Shader createShader(long size) {
        return (android.graphics.Shader) Bridge.call(CREATE, real, size);
    }
}
