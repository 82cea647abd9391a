package unnamed

import com.dorleren.hantal.goshopier.domain.model.RefundResponse
import com.dorleren.hantal.goshopier.utils.domain.Status

/**
 * The state of a refund (refund.php) request: its status and message, and the server's reply once
 * it has answered.
 */
class OrderReturnViewState(
    status: Status,
    message: String?,
    val response: RefundResponse? = null
) : Resource<RefundResponse>(status, message)
