// Stand-in for Compose's ImageVector.Builder under the name app.vector.VectorIconBuilder (see q0.d_2).
package app.vector;

public class VectorIconBuilder extends q0.d_2 {
    public VectorIconBuilder(String name) {
        super(name);
    }

    public static void addPath(q0.d_2 builder, java.util.List<?> nodes, Object fill) {
        q0.d_2.a(builder, nodes, fill);
    }

    public q0.e_2 build() {
        return b();
    }
}
