// Stand-in for Compose's PathNode.ArcTo under the name q0.h_2: holds the real node (theta 0, isMoreThanHalf false).
package q0;

public final class h_2 extends compose.Bridge.Wrapper {
    public h_2(float horizontalEllipseRadius, float verticalEllipseRadius, float arcStartX, float arcStartY, boolean isPositiveArc) {
        super(new androidx.compose.ui.graphics.vector.PathNode.ArcTo(horizontalEllipseRadius, verticalEllipseRadius, 0f, false, isPositiveArc, arcStartX, arcStartY));
    }
}
