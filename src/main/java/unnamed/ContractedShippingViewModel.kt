package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The contracted shipping sheet's view model: when the sheet is opened without a company list it
 * fetches the account's contracted cargo companies (accountInfo.php cargoCompanyList).
 */
@HiltViewModel
class ContractedShippingViewModel @Inject constructor(
    private val api: ShopService,
    private val preferences: SharedPreferences
) : BaseViewModel() {

    /** The companies, or null until loaded; a failed request leaves an empty list. */
    val companies = MutableLiveData<List<CargoCompany>?>()

    fun loadCompanies() {
        val token = preferences.getString("USER_TOKEN", "") ?: ""
        viewModelScope.launch {
            companies.value = try {
                api.getAccountInfo(token).cargoCompanyList.orEmpty()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}
