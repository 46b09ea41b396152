// Stand-in for Compose's ImageVector.Builder under the name q0.d_2: holds a real Builder made as material icons make
// theirs (24 x 24 dp, viewport 24); a(builder, nodes, fill) is addPath with the default fill type, b() is build().
// The other builder names (q0.ImageVectorBuilder, vector.ImageVectorBuilder, app.vector.VectorIconBuilder) extend it.
package q0;

import androidx.compose.ui.graphics.vector.ImageVector.Builder;
import compose.Bridge;
import java.lang.invoke.MethodHandle;
import java.util.ArrayList;
import java.util.List;

public class d_2 extends Bridge.Wrapper {
    private static final MethodHandle ADD_PATH = Bridge.method(Builder.class, "addPath-oIyEayM$default", 17);

    public d_2(String name) {
        super(builder(name));
    }

    private static Builder builder(String name) {
        try {
            // Builder(name, 24.dp, 24.dp, 24f, 24f, tintColor, tintBlendMode, autoMirror = false): mask 0x60 takes the
            // default tint colour and blend mode.
            return Builder.class.getConstructor(String.class, float.class, float.class, float.class, float.class, long.class, int.class,
                    boolean.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(name, 24f, 24f, 24f, 24f, 0L, 0, false, 0x60, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** addPath(pathData = nodes, fill = fill) with every other parameter at its default; nodes may hold node stand-ins. */
    public static void a(d_2 builder, List<?> nodes, Object fill) {
        List<Object> realNodes = new ArrayList<>(nodes.size());
        for (Object node : nodes) realNodes.add(Bridge.real(node));
        // Mask 0x3FF6: every parameter but pathData (bit 0) and fill (bit 3) takes its default.
        Bridge.call(ADD_PATH, builder.real, realNodes, 0, null, Bridge.real(fill), 0f, null, 0f, 0f, 0, 0, 0f, 0f, 0f, 0f, 0x3FF6, null);
    }

    public e_2 b() {
        return new e_2(((Builder) real).build());
    }
}
