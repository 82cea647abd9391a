/*
 * Tests one pointer of a MotionEvent by reading its raw X and Y as float bits, clearing the sign
 * bit, and requiring both results to be below a fixed limit.
 */
package unnamed;

import android.view.MotionEvent;

public final class FiniteTouchChecker {

    public static final FiniteTouchChecker INSTANCE = new FiniteTouchChecker();

    public final boolean isPointerFinite(MotionEvent motionEvent, int pointerIndex) {
        int xBits = Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & Integer.MAX_VALUE;
        int yBits = Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & Integer.MAX_VALUE;
        if (xBits >= 0 && xBits < 2139095040) {
            if (yBits >= 0 && yBits < 2139095040) {
                return true;
            }
        }
        return false;
    }
}
