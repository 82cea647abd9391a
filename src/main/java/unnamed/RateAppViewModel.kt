/*
 * Sends two kinds of request through the same RateAppUseCase, a user rating and a rate-us state.
 * Each request is posted to its own params LiveData and mapped by switchMap to its own result.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.RateAppUseCase

@HiltViewModel
class RateAppViewModel @Inject constructor(
    private val rateAppUseCase: RateAppUseCase,
    val preferences: SharedPreferences,
) : BaseViewModel() {

    val sendRatingParams = MutableLiveData<RateAppUseCase.SendUserRatingParams>()
    val sendRatingResult = sendRatingParams.switchMap { rateAppUseCase(it) }

    val rateUsParams = MutableLiveData<RateAppUseCase.SetRateUsState>()
    val rateUsResult = rateUsParams.switchMap { rateAppUseCase(it) }
}
