package unnamed

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.GetAccountInfoUseCase

class AccountInfoViewModel(
    gaiuc: GetAccountInfoUseCase,
    val preferences: SharedPreferences
) : BaseViewModel() {

    val params: ValueLiveData<GetAccountInfoUseCase.GetAccountInfoParams> =
        ValueLiveData<GetAccountInfoUseCase.GetAccountInfoParams>()
    /**
     * Derived from params via switchMap, so setting params is what drives accountInfo.
     */
    val accountInfo = switchMap(params, LambdaDispatcher2(gaiuc, 1))
}
