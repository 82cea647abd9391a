package unnamed

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.usecase.DigitalProductUseCase

class DigitalProductViewModel(
    val useCase: DigitalProductUseCase,
    preferences: SharedPreferences
) : BaseViewModel() {

    var product: ListedProductsItem? = null

    val uploadFileRequests = ValueLiveData<DigitalProductUseCase.UploadFileParams>()

    /**
     * switchMap moves to each new request's source, so only the latest upload result is observed.
     */
    val uploadFileResult = uploadFileRequests.switchMap {
        useCase.uploadFileToUrl(it)
    }

    val downloadFileRequests = ValueLiveData<DigitalProductUseCase.DownloadFileParams>()

    val downloadFileResult = downloadFileRequests.switchMap {
        useCase.downloadFile(params = it)
    }

    /**
     * This is read once at construction, and a missing token becomes an empty string.
     */
    val userToken = preferences.getString("USER_TOKEN", "").orEmpty()

    val errorMessages = ValueLiveData<String>()
}
