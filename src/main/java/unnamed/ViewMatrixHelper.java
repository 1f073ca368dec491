/*
 * Computes a view's transform to window coordinates and writes it into a caller's array as a 4x4
 * column-major matrix. The Matrix and the location array are reused on every call, so calls on one
 * instance must not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixHelper {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    // Writes the view's window transform into a 4x4 column-major matrix.
    public void mapToWindowMatrix(View view, float[] matrix) {
        Matrix viewMatrix = this.matrix;
        // The reused matrix still holds the previous result, so it is reset to identity before
        // transformMatrixToGlobal adds the view's transform.
        viewMatrix.reset();
        view.transformMatrixToGlobal(viewMatrix);
        View root = view;
        // Climbs the parents for as long as they are Views, ending at the root view.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = root.getParent()) {
            root = (View) parent;
        }
        int[] location = this.location;
        root.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        root.getLocationInWindow(location);
        // Converts screen coordinates to window coordinates: for example, a root at screen (0, 63)
        // and window (0, 0) shifts by (0, -63).
        viewMatrix.postTranslate(location[0] - screenX, location[1] - screenY);
        // The array needs at least 16 slots. getValues fills the first 9 in row-major order, and
        // they are then spread over 4x4 column-major slots. The translation values m2 and m5 land
        // in slots 12 and 13, and the z row and column are set to identity, with slot 10 = 1.
        viewMatrix.getValues(matrix);
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m2 = matrix[2];
        float m3 = matrix[3];
        float m4 = matrix[4];
        float m5 = matrix[5];
        float m6 = matrix[6];
        float m7 = matrix[7];
        float m8 = matrix[8];
        matrix[0] = m0;
        matrix[1] = m3;
        matrix[2] = 0.0f;
        matrix[3] = m6;
        matrix[4] = m1;
        matrix[5] = m4;
        matrix[6] = 0.0f;
        matrix[7] = m7;
        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 1.0f;
        matrix[11] = 0.0f;
        matrix[12] = m2;
        matrix[13] = m5;
        matrix[14] = 0.0f;
        matrix[15] = m8;
    }
}
