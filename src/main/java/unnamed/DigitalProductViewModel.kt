/*
 * Holds the state of a digital product screen. Upload and download requests are posted to
 * LiveData, and switchMap turns each one into a use case call whose result LiveData is observed.
 * Back clicks become one-shot UI events.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.usecase.DigitalProductUseCase
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListUiAction
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DigitalProductViewModel @Inject constructor(
    val useCase: DigitalProductUseCase,
    preferences: SharedPreferences
) : BaseViewModel() {

    var product: ListedProductsItem? = null

    val uploadFileRequests = MutableLiveData<DigitalProductUseCase.UploadFileParams>()

    /**
     * Each new upload request replaces the previous source, so observers only see the result of
     * the latest request.
     */
    val uploadFileResult = uploadFileRequests.switchMap {
        useCase(it)
    }

    val downloadFileRequests = MutableLiveData<DigitalProductUseCase.DownloadFileParams>()

    val downloadFileResult = downloadFileRequests.switchMap {
        useCase(params = it)
    }

    /**
     * The token is read once when the view model is built, so later changes to the stored token
     * are not reflected here.
     */
    val userToken = preferences.getString("USER_TOKEN", "").orEmpty()

    val errorMessages = MutableLiveData<String>()

    /** The screen's clicks for its fragment (the toolbar's back). */
    val uiState = SingleLiveEvent<SpecialListUiState>()

    fun onBackClicked() {
        uiState.value = SpecialListUiState.OnClickEvent(SpecialListUiAction.ClickBack)
    }
}
