/*
 * Turns the requested parameters into a week's collection detail state through the use case, and
 * logs analytics events when the tab changes.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.CollectionDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** One week's collection detail: setting collectionDetailParams loads the week (collectionDetail.php). */
@HiltViewModel
class CollectionDetailViewModel @Inject constructor(
    useCase: CollectionDetailUseCase,
    val sharedPreferences: SharedPreferences,
    val analyticsHelper: AnalyticsLogger,
) : BaseViewModel() {

    val collectionDetailParams = MutableLiveData<CollectionDetailUseCase.CollectionDetailParams>()

    /**
     * While the state is observed, switchMap calls execute for every new params value and drops
     * the previous source. Only the latest request's results reach observers.
     */
    val collectionDetailUiState: LiveData<CollectionDetailResponse> =
        collectionDetailParams.switchMap { useCase.execute(it) }

    fun logEventCollectionTab() {
        // Both tab events are logged with null parameters.
        analyticsHelper.analytics.logEvent("collection_tab", null)
    }

    fun logEventDeductionTab() {
        analyticsHelper.analytics.logEvent("deduction_tab", null)
    }
}
