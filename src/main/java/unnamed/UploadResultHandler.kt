package unnamed

import androidx.lifecycle.Observer
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionViewModel
import com.dorleren.hantal.goshopier.utils.domain.Status

/**
 * One cropped variation image's upload (pictureUpload.php) before the table is saved: its result
 * (the stored file name, or the error) goes into its slot of [results]. When every slot is filled
 * the uploaded names are set on the combinations that show those images and the view model's
 * isProcessing says the table can be saved; an error is shown instead and nothing is saved.
 */
class UploadResultHandler(
    private val results: MutableList<Pair<String?, String?>?>,
    private val index: Int,
    private val viewModel: VariationSelectionViewModel,
    private val anyErrorRef: MutableList<Exception?>,
) : Observer<PictureUploadResult> {

    override fun onChanged(value: PictureUploadResult) {
        if (value.status == Status.LOADING || results[index] != null) return
        results[index] = if (value.status == Status.SUCCESS) value.response?.fileName to null
        else null to (value.message ?: value.response?.errorText ?: "")
        if (value.status != Status.SUCCESS) anyErrorRef += Exception(results[index]?.second)
        if (results.any { it == null }) return

        viewModel.loading.value = false
        if (anyErrorRef.isNotEmpty()) {
            viewModel.toastMessage.value = anyErrorRef.first()?.message
            return
        }
        // The uploaded images in the order they were sent: each one's file name goes to the
        // combinations that share it.
        viewModel.getImages().filter { it.croppedImage != null }.zip(results).forEach { (image, result) ->
            val fileName = result?.first ?: return@forEach
            viewModel.variationMatrixList.filter { it.image === image }.forEach { it.pictureFileName = fileName }
            image.url = fileName
            image.croppedImage = null
        }
        viewModel.isProcessing.value = true
    }
}
