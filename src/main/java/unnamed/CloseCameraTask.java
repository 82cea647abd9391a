/*
 * A Runnable that tears down the camera held by a CameraInstance. It stops autofocus, drops the
 * ambient light manager, stops an active preview and releases the camera, swallowing any exception
 * from those steps. It then marks the instance closed and posts the closed message. Last, under
 * the shared camera thread's lock, it decrements the open count and quits the handler thread when
 * the count reaches zero.
 */
package unnamed;

import android.hardware.Camera;
import android.os.HandlerThread;

import com.journeyapps.barcodescanner.camera.CameraManager;

public final class CloseCameraTask implements Runnable {
    public final CameraInstance cameraInstance;

    public CloseCameraTask(CameraInstance cameraInstance) {
        this.cameraInstance = cameraInstance;
    }

    @Override
    public final void run() {
        try {
            CameraManager manager = this.cameraInstance.cameraManager;
            AutoFocusManager autoFocusManager = manager.autoFocusManager;
            if (autoFocusManager != null) {
                // The stopped and focusing flags are set and queued messages with code 1 are
                // removed before focus is cancelled, so the focus manager is inert before it is
                // dropped.
                autoFocusManager.stopped = true;
                autoFocusManager.focusing = false;
                autoFocusManager.handler.removeMessages(1);
                if (autoFocusManager.useAutoFocus) {
                    try {
                        autoFocusManager.camera.cancelAutoFocus();
                    } catch (RuntimeException e) {
                        // cancelling focus may fail on some devices; ignored
                    }
                }
                manager.autoFocusManager = null;
            }
            if (manager.ambientLightManager != null) {
                manager.ambientLightManager = null;
            }
            Camera cameraObject = manager.camera;
            // Preview is stopped only while previewing; the preview callback is cleared and the
            // flag reset so the manager records a stopped preview.
            if (cameraObject != null && manager.previewing) {
                cameraObject.stopPreview();
                manager.previewCallback.callback = null;
                manager.previewing = false;
            }
            // The camera field is nulled right after release, so a repeated close finds nothing to
            // release.
            CameraManager manager2 = this.cameraInstance.cameraManager;
            Camera cameraObject2 = manager2.camera;
            if (cameraObject2 != null) {
                cameraObject2.release();
                manager2.camera = null;
            }
        } catch (Exception e) {
            // failures while closing the camera are ignored
        }
        CameraInstance cameraInstance = this.cameraInstance;
        // Closed is set before the message is posted, so a handler that reacts to the message
        // finds the instance already closed; this runs even when teardown threw.
        cameraInstance.closed = true;
        cameraInstance.callbackHandler.sendEmptyMessage(ScannerIds.zxing_camera_closed);
        CameraThread cameraThread = this.cameraInstance.cameraThread;
        synchronized (cameraThread.lock) {
            // Stop the shared thread once the last open instance is closed
            if (--cameraThread.openCount == 0) {
                synchronized (cameraThread.lock) {
                    ((HandlerThread) cameraThread.thread).quit();
                    cameraThread.thread = null;
                    cameraThread.handler = null;
                }
            }
        }
    }
}
