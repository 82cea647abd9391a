/*
 * Calls View's setAnimationMatrix, transformMatrixToGlobal and transformMatrixToLocal through the
 * nested Api class. If a call throws NoSuchMethodError, the matching static flag is cleared. From
 * then on, every instance skips that operation without a call and without an error.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewMatrixCompat extends ViewMatrixBase {
	
    /**
     * Static, so one failure disables the operation for all instances; nothing sets a flag back to
     * true.
     */
    public static boolean canSetAnimationMatrix = true;
    public static boolean canTransformToGlobal = true;
    public static boolean canTransformToLocal = true;

    @SuppressLint("NewApi")
    public void setAnimationMatrix(View view, Matrix matrix) {
        if (canSetAnimationMatrix) {
            try {
                Api.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                canSetAnimationMatrix = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (canTransformToGlobal) {
            try {
                Api.transformMatrixToGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                canTransformToGlobal = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (canTransformToLocal) {
            try {
                Api.transformMatrixToLocal(view, matrix);
            } catch (NoSuchMethodError e) {
                canTransformToLocal = false;
            }
        }
    }

    /**
     * Keeps the direct View calls in their own methods, so a missing method surfaces as
     * NoSuchMethodError at the call inside each try.
     */
    public static final class Api {
	public static void setAnimationMatrix(View view, Matrix matrix) {
	    view.setAnimationMatrix(matrix);
	}

	public static void transformMatrixToGlobal(View view, Matrix matrix) {
	    // The View method modifies the given matrix in place.
	    view.transformMatrixToGlobal(matrix);
	}

	public static void transformMatrixToLocal(View view, Matrix matrix) {
	    view.transformMatrixToLocal(matrix);
	}
    }
}
