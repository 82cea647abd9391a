/*
 * Backs the shop options screen with two request-and-result pairs that are independent of each
 * other. Posting a ShopInfoParams runs ShopOptionsUseCase, and posting a TokenParam runs the
 * AccountInfoLoader. Nothing is requested until a params value is set and its result is observed.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase
import com.dorleren.hantal.goshopier.domain.usecase.ShopOptionsUseCase
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Shop options: the shop's info (getShopInfo.php) and its logo (accountInfo.php). */
@HiltViewModel
class PrefsHolder @Inject constructor(
    shopOptionsUseCase: ShopOptionsUseCase,
    accountInfoLoader: AccountInfoLoader,
    val sharedPreferences: SharedPreferences,
) : BaseViewModel() {

    /**
     * switchMap drops the previous use case's LiveData when new params arrive, so an earlier reply
     * never overwrites a newer one.
     */
    val shopInfoParams = MutableLiveData<ShopOptionsUseCase.ShopInfoParams>()
    val shopInfo: LiveData<ShopInfoViewState> = shopInfoParams.switchMap { shopOptionsUseCase(it) }

    val tokenParam = MutableLiveData<DashboardUseCase.TokenParam>()
    val accountInfoState: LiveData<AccountInfoViewState> = tokenParam.switchMap { accountInfoLoader.execute(it) }
}
