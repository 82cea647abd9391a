/*
 * Keeps the state of a picture upload and turns each upload request into a result through the use
 * case.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import com.dorleren.hantal.goshopier.domain.usecase.PictureUploadUseCase
import com.dorleren.hantal.goshopier.utils.AppDataProvider

class PictureUploadViewModel(
    pictureUploadUseCase: PictureUploadUseCase,
    preferences: SharedPreferences,
    val utils: AppDataProvider
) : BaseViewModel() {

    var fileUri: String? = null
    var progress: Double? = null
    var mimeType: String? = null
    /**
     * Read once at construction; a missing or null preference yields an empty string.
     */
    val userToken: String =
        preferences.getString("USER_TOKEN", "") ?: ""
    val imageState = MutableLiveData(
        ProductImage()
    )
    val uploadParams = MutableLiveData<PictureUploadUseCase.PictureUploadParams>()
    /**
     * Each new value posted to uploadParams runs execute again, and uploadResult switches to that
     * run's LiveData, dropping updates from earlier runs.
     */
    val uploadResult = uploadParams.switchMap(
        pictureUploadUseCase::execute
    )


}
