/*
 * Runs order-report requests and formats the result for a dashboard page. Setting
 * reportParamsTrigger fires a callback that copies the value into reportParams. The switchMap on
 * reportParams then runs orderReportUseCase and exposes the result as reportResult. Once a report
 * arrives, getBarData builds the chart line and updateAmounts fills the last-30-days fields. The
 * five bottom-item fields and savedParcelableState are only held here for bound views.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.domain.model.OrderReportResponse
import com.dorleren.hantal.goshopier.ui.dashboard.OrderReportViewState
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import timber.log.Timber
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem
import com.dorleren.hantal.goshopier.domain.usecase.OrderReportUseCase

class BottomPagerItemViewModel(
    var orderReportUseCase: OrderReportUseCase,
    var sharedPreferences: SharedPreferences?,
) : BaseViewModel() {
    val homeBottomItem = ObservableField<BottomPagerItem>()
    val ordersBottomItem = ObservableField<BottomPagerItem>()
    val productsBottomItem = ObservableField<BottomPagerItem>()
    val accountBottomItem = ObservableField<BottomPagerItem>()
    val reportsBottomItem = ObservableField<BottomPagerItem>()
    var savedParcelableState: Parcelable? = null

    val reportParamsTrigger = ObservableField<OrderReportUseCase.OrderReportParam>()
    private val reportParams = MutableLiveData<OrderReportUseCase.OrderReportParam>()

    /** The report page's last-30-days texts and order count. */
    val orderCount = ObservableField<String?>()
    val orderCountDescription = ObservableField<String?>()
    val productItems = ArrayList<Entry>()

    init
    {
        Timber.d("BottomPagerItemViewModel - init")
        reportParamsTrigger.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // Bridges the data-binding field to LiveData, so the switchMap below reruns the
                // use case for each new parameter value.
                reportParams.value = reportParamsTrigger.get()
            }
        })
    }

    val reportResult: LiveData<OrderReportViewState> = reportParams.switchMap {
        orderReportUseCase(it)
    }

    /** The chart's line: one point per period of the report, in order. */
    fun getBarData(report: OrderReportResponse): LineData {
        // Cleared first so that repeated calls do not append points to the previous report's line.
        productItems.clear()
        // Example: chart totals 12.5, null and 3.0 give the points (0, 12.5), (1, 0) and (2, 3).
        report.chart.forEachIndexed { index, chart -> productItems.add(Entry(index.toFloat(), (chart.total ?: 0.0).toFloat())) }
        // Passes a copy, so a later clear of productItems leaves this data set intact.
        return LineData(LineDataSet(ArrayList(productItems), null))
    }

    /** Last 30 days: total amount and order count. */
    fun updateAmounts(report: OrderReportResponse) {
        // When report.last30Day is null, both fields are set to null.
        orderCount.set(report.last30Day?.totalOrder)
        orderCountDescription.set(report.last30Day?.totalAmount)
    }

}
