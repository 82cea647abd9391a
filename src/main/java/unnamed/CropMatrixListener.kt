package unnamed

import android.graphics.RectF
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragment
import com.dorleren.hantal.goshopier.utils.CustomPhotoView

/**
 * The crop screen's photo view listener: on each zoom or pan the overlay is drawn again around the
 * crop area ([cropArea], corners of [cornerRadius]) with the picture's new bounds.
 */
class CropMatrixListener(
    @JvmField val fragment: CropImageFragment,
    @JvmField val cropArea: RectF,
    @JvmField val cornerRadius: Float,
) : CustomPhotoView.OnMatrixChangeListener {
    override fun onMatrixChanged(displayRect: RectF) {
        fragment.binding.cropOverlay.setCropArea(cropArea, cornerRadius, displayRect)
    }
}
