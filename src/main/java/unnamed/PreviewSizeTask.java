/*
 * A Runnable that configures the camera through its manager and posts the resulting preview size
 * to the callback handler, with width and height swapped when the camera is rotated. Any
 * exception, including a rotation that was never computed, is posted as a camera error message
 * instead.
 */
package unnamed;

import android.os.Handler;

import com.journeyapps.barcodescanner.camera.CameraManager;

public final class PreviewSizeTask implements Runnable {
    public final CameraInstance cameraInstance;

    public PreviewSizeTask(CameraInstance cameraInstance) {
        this.cameraInstance = cameraInstance;
    }

    @Override
    public final void run() {
        CameraInstance cameraInstance = this.cameraInstance;
        CameraManager manager = cameraInstance.cameraManager;
        try {
            manager.configure();
            Handler handler = cameraInstance.callbackHandler;
            if (handler != null) {
                int what = ScannerIds.zxing_prewiew_size_ready;
                Dimensions previewSize = manager.previewSize;
                // A null preview size is still posted, as the message object.
                if (previewSize != null) {
                    int rotation = manager.rotationDegrees;
                    // -1 marks a rotation not yet computed; the check runs after configure, so it
                    // fails only if configure left the rotation unset.
                    if (rotation == -1) {
                        throw new IllegalStateException("Rotation not calculated yet. Call configure() first.");
                    }
                    // Swap width and height when the camera is rotated by 90 or 270 degrees
                    if (rotation % 180 != 0) {
                        // For example, a 640 by 480 preview at 90 degrees is posted as 480 by 640,
                        // and at 180 degrees it is posted unchanged.
                        previewSize = new Dimensions(previewSize.height, previewSize.width);
                    }
                }
                handler.obtainMessage(what, previewSize).sendToTarget();
            }
        } catch (Exception e) {
            Handler handler = cameraInstance.callbackHandler;
            if (handler != null) {
                handler.obtainMessage(ScannerIds.zxing_camera_error, e).sendToTarget();
            }
        }
    }
}
