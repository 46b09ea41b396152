// Stand-in for Compose's vector PathBuilder under the name app.paths.PathCommands (see A1.PathBuilder):
// horizontalBy = horizontalLineToRelative, verticalBy = verticalLineToRelative.
package app.paths;

public final class PathCommands extends A1.PathBuilder {
    public PathCommands(int kind) {
        super(kind);
    }

    public void horizontalBy(float dx) {
        horizontalLineToRelative(dx);
    }

    public void verticalBy(float dy) {
        verticalLineToRelative(dy);
    }
}
