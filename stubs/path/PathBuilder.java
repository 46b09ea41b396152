// Stand-in for Compose's vector PathBuilder under the name path.PathBuilder (see A1.PathBuilder). The code's curveTo
// passes relative control points and end point (the Outlined.Description path), so it is Compose's curveToRelative.
package path;

public final class PathBuilder extends A1.PathBuilder {
    public PathBuilder(int kind) {
        super(kind);
    }

    @Override
    public void curveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }
}
