package unnamed

import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragment
import com.dorleren.hantal.goshopier.utils.CustomPhotoView

/**
 * Posted on the crop screen's photo view once the picture is fitted: puts back the zoom, pan and
 * rotation the picture was last cropped with ([mode] 4, the crop screen's restore), then redraws
 * the crop area over it.
 */
class RestoreStateRunnable(
    @JvmField val mode: Int,
    @JvmField val fragment: CropImageFragment,
    @JvmField val state: CustomPhotoView.PhotoViewState,
) : Runnable {
    override fun run() {
        fragment.binding.photoView.restoreState(state)
        fragment.updateCropArea()
    }
}
