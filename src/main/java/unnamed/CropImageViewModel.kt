package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragmentState
import com.dorleren.hantal.goshopier.utils.CustomPhotoView
import java.io.File

class CropImageViewModel: BaseViewModel() {

    val croppedFile = SingleLiveEvent<File>()
    var cropState: CropImageFragmentState? = null
    /**
     * Zoom starts disabled; crop and photo view states stay null until assigned.
     */
    var zoomEnabled = false
    var photoViewState: CustomPhotoView.PhotoViewState? = null
}
