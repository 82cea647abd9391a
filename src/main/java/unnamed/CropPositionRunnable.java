/*
 * Fits a bitmap into the crop area of CropImageFragment's photo view and wires up the crop
 * overlay. The constructor used sets the mode: mode 1 sets the bitmap and posts a mode-0 runnable
 * on the photo view. Mode 0 computes a scale and a centring translation from the crop area's size
 * and its offset from the photo view, and applies them to the view. It then hands the crop
 * rectangle and mapped image bounds to the overlay and a matrix listener, and either restores a
 * saved view state or records the current one in the view model.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragmentState;
import com.dorleren.hantal.goshopier.utils.CustomPhotoView;

public final class CropPositionRunnable implements Runnable {
    public final int mode;
    public final Bitmap bitmap;
    public final CropImageFragment fragment;

    /**
     * This (Bitmap, fragment) order selects mode 0, the positioning pass; the constructor with the
     * swapped order selects mode 1.
     */
    public CropPositionRunnable(Bitmap bitmap, CropImageFragment cropImageFragment) {
        this.mode = 0;
        this.bitmap = bitmap;
        this.fragment = cropImageFragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Bitmap bitmap = this.bitmap;
                CropImageFragment cropImageFragment = fragment;

                float imageWidth = (float) bitmap.getWidth();
                float imageHeight = (float) bitmap.getHeight();

                // Crop area container dimensions
                float cropAreaWidth = (float) cropImageFragment.getBinding().bottomLayout.getWidth();
                float cropAreaHeight = (float) cropImageFragment.getBinding().bottomLayout.getHeight();

                // Offset of the crop area relative to the PhotoView
                int cropLeft = cropImageFragment.getBinding().bottomLayout.getLeft();
                int cropTop = cropImageFragment.getBinding().bottomLayout.getTop();
                int photoLeft = cropImageFragment.getBinding().photoView.getLeft();
                int photoTop = cropImageFragment.getBinding().photoView.getTop();

                int offsetX = cropLeft - photoLeft;
                int offsetY = cropTop - photoTop;

                // Landscape images are scaled to the crop area height, others to its width
                float scale;
                // Example: a 2000x1000 bitmap in a 900x900 area has ratio 2, so scale is 0.9 and
                // the image becomes 1800x900. Then left = 450 + offsetX - 900 = offsetX - 450 and
                // top = offsetY, so the image fills the height and overhangs 450 on each side. A
                // square bitmap takes the width branch, since its ratio of 1 is not above 1.
                if (imageWidth / imageHeight > 1.0F) {
                    scale = cropAreaHeight / imageHeight;
                } else {
                    scale = cropAreaWidth / imageWidth;
                }

                // Center the image in the crop area
                float left = cropAreaWidth / 2.0F + offsetX - imageWidth * scale / 2.0F;
                float top = cropAreaHeight / 2.0F + offsetY - imageHeight * scale / 2.0F;

                Matrix matrix = new Matrix();
                matrix.reset();
                // Scaling before translating keeps the translation in view pixels; the reverse
                // order would multiply left and top by the scale.
                matrix.postScale(scale, scale);
                matrix.postTranslate(left, top);

                // This rectangle uses the crop container's edges in its parent's coordinates,
                // unlike the offset-adjusted left and top used for the matrix.
                RectF cropAreaRect = new RectF(
                        (float) cropImageFragment.getBinding().bottomLayout.getLeft(),
                        (float) cropImageFragment.getBinding().bottomLayout.getTop(),
                        (float) cropImageFragment.getBinding().bottomLayout.getRight(),
                        (float) cropImageFragment.getBinding().bottomLayout.getBottom()
                );

                cropImageFragment.getBinding().photoView.setCropBounds(cropAreaRect);
                // The three levels are 1x, 1.5x and 2x the fitted scale; with scale 0.9 they are
                // 0.9, 1.35 and 1.8.
                cropImageFragment.getBinding().photoView.setScaleLevels(scale, 1.5f * scale, 2f * scale);

                // Apply matrix to PhotoView
                cropImageFragment.getBinding().photoView.setImageMatrix(matrix);
                cropImageFragment.getBinding().photoView.setCurrentScale(scale);

                CustomPhotoView photoView = cropImageFragment.getBinding().photoView;
                photoView.translationX = left;
                photoView.translationY = top;

                // Reset the draw matrix, clamping its scale to the minimum scale
                Matrix drawMatrix = photoView.drawMatrix;
                drawMatrix.set(photoView.baseMatrix);
                float[] values = new float[9];
                drawMatrix.getValues(values);
                // values[0] and values[4] hold the matrix's x and y scale. The 0.001 tolerance
                // avoids rewriting for float rounding, and setting both axes keeps the scale
                // uniform.
                if (Math.abs(values[0] - photoView.minScale) > 0.001F) {
                    values[4] = values[0] = photoView.minScale;
                    drawMatrix.setValues(values);
                }
                photoView.refreshDisplayMatrix();

                // Image bounds after applying the matrix
                RectF imageBounds = new RectF(0f, 0f, imageWidth, imageHeight);
                // In the 2000x1000 example the mapped bounds become offsetX - 450, offsetY,
                // offsetX + 1350, offsetY + 900.
                matrix.mapRect(imageBounds);

                // Pass crop area to overlay
                float dimPadding = DimenUtils.dp(16);
                cropImageFragment.getBinding().cropOverlay.setCropArea(
                        cropAreaRect,
                        dimPadding,
                        imageBounds
                );

                // The listener gets the same rectangle and padding as the overlay, so both work
                // from one crop area.
                cropImageFragment.getBinding().photoView.setOnMatrixChangeListener(
                        new CropMatrixListener(cropImageFragment, cropAreaRect, dimPadding));

                cropImageFragment.getBinding().photoView.applyBounds();

                CropImageFragmentState cropState = cropImageFragment.getViewModel().getCropState();
                CustomPhotoView.PhotoViewState state = cropState != null ? cropState.getProductImage().getSavedPhotoViewState() : null;
                if (state != null) {
                    CropImageViewModel vm = cropImageFragment.getBinding().viewModel;
                    // A null view model gives null, which never equals FALSE, so restoring runs
                    // only when zoom is known to be off. Once zoomEnabled is set true below, later
                    // runs skip it.
                    if (java.util.Objects.equals(vm != null ? Boolean.valueOf(vm.zoomEnabled) : null, Boolean.FALSE)) {

                        CropImageViewModel vm2 = cropImageFragment.getBinding().viewModel;
                        if (vm2 != null) {
                            vm2.zoomEnabled = true;
                        }

                        // Posted, so the restore runs after this pass has applied its own matrix
                        // and bounds.
                        cropImageFragment.getBinding().photoView.post(new RestoreStateRunnable(4, cropImageFragment, state));

                        CropImageViewModel vm3 = cropImageFragment.getBinding().viewModel;
                        if (vm3 != null) {
                            vm3.photoViewState = state;
                        }
                    }
                } else {
                    // Without a saved state, the view state just produced is stored in the view
                    // model.
                    CropImageViewModel vm2 = cropImageFragment.getBinding().viewModel;
                    if (vm2 != null) {
                        vm2.photoViewState = cropImageFragment.getBinding().photoView.getViewState();
                    }
                }
            }
            break;
            default: {
                CropImageFragment cropImageFragment = fragment;
                Bitmap bitmap = this.bitmap;
                cropImageFragment.getBinding().photoView.setImageBitmap(bitmap);
                // Posting defers the positioning pass to a later turn of the view's message queue
                // instead of running it right after setImageBitmap.
                cropImageFragment.getBinding().photoView.post(new CropPositionRunnable(bitmap, cropImageFragment));
            }
            break;
        }
    }

    public CropPositionRunnable(CropImageFragment cropImageFragment, Bitmap bitmap) {
        this.mode = 1;
        this.fragment = cropImageFragment;
        this.bitmap = bitmap;
    }
}
