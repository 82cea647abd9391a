package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.db.ShopierDatabase
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    val actionDefaults: ActionDefaults,
    val repository: AnalyticsLogger,
    val database: ShopierDatabase,
    val ordersUseCase: OrdersUseCase?,
    val sharedPreferences: SharedPreferences,
    val crashReporter: UserRolesStore,
    val authRepository: ShopService?
) : BaseViewModel() {

    /**
     * The token is read once, at construction. A missing key gives an empty string, not null, and
     * later preference changes are not seen.
     */
    val userToken: String? = sharedPreferences.getString("USER_TOKEN", "")

    /** Set after a deep link navigation; the next back press on a tab pops once and clears it. */
    var hasLoaded = false
    /** Set when the activity restarts. */
    var isRestarted = false
    /** Cleared by the dashboard once its first result arrives. */
    var loading = false

    val textTrigger = MutableLiveData<String>()
    val intArrayTrigger: MutableLiveData<IntArray> = MutableLiveData()
    val ordersParams = MutableLiveData<OrdersUseCase.OrdersParams>()
    /**
     * orders is recomputed each time ordersParams emits.
     */
    val orders = ordersParams.switchMap { params -> ordersUseCase!!.execute(params) }
    val operationSuccess = MutableLiveData<Boolean>()
    val disposables = CompositeDisposable()

    /**
     * The account whose token the server rejected (error 100) is removed from the stored accounts.
     */
    fun refreshUserToken(userToken: String) {
        database.accountDao().deleteAccountByName(userToken)
    }

    /**
     * Signs the rejected token out: the token, mail and user id preferences are removed.
     */
    fun fetchUserToken(userToken: String) {
        sharedPreferences.edit().remove("USER_TOKEN").remove("USER_MAIL").commit()
        val id = sharedPreferences.getString("USER_ID", "")
        if (!id.isNullOrEmpty()) {
            sharedPreferences.edit().remove(id).commit()
        }
        sharedPreferences.edit().remove("USER_ID").commit()
        // The splash routes by the stored roles first: without a session they go too.
        crashReporter.saveUserRoles(null)
    }

    fun onUserTokenUpdated() {
        operationSuccess.value = true
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Dashboard needs admin. Collections needs admin or financial, and orders and products need
     * admin or operational. Other needs any of the three. Null roles hide every listed item, and
     * ids not listed are always visible.
     */
    fun isBottomNavItemVisible(itemId: Int): Boolean {
        val reporter = crashReporter
        return when (itemId) {
            R.id.bottom_nav_collections -> {
                reporter.loadUserRoles()?.contains(Constants.UserRole.admin) == true
                    || reporter.loadUserRoles()?.contains(Constants.UserRole.financial) == true
            }
            R.id.bottom_nav_dashboard -> {
                val roles = reporter.loadUserRoles()
                roles != null && roles.contains(Constants.UserRole.admin)
            }
            R.id.bottom_nav_orders,
            R.id.bottom_nav_products -> {
                reporter.loadUserRoles()?.contains(Constants.UserRole.admin) == true
                    || reporter.loadUserRoles()?.contains(Constants.UserRole.operational) == true
            }
            R.id.bottom_nav_other -> {
                reporter.loadUserRoles()?.contains(Constants.UserRole.admin) == true
                    || reporter.loadUserRoles()?.contains(Constants.UserRole.financial) == true
                    || reporter.loadUserRoles()?.contains(Constants.UserRole.operational) == true
            }
            else -> true
        }
    }
}
