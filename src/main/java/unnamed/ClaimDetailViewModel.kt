/*
 * Exposes a claim and a notification for binding, plus three request pipelines. Setting params on
 * a trigger LiveData makes switchMap call the matching use case and republish that call's LiveData
 * as the result. A new trigger value replaces the source being followed, so results from an
 * earlier call stop reaching observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences

import androidx.databinding.ObservableField
import androidx.lifecycle.switchMap

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Claim
import com.dorleren.hantal.goshopier.domain.model.NotificationItem
import com.dorleren.hantal.goshopier.domain.usecase.ClaimReplyUseCase
import com.dorleren.hantal.goshopier.domain.usecase.ClaimUseCase
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClaimDetailViewModel @Inject constructor(
        cuc: ClaimUseCase,
        cruc: ClaimReplyUseCase,
        val analytics: AnalyticsLogger,
        val prefs: SharedPreferences,
        dashboardSource: DashboardUseCase
) : BaseViewModel() {
    @JvmField val notificationItem = ObservableField<NotificationItem>()
    @JvmField val claim = ObservableField<Claim>()
    val claimTrigger = MutableLiveData<ClaimUseCase.ClaimParams>()
    /**
     * cuc is only invoked while claimResult has an active observer; a trigger set earlier is
     * handled when observation starts.
     */
    val claimResult =  claimTrigger.switchMap { cuc(it) }
    val claimReplyTrigger = MutableLiveData<ClaimReplyUseCase.ClaimReplyParams>()
    val claimReplyResult =  claimReplyTrigger.switchMap { cruc(it) }
    val dashboardTrigger = MutableLiveData<DashboardUseCase.TokenParam>()
    /**
     * Setting dashboardTrigger again drops the previous dashboard call's result.
     */
    val dashboardResult = dashboardTrigger.switchMap {dashboardSource(it)  }
}
