/*
 * Touch listener whose mode picks one of two behaviours. Modes 0 and 1 move focus to the view when
 * a press starts. Any other mode stops the parent from intercepting the gesture until the finger
 * lifts. The listener never consumes events.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class InterceptTouchListener implements View.OnTouchListener {
    public final int mode;

    public InterceptTouchListener(int mode) {
        this.mode = mode;
    }

    public final boolean onTouch(View targetView, MotionEvent event) {
        if(mode != 0 && mode != 1){
            targetView.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & 0xff) == MotionEvent.ACTION_UP) {
                targetView.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            targetView.requestFocus();
        }
        return false;
    }
}
