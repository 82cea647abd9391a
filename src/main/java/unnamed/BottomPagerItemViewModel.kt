package unnamed

import android.content.SharedPreferences
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem
import com.dorleren.hantal.goshopier.domain.usecase.OrderReportUseCase

/**
 * Holds one observable item per bottom tab; orderReportUseCase must be assigned before the first
 * report trigger fires.
 */
class BottomPagerItemViewModel : BaseViewModel() {
    lateinit var orderReportUseCase: OrderReportUseCase
    lateinit var sharedPreferences: SharedPreferences
    val homeBottomItem = ObservableField<BottomPagerItem>()
    val ordersBottomItem = ObservableField<BottomPagerItem>()
    val productsBottomItem = ObservableField<BottomPagerItem>()
    val accountBottomItem = ObservableField<BottomPagerItem>()
    val reportsBottomItem = ObservableField<BottomPagerItem>()
    var savedParcelableState: Parcelable? = null

    val reportParamsTrigger = MutableTrigger<OrderReportUseCase.OrderReportParam>()

    init
    {
        AppLog.debug("BottomPagerItemViewModel - init")
    }

    /**
     * Each params value pushed into reportParamsTrigger runs repository.orderReport with
     * orderReportUseCase; if that is still unset, lateinit throws.
     */
    val reportResult: LiveResult<OrderReportResponse> = reportParamsTrigger.switchMap {
        repository.orderReport(orderReportUseCase,it)
    }

}
