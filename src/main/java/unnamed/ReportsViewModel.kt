/*
 * Turns a report filter into request parameters and exposes the resulting report stream for
 * binding. Each requestReports call sets reportsParams, and reports calls reportsUseCase with the
 * new parameters. The observable fields and the filter flag are plain state for the screen to read
 * and set.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import androidx.databinding.ObservableField
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.ReportsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReportsViewModel @Inject constructor(val preferences: SharedPreferences, val resourceProvider: AnalyticsLogger, val reportsUseCase: ReportsUseCase) : BaseViewModel() {    val reportsParams: MutableLiveData<ReportsUseCase.ReportsParams> = MutableLiveData()
    /**
     * Through switchMap, only the source for the latest parameters is followed.
     */
    val reports = reportsParams.switchMap { reportsUseCase(it) }
    val reportPeriod: ObservableField<Int> = ObservableField()
    val reportLoading: ObservableField<Boolean> = ObservableField(true)
    val reportEmpty: ObservableField<Boolean> = ObservableField(true)

    @JvmField var filterChanged: Boolean = true

    @JvmField var filterAction: ReportFilterAction = ReportFilterAction()
    val statusText: ObservableField<String> = ObservableField<String>("Güncelleniyor...")

    /**
     * Builds report parameters from the filter; the finish date is moved one day forward.
     */
    fun requestReports(action: ReportFilterAction) {
        // A missing token, or a null read, becomes an empty string.
        val userToken = preferences.getString("USER_TOKEN", "") ?: ""
        val reportPeriod = action.period
        // A null start or finish date stays null in the parameters.
        val startListener = action.startDate?.let { MiscUtils.toEpochSecondTurkey(it) }
        // For example, a finish date of the 10th is converted as the 11th.
        val finishTerm = action.finishDate?.plusDays(1L)?.let { MiscUtils.toEpochSecondTurkey(it) }
        val compareWith = action.compareWith
        reportsParams.value = ReportsUseCase.ReportsParams(userToken, reportPeriod, startListener, finishTerm, compareWith)
    }
}
