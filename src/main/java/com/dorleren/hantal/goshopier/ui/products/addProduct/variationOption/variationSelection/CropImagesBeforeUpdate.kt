/*
 * Writes each cropped variation image to a temporary file and uploads it, or hands the variations
 * on at once when no file results. Images without a crop, or whose bitmap yields no file, are
 * skipped. Every upload LiveData is observed under the fragment's view lifecycle, and all handlers
 * share one results list, filled at each file's index, and one error list.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection

import com.dorleren.hantal.goshopier.domain.usecase.PictureUploadUseCase
import androidx.lifecycle.map
import com.dorleren.hantal.goshopier.utils.extensions.bitmapToFile
import java.io.File
import unnamed.UploadResultHandler

internal class CropImagesBeforeUpdate(private val fragment: VariationSelectionFragment) {

    suspend fun run() {
        val filesToUpload =
            mutableListOf<Triple<File, String, PictureUploadUseCase.PictureUploadParams.UploadType>>();

        val images = fragment.viewModel.getImages()

        for (image in images) {
            val croppedImage = image.croppedImage
            if (croppedImage != null) {
                val file = fragment.requireContext().bitmapToFile(croppedImage)
                if (file != null) {
                    // A local file URI marks the image as NEW; any other image is sent as OLD,
                    // with a null url replaced by an empty name.
                    val uploadType = if (image.fileUri != null) {
                        PictureUploadUseCase.PictureUploadParams.UploadType.NEW
                    } else {
                        PictureUploadUseCase.PictureUploadParams.UploadType.OLD
                    }
                    filesToUpload += Triple(file, image.url ?: "", uploadType)
                }
            }
        }
        // With nothing to upload the table is handed on at once.
        if (filesToUpload.isEmpty()) {
            fragment.submitVariations()
            return
        }
        fragment.viewModel.let {
            val viewModel = it;
            // One null slot per file: three cropped images where one bitmap gives no file leave
            // two slots.
            val results = MutableList<Pair<String?, String?>?>(filesToUpload.size) { null }
            val anyErrorRef = mutableListOf<Exception?>()

            // her dosya için yüklemenin LiveData'sı alınır
            viewModel.loading.value = true
            // The delete step inside map runs only while the mapped LiveData is observed, so the
            // observers attached below are what remove the files.
            val uploadJobs = filesToUpload.mapIndexed { index, (file, productImageRef, uploadType) ->
                val pictureUploadParams = PictureUploadUseCase.PictureUploadParams(
                    token = viewModel.userToken,
                    imageFile = file,
                    pictureType = PictureUploadUseCase.PictureUploadParams.PictureType.CROPPED,
                    uploadType = uploadType,
                    pictureName = productImageRef
                )
                // The temporary file is deleted once its upload has ended.
                index to viewModel.pictureUploadUseCase(pictureUploadParams).map { result -> result.also { if (!it.isLoading) file.delete() } }
            }

            // her yüklemenin sonucu kendi sırasıyla gözlemlenir
            uploadJobs.forEach { (index, job) ->
                job.observe(fragment.viewLifecycleOwner, UploadResultHandler(results, index, viewModel, anyErrorRef))
            }
        }
    }
}
