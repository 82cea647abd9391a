package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.RefundResponse
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The refund sheet's view model: posts the chosen refund (full / cancel or partial, amount and
 * note to the buyer) to refund.php and publishes the shop's answer.
 */
@HiltViewModel
class OrderDetailMoreRefundViewModel @Inject constructor(
    private val api: ShopService,
    private val preferences: SharedPreferences
) : BaseViewModel() {

    /** True while a refund request is on its way; the sheet's button stays disabled meanwhile. */
    val posting = MutableLiveData(false)

    /** The shop's answer to the last refund request (status "Success" or "Failure" with errorText/errorInfo). */
    val refundResult = MutableLiveData<RefundResponse>()

    /** A request that never got an answer (no connection, server error): the message to show. */
    val refundError = MutableLiveData<String?>()

    fun refund(state: OrderDetailMoreRefundState) {
        // DEFAULT means no type was chosen: nothing is sent.
        if (state.type == Constants.RefundType.DEFAULT || posting.value == true) return
        // CANCELLED counts as a full refund, as in SharedOrderActionsViewModel.refundOrder.
        val full = state.type == Constants.RefundType.FULL || state.type == Constants.RefundType.CANCELLED
        val body = buildMap {
            put("orderId", state.orderNo.orEmpty())
            put("fullRefund", if (full) "1" else "0")
            if (!full) state.refundAmount?.let { put("refundValue", it.toString()) }
            state.note?.takeIf { it.isNotBlank() }?.let { put("noteToBuyer", it) }
        }
        val token = preferences.getString("USER_TOKEN", "") ?: ""
        posting.value = true
        viewModelScope.launch {
            try {
                refundResult.value = api.refundOrderSuspend(token, body)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                refundError.value = e.message ?: "İade gönderilemedi."
            } finally {
                posting.value = false
            }
        }
    }
}
