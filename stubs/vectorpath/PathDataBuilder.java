// Stand-in for Compose's vector PathBuilder under the name vectorpath.PathDataBuilder (see A1.PathBuilder).
package vectorpath;

public final class PathDataBuilder extends A1.PathBuilder {
    public PathDataBuilder(int kind) {
        super(kind);
    }
}
