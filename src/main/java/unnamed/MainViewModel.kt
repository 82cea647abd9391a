package unnamed

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.db.ShopierDatabase
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase

class MainViewModel(
    val actionDefaults: ActionDefaults,
    val analytics: AnalyticsWrapper,
    database: ShopierDatabase,
    val ordersUseCase: OrdersUseCase?,
    val sharedPreferences: SharedPreferences,
    val crashReporter: CrashReporter,
    val authRepository: AuthRepository?
) : BaseViewModel() {

    /**
     * The token is read once, at construction. A missing key gives an empty string, not null, and
     * later preference changes are not seen.
     */
    val userToken: String? = sharedPreferences.getString("USER_TOKEN", "")

    var isInitialized = false
    var isRefreshing = false

    val textTrigger = MutableTrigger<String>()
    val intArrayTrigger: MutableTrigger<IntArray> = MutableTrigger()
    val ordersParamsTrigger = MutableTrigger<OrdersUseCase.OrdersParams>()
    /**
     * ordersResult is recomputed each time ordersParamsTrigger emits.
     */
    val ordersResult = LiveDataTransformationsKt.map(ordersParamsTrigger, Callback4(this, 2))
    val booleanEvent = MutableLiveEvent<Boolean>()
    val disposables = DisposableSet(0)

    /**
     * Dashboard needs admin. Collections needs admin or financial, and orders and products need
     * admin or operational. Other needs any of the three. Null roles hide every listed item, and
     * ids not listed are always visible.
     */
    fun isNavItemVisible(itemId: Int): Boolean {
        val reporter = crashReporter
        return when (itemId) {
            R.id.bottom_nav_collections -> {
                reporter.getUserRoles()?.contains(Constants.UserRole.admin) == true
                    || reporter.getUserRoles()?.contains(Constants.UserRole.financial) == true
            }
            R.id.bottom_nav_dashboard -> {
                val roles = reporter.getUserRoles()
                roles != null && roles.contains(Constants.UserRole.admin)
            }
            R.id.bottom_nav_orders,
            R.id.bottom_nav_products -> {
                reporter.getUserRoles()?.contains(Constants.UserRole.admin) == true
                    || reporter.getUserRoles()?.contains(Constants.UserRole.operational) == true
            }
            R.id.bottom_nav_other -> {
                reporter.getUserRoles()?.contains(Constants.UserRole.admin) == true
                    || reporter.getUserRoles()?.contains(Constants.UserRole.financial) == true
                    || reporter.getUserRoles()?.contains(Constants.UserRole.operational) == true
            }
            else -> true
        }
    }
}
