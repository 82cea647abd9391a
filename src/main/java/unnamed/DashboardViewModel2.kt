/*
 * Loads account info for the saved user token as soon as the view model is built, and keeps the
 * product list plus the applied and pending product filters.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The product filter's category screen: the account's categories and the filter being edited. */
@HiltViewModel
class DashboardViewModel2 @Inject constructor(
    loader: AccountInfoLoader,
    preferences: SharedPreferences
) : BaseViewModel() {

    /**
     * The token LiveData is only reachable inside this initializer, so it is set once here.
     * switchMap calls the loader once dashboardData gains an observer.
     */
    val dashboardData: LiveData<AccountInfoViewState> = MutableLiveData<DashboardUseCase.TokenParam>().let { token ->
        val data = token.switchMap { loader.loadAccountInfo(it) }
        val stringValue: String? =
            preferences.getString("USER_TOKEN", "")
        // A missing or null token becomes "", so the param never carries null.
        token.setValue(DashboardUseCase.TokenParam(stringValue ?: ""))
        data
    }
    var productList = ArrayList<Any>()
    /**
     * The applied and pending filters start as separate instances, so changing fields on one
     * leaves the other as it was.
     */
    var appliedFilter: ProductFilterAction = ProductFilterAction()
    var pendingFilter: ProductFilterAction = ProductFilterAction()
}
