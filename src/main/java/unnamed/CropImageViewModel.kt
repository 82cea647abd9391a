/*
 * Hilt-created state for the crop screen. It has a SingleLiveEvent carrying the cropped file, plus
 * the crop state, zoom flag and photo view state, with zoom off at start.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragmentState
import com.dorleren.hantal.goshopier.utils.CustomPhotoView
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class CropImageViewModel @Inject constructor() : BaseViewModel() {

    val croppedFile = SingleLiveEvent<File>()
    var cropState: CropImageFragmentState? = null
    @JvmField var zoomEnabled = false
    @JvmField var photoViewState: CustomPhotoView.PhotoViewState? = null
}
