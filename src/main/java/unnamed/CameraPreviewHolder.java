/*
 * Plain mutable record of four public fields with no behaviour; callers read and assign them
 * directly.
 */
package unnamed;

import android.view.WindowManager;

import com.journeyapps.barcodescanner.CameraPreview$c;

public final class CameraPreviewHolder {

    public CameraPreview$c stateCallback;

    public DisplayRotationListener cameraParams;

    public WindowManager windowManager;

    public int displayRotation;
}
