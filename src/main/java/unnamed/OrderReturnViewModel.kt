package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.OrderReturnUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model of the order refund screen (fragment_order_return): setting the refund's params
 * on orderReturnTrigger posts it (refund.php), and refundResult follows the latest request.
 */
@HiltViewModel
class OrderReturnViewModel @Inject constructor(
    val orderReturnUseCase: OrderReturnUseCase,
    val preferences: SharedPreferences
) : BaseViewModel() {

    val orderReturnTrigger = MutableLiveData<OrderReturnUseCase.OrderReturnParams>()

    val refundResult = orderReturnTrigger.switchMap { orderReturnUseCase.execute(it) }
}
