/*
 * Glide listener for the crop screen. It resizes a loaded bitmap into a workable size range and
 * hands it to CropPositionRunnable on the activity's UI thread. Load failures are only logged.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragment;

public final class CropImageLoadListener implements RequestListener<Bitmap> {
    public final CropImageFragment fragment;

    public CropImageLoadListener(CropImageFragment cropImageFragment) {
        this.fragment = cropImageFragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Bitmap> target, boolean isFirstResource) {
        StringBuilder sb = new StringBuilder("Glide onLoadFailed ");
        sb.append(glideException != null ? glideException.getMessage() : null);
        timber.log.Timber.d(glideException, sb.toString());
        // Returning false leaves Glide's normal failure handling in place.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = resource;
        CropImageFragment cropImageFragment = this.fragment;
        // The bottom layout's width is the target for the shorter side below. It is 0 before
        // layout, and in that case no enlarging happens.
        int width = cropImageFragment.getBinding().bottomLayout.getWidth();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Shrink so that the longer side fits into 4096 pixels.
        if (bitmapWidth > 4096 || bitmapHeight > 4096) {
            // Example: an 8000x6000 bitmap gives scale 4096/8000 = 0.512, which yields a 4096x3072
            // bitmap.
            float scale = 4096.0f / (bitmapWidth > bitmapHeight ? (float) bitmapWidth : bitmapHeight);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmapWidth * scale), (int) (bitmapHeight * scale), true);
        }
        int scaledWidth = bitmap.getWidth();
        int scaledHeight = bitmap.getHeight();
        // Enlarge so that the shorter side covers the crop area's width.
        if (scaledWidth < width || scaledHeight < width) {
            // Example: a crop width of 1080 and an 800x600 bitmap give scale 1080/600 = 1.8, so
            // the bitmap becomes 1440x1080.
            float scale = (float) width / (scaledWidth < scaledHeight ? scaledWidth : scaledHeight);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (scaledWidth * scale), (int) (scaledHeight * scale), true);
        }
        cropImageFragment.requireActivity().runOnUiThread(new CropPositionRunnable(cropImageFragment, bitmap));
        // Returning false lets Glide also deliver the bitmap to its target as usual.
        return false;
    }
}
