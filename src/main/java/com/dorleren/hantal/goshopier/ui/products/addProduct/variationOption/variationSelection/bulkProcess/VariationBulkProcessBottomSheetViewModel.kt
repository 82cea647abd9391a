package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import com.dorleren.hantal.goshopier.domain.usecase.PictureUploadUseCase
import com.dorleren.hantal.goshopier.domain.usecase.PictureUploadUseCase.PictureUploadParams
import com.dorleren.hantal.goshopier.utils.ResourceProvider
import com.esafirm.imagepicker.model.Image
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.io.File
import timber.log.Timber
import unnamed.PictureUploadResult

/**
 * The bulk process sheet's input: the stock ([searchText]), the price and the picture, which is
 * uploaded (pictureUpload.php) as soon as it is picked; [imageUrl] is its stored name.
 */
@HiltViewModel
class VariationBulkProcessBottomSheetViewModel @Inject constructor(
    pictureUploadUseCase: PictureUploadUseCase,
    sharedPreferences: SharedPreferences,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {
    // Input fields
    var searchText: String? = null
    var price: Double? = null

    //Image
    val imageState = MutableLiveData<ProductImage?>(ProductImage())
    val uploadResultsView :LiveData<PictureUploadResult>
    var imageUrl :String? = null

    //Upload Request
    private val userToken = sharedPreferences.getString("USER_TOKEN", "") ?: ""
    private val uploadParams = MutableLiveData<PictureUploadParams>()
    // The compressed copy is deleted once its upload has ended.
    private val uploadResults: LiveData<PictureUploadResult>  = uploadParams.switchMap { params ->
        pictureUploadUseCase.execute(params).map { result -> result.also { if (!it.isLoading) params.imageFile?.delete() } }
    }


    init {
        // Expose the upload results to the view
        uploadResultsView = uploadResults
    }

    fun startMediaUpload(image: ProductImage) {
        viewModelScope.launch {
            try {
                // A null result from compression uploads nothing and leaves the local image in
                // imageState. A thrown exception instead resets the image.
                resourceProvider.compressImageAndRescaleIfNeeded(image)?.let { bytes ->
                    uploadFile(File.createTempFile("variation", ".jpg", resourceProvider.application.cacheDir).apply { writeBytes(bytes) })
                }
            } catch (e: Exception) {
                Timber.e("compressImage Exception: \n $e")
                clearImage()
            }
        }
    }

    private fun uploadFile(file: File) {
        // Each new params value makes switchMap start a fresh upload and drop the previous
        // upload's results. This runs on the main thread via viewModelScope, so setting value
        // directly is allowed.
        uploadParams.value = PictureUploadParams(userToken, file)
    }

    // Function to clear image data
    fun clearImage() {
        imageState.value = ProductImage()
    }

    // Function to check if there's any input
    fun hasInput(): Boolean {
        // An empty search text counts as no input, but a price of 0.0 does count.
        return !searchText.isNullOrEmpty() || price != null || imageUrl != null
    }

    fun onImagePicked(image: Image, croppedBitmap: Bitmap?) {
        val imageFile = File(image.path)
        val imageFileObject = ProductImage(
            fileUri = Uri.fromFile(imageFile),
            isLoading = true,
            croppedImage = croppedBitmap
        )
        imageState.value = imageFileObject

        startMediaUpload(imageFileObject)

    }

    fun updateImageUrl(uri: String?) {
        // postValue applies later but imageUrl changes at once, so hasInput sees the URL before
        // observers of imageState do. isLoading stays true from the pick until a URL arrives.
        imageState.postValue(imageState.value?.copy(url = uri, isLoading = false))
        imageUrl = uri
    }
}
