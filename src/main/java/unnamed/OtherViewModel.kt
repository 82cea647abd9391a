package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase
import com.dorleren.hantal.goshopier.domain.usecase.GetAccountInfoUseCase
import com.dorleren.hantal.goshopier.domain.usecase.LogOutUseCase
import com.dorleren.hantal.goshopier.domain.usecase.ShopOptionsUseCase
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState
import com.dorleren.hantal.goshopier.ui.other.OtherFragmentDirections
import com.dorleren.hantal.goshopier.ui.other.accountManagement.AccountManagementState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The other menu's state (the Java code also calls it LifecycleOwnerRef): the member header
 * (getAccountInfo.php), the shop (accountInfo.php, getShopInfo.php), the rows' navigation and the
 * log-out.
 */
@HiltViewModel
class OtherViewModel @Inject constructor(
    getAccountInfoUseCase: GetAccountInfoUseCase,
    accountInfoLoader: AccountInfoLoader,
    shopOptionsUseCase: ShopOptionsUseCase,
    val logOutUseCase: LogOutUseCase,
    val sharedPreferences: SharedPreferences,
    val database: AccountDao,
    val accountDatastore: UserRolesStore,
) : BaseViewModel() {

    /** Directions the fragment navigates to once, then clears. */
    val navigateNavgraphDirections = MutableLiveData<NavDirections?>()

    /** Directions to a destination outside the other tab's graph, with that destination's id. */
    val navigateNavGraph = MutableLiveData<Pair<NavDirections, Int>?>()

    /** Opens the no-internet sheet; nothing in the code sets it. */
    val noInternet = MutableLiveData<Any?>()

    /** The content's vertical scroll offset, kept while the view is destroyed. */
    var scrollX: Int? = null

    val accountInfoRequest = MutableLiveData<GetAccountInfoUseCase.GetAccountInfoParams>()
    val accountInfo: LiveData<AccountInfoResult> = accountInfoRequest.switchMap { getAccountInfoUseCase(it) }

    private val token get() = sharedPreferences.getString("USER_TOKEN", "") ?: ""

    /** The shop (pictures, user name, logo) from accountInfo.php. */
    val shopUiState: LiveData<AccountInfoViewState> = accountInfoLoader.execute(DashboardUseCase.TokenParam(token))

    /** The shop's info (its link) from getShopInfo.php. */
    val shopInfoState: LiveData<ShopInfoViewState> = shopOptionsUseCase(ShopOptionsUseCase.ShopInfoParams(token))

    val logOutParams = MutableLiveData<LogOutUseCase.LogOutParams>()
    val logOutResult: LiveData<LogOutUseCase.LogOutState> = logOutParams.switchMap { logOutUseCase.execute(it) }

    /** True once the session is cleared after a successful log-out. */
    val logOutDone = MutableLiveData<Boolean>()

    fun onAccountManagementClick() {
        navigateNavgraphDirections.value = OtherFragmentDirections.actionOtherFragmentToAccountManagementFragment(
            AccountManagementState(shopUiState.value?.accountInfo?.logoFile)
        )
    }

    fun onDiscountsClick() {
        navigateNavGraph.value = ActionOnlyNavDirections(R.id.action_global_to_discounts) to R.id.discountsFragment
    }

    fun onReportsClick() {
        navigateNavgraphDirections.value = OtherFragmentDirections.actionOtherFragmentToReportsFragment()
    }

    fun onApplicationsClick() {
        navigateNavgraphDirections.value = OtherFragmentDirections.actionOtherFragmentToApplicationsFragment()
    }

    fun onNotificationPreferencesClick() {
        navigateNavgraphDirections.value = OtherFragmentDirections.actionOtherFragmentToNotificationPreferencesFragment()
    }

    fun onSupportClick() {
        navigateNavgraphDirections.value = OtherFragmentDirections.actionOtherFragmentToSupportFragment()
    }

    /**
     * After the server ends the session (off the main thread): the account row of [userToken] is
     * deleted, the session, its roles and its per-account key are cleared, and logOutDone turns
     * true.
     */
    fun clearSession(userToken: String) {
        database.deleteAccountByName(userToken)
        sharedPreferences.edit { remove("USER_TOKEN") }
        sharedPreferences.edit { remove("USER_MAIL") }
        // The stored user id is itself a preference key, so it is read before USER_ID goes.
        val userId = sharedPreferences.getString("USER_ID", "")
        sharedPreferences.edit { remove(userId) }
        sharedPreferences.edit { remove("USER_ID") }
        accountDatastore.saveUserRoles(null)
        logOutDone.postValue(true)
    }
}
