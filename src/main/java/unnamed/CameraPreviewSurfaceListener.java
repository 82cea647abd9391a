/*
 * Feeds a TextureView's surface size into a CameraPreview. A newly available surface is handled
 * the same as a resize: each stores the new size in preview.F and then calls preview.h().
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.journeyapps.barcodescanner.CameraPreview;

public final class CameraPreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final CameraPreview preview;

    public CameraPreviewSurfaceListener(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        onSurfaceTextureSizeChanged(surface, width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself when the
        // surface is destroyed.
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.preview.F = new AspectSize(width, height);
        this.preview.h();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {}
}
