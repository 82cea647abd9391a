/*
 * Updates a Compose view's input mode state whenever the view tree's touch mode changes.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Listener for touch mode changing
 */
public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public TouchModeListener(AndroidComposeView view) {
        this.view = view;
    }

    /*
     * Input mode 1 while in touch mode, 2 otherwise
     */
    @Override
    public final void onTouchModeChanged(boolean touched) {
        InputModeHolder holder = this.view.I0;
        int mode = touched ? 1 : 2;
        WritableState state = holder.inputModeState;
        // Each call writes a fresh InputModeValue. The cast below requires inputModeState to be a
        // SnapshotState; if it is not, the call throws ClassCastException.
        InputModeValue value = new InputModeValue(mode);
        ((SnapshotState) state).setValue(value);
    }
}
