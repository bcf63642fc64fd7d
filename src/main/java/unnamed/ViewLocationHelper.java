/*
 * Builds the matrix that maps a view's local coordinates into its window's coordinates, then
 * copies its values into the caller's array. The location array serves as scratch; on return it
 * holds the root view's window location.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewLocationHelper {
    public static final ViewLocationHelper instance = new ViewLocationHelper();

    public final void computeViewMatrixInWindow(View view, float[] matrixValues, Matrix matrix, int[] location) {
        matrix.reset();
        // After reset, this matrix maps view-local points to screen coordinates.
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        View view2 = view;
        // Climbs through View parents until it reaches the topmost view.
        while (parent instanceof View) {
            view2 = (View) parent;
            parent = view2.getParent();
        }
        // Shift from screen coordinates to window coordinates using the root view's offsets
        view2.getLocationOnScreen(location);
        int i = location[0];
        int i2 = location[1];
        view2.getLocationInWindow(location);
        // Example: a root at screen (0, 60) and window (0, 0) adds a translation of (0, -60).
        matrix.postTranslate(location[0] - i, location[1] - i2);
        TextStyles.copyMatrix(matrix, matrixValues);
    }
}
