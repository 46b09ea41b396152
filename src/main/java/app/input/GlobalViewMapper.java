/*
 * Builds a matrix from a view's local to global coordinates, shifts it by the root view's window
 * position minus its screen position, and passes it with the points to k0.E_2.r. The matrix and
 * location array are scratch state shared across calls and reset or overwritten on each call.
 */
package app.input;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class GlobalViewMapper implements ViewPointMapper {
    public final int[] location = new int[2];
    public final Matrix matrix = new Matrix();

    @Override
    public void mapPointToScreen(View view, float[] points) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            parent = parent.getParent();
            view = parentView;
        }
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        // Example: a root at screen (0, 60) and window (0, 0) adds a shift of (0, -60).
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        k0.E_2.r(matrix, points);
    }
}
