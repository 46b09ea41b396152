/*
 * Declares one operation taking a view and an array of point coordinates.
 */
package app.input;

import android.view.View;

public interface ViewPointMapper {
    void mapPointToScreen(View view, float[] points);
}
