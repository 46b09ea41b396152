// Stand-in for Compose's vector PathBuilder under the name path.PathBuilder (see A1.PathBuilder).
package path;

public final class PathBuilder extends A1.PathBuilder {
    public PathBuilder(int kind) {
        super(kind);
    }
}
