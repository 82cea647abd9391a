/*
 * Watches device orientation and compares the display's rotation with the one last recorded on the
 * owner. When they differ, it stores the new rotation and posts a SwitchRunnable for the camera
 * state callback to that callback's host handler, delayed by 250 ms. Orientation events arrive
 * often, and the comparison limits posts to real rotation changes.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

public final class DisplayRotationListener extends OrientationEventListener
{
    public final CameraPreviewHolder owner;

    public DisplayRotationListener(final CameraPreviewHolder owner, final Context context) {
        // The second argument is the sensor rate, and 3 is SensorManager.SENSOR_DELAY_NORMAL.
        super(context, 3);
        this.owner = owner;
    }

    @Override
    public final void onOrientationChanged(final int orientation) {
        final WindowManager windowManager = this.owner.windowManager;
        final CameraStateCallback stateCallback = this.owner.stateCallback;
        // Events are ignored until the owner has both a window manager and a state callback.
        if (windowManager == null || stateCallback == null) {
            return;
        }
        final int rotation = windowManager.getDefaultDisplay().getRotation();
        if (rotation != this.owner.displayRotation) {
            this.owner.displayRotation = rotation;
            stateCallback.host.handler.postDelayed(new SwitchRunnable(stateCallback, 0), 250L);
        }
    }
}
