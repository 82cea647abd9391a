package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import com.dorleren.hantal.goshopier.core.Constants.TimeGap
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerEvent
import kotlinx.coroutines.channels.Channel

/**
 * Activity-scoped view model that the filter sheets, lists and forms share (read by the screens as
 * their "shared", "filter" or "report filter" view model). A filter menu, form or detail screen
 * sets [action] (an order, product, discount, variation or report filter, a coupon, an order
 * option or return result, a batch or product event); the screen it returns to observes it,
 * handles the types it knows and sets it back to null.
 */
class DiscountSharedViewModel : ViewModel() {

    val action = MutableLiveData<Any?>()

    /** The nav-graph sheet's dismissal; sent without suspending, so it is lost when no one receives. */
    val events = Channel<NavGraphContainerEvent>()

    /** A product to reload in the products list; null restarts the list. */
    val selectedProductId = MutableLiveData<Int?>()

    /** prods: a batch update finished: the products list restarts. */
    fun markSaleCompleted() {
        selectedProductId.value = null
    }

    fun setReportFilterMenuAction(filter: ReportFilterAction?) {
        action.value = filter
    }

    fun setDiscountCoupon(coupon: DiscountCoupon?) {
        action.value = coupon
    }

    /**
     * The target group's date menu applied: the coupon it edits goes back to the target group screen
     * with the chosen period and its bounds (none for all time).
     */
    fun getDiscountUpdates(coupon: DiscountCoupon?, timeGap: TimeGap?, from: Long? = null, to: Long? = null) {
        action.value = (coupon ?: DiscountCoupon()).copy(fromTimestamp = from, toDatetime = to, selectedTimeGap = timeGap)
    }
}
