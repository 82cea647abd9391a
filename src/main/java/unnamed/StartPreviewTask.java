/*
 * A Runnable that attaches the camera to the preview target held by the instance and then starts
 * the preview through the manager. Any exception, including a missing camera, is posted as a
 * camera error message to the callback handler when one is set.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.camera.CameraManager;

public final class StartPreviewTask implements Runnable {
    public final CameraInstance cameraInstance;

    public StartPreviewTask(CameraInstance cameraInstance) {
        this.cameraInstance = cameraInstance;
    }

    @Override
    public final void run() {
        CameraInstance cameraInstance = this.cameraInstance;
        CameraManager manager = cameraInstance.cameraManager;
        try {
            ModalHolder surface = cameraInstance.surface;
            Camera cameraObject = manager.camera;
            SurfaceHolder surfaceHolder = (SurfaceHolder) surface.primary;
            // A SurfaceHolder in the primary slot takes priority; otherwise the secondary slot is
            // used as a SurfaceTexture.
            if (surfaceHolder != null) {
                cameraObject.setPreviewDisplay(surfaceHolder);
            } else {
                cameraObject.setPreviewTexture((SurfaceTexture) surface.secondary);
            }
            // Reached only after the display target is attached, so a failure to attach skips the
            // start and is reported instead.
            manager.startPreview();
        } catch (Exception e) {
            Handler handler = cameraInstance.callbackHandler;
            if (handler != null) {
                handler.obtainMessage(ScannerIds.zxing_camera_error, e).sendToTarget();
            }
        }
    }
}
