/*
 * Exposes account info that follows params: each value set on params goes to the injected use
 * case, and accountInfo mirrors the LiveData that call returns.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.GetAccountInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountInfoViewModel @Inject constructor(
    gaiuc: GetAccountInfoUseCase,
    val preferences: SharedPreferences
) : BaseViewModel() {

    val params: MutableLiveData<GetAccountInfoUseCase.GetAccountInfoParams> =
        MutableLiveData<GetAccountInfoUseCase.GetAccountInfoParams>()
    /**
     * switchMap calls the use case only while accountInfo is observed, and a new params value
     * drops the previous result LiveData.
     */
    val accountInfo = params.switchMap { gaiuc(it) }
}
