package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.RateAppUseCase

class RateAppViewModel(
    private val rateAppUseCase: RateAppUseCase,
    private val preferences: SharedPreferences,
) : BaseViewModel() {

    val sendRatingParams = ValueLiveData<RateAppUseCase.SendUserRatingParams>()
    /**
     * Both params types go to the same use case, and each pair switches on its own.
     */
    val sendRatingResult = sendRatingParams.switchMap { rateAppUseCase(it) }

    val rateUsParams = ValueLiveData<RateAppUseCase.SetRateUsState>()
    val rateUsResult = rateUsParams.switchMap { rateAppUseCase(it) }
}
