package unnamed

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase

class DashboardViewModel2(
    loader: AccountInfoLoader,
    preferences: SharedPreferences
) : BaseViewModel() {

    val dashboardData = ValueLiveData<DashboardUseCase.TokenParam>().let { token ->
        val data = switchMap(token, LoaderLambdaDispatcher(loader, 1))
        val stringValue: String? =
            preferences.getString("USER_TOKEN", "")
        // Set once during construction so dashboardData has a token; a missing preference becomes
        // an empty string.
        token.setValue(DashboardUseCase.TokenParam(stringValue ?: ""))
        data
    }
    var productList = ArrayList<Any>()
    var appliedFilter: ProductFilterAction =
        ProductFilterAction(0)
    var pendingFilter: ProductFilterAction =
        ProductFilterAction(0)
}
