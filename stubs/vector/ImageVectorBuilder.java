// Stand-in for Compose's ImageVector.Builder under the name vector.ImageVectorBuilder (see q0.d_2); addPath is called
// both as a static (Java) and on the builder (Kotlin).
package vector;

public class ImageVectorBuilder extends q0.d_2 {
    public ImageVectorBuilder(String name) {
        super(name);
    }

    public static void addPath(q0.d_2 builder, java.util.List<?> nodes, Object fill) {
        q0.d_2.a(builder, nodes, fill);
    }

    public void addPath(java.util.List<?> nodes, Object fill) {
        q0.d_2.a(this, nodes, fill);
    }

    public q0.e_2 build() {
        return b();
    }
}
