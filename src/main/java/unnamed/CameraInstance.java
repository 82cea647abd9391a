/*
 * Shared state for one camera session. It links the camera manager, the worker thread, the preview
 * surface, the callback handler and the tasks that open, size, start and close the camera. The
 * close task sets the closed flag.
 */
package unnamed;

import android.os.Handler;

import com.journeyapps.barcodescanner.camera.CameraManager;
import com.journeyapps.barcodescanner.camera.CameraSettings;

public final class CameraInstance {
    public static final int MSG_NONE = 0;
    public CameraThread cameraThread;
    public ModalHolder surface;
    public CameraManager cameraManager;
    public Handler callbackHandler;
    public CameraDisplayConfig displayConfig;
    public boolean running;
    public boolean closed;
    public Handler mainHandler;
    public CameraSettings cameraSettings;
    public PreviewSizeTask previewSizeTask;
    public StartPreviewTask startPreviewTask;
    public CloseCameraTask closeTask;
}
