/*
 * A Runnable that opens the camera chosen by the manager's requested camera id and stores it, with
 * a freshly filled CameraInfo, on the manager. Exceptions thrown while opening are posted as a
 * camera error message to the callback handler when one is set; on success no message is sent.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;

import com.journeyapps.barcodescanner.camera.CameraManager;

public final class OpenCameraTask implements Runnable {
    public final CameraInstance cameraInstance;

    public OpenCameraTask(CameraInstance cameraInstance) {
        this.cameraInstance = cameraInstance;
    }

    @Override
    public final void run() {
        CameraInstance cameraInstance = this.cameraInstance;
        try {
            CameraManager manager = cameraInstance.cameraManager;
            int cameraId = CameraIdHelper.getCameraId(manager.settings.requestedCameraId);
            Camera cameraObject;
            // An id of -1 leaves the manager's camera null and leads to the failure call.
            if (cameraId == -1) {
                cameraObject = null;
            } else {
                cameraObject = Camera.open(cameraId);
            }
            manager.camera = cameraObject;
            if (cameraObject != null) {
                // The id is resolved again from the settings to fill the new CameraInfo stored on
                // the manager.
                Camera.getCameraInfo(CameraIdHelper.getCameraId(manager.settings.requestedCameraId), manager.cameraInfo = new Camera.CameraInfo());
            } else {
                RuntimeErrors.fail("Failed to open camera");
            }
        } catch (Exception e) {
            Handler handler = cameraInstance.callbackHandler;
            if (handler != null) {
                handler.obtainMessage(ScannerIds.zxing_camera_error, e).sendToTarget();
            }
        }
    }
}
