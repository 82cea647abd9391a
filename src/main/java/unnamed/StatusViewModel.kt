package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.CreateCargoCode
import com.dorleren.hantal.goshopier.utils.extensions.catchErrors
import com.dorleren.hantal.goshopier.utils.extensions.exponentialBackOff
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The view model of the discounted cargo dialog (dialog_discounted_cargo): the account's cargo
 * companies (accountInfo.php, loaded when it is created) and the code created for the order
 * (createCargoCode.php), with the token stored under "USER_TOKEN".
 */
@HiltViewModel
class StatusViewModel @Inject constructor(
    private val apiService: ShopService,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    private val userToken = sharedPreferences.getString("USER_TOKEN", "") ?: ""

    val accountInfo = MutableLiveData<AccountInfo>()
    val cargoCodeResult = SingleLiveEvent<CreateCargoCode>()

    init {
        viewModelScope.launch {
            flow { emit(apiService.getAccountInfo(userToken)) }.exponentialBackOff().catchErrors().collect {
                accountInfo.value = it
            }
        }
    }

    /** Creates the order's code of that type (0 first, 1 second, 2 return) with the company. */
    fun updateCargo(orderId: String, companyId: Int, type: Int) {
        viewModelScope.launch {
            flow { emit(apiService.createCargoCodeSuspend(userToken, orderId, companyId, type)) }.catchErrors().collect {
                cargoCodeResult.value = it
            }
        }
    }
}
