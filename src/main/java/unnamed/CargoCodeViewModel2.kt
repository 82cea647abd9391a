package unnamed

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.CargoCode

class CargoCodeViewModel2(
    val session: ShopService,
    val preferences: SharedPreferences
) : BaseViewModel() {

    private val cargoCode = ValueLiveData<CargoCode>()
    /**
     * Public alias of the private cargoCode holder; both names refer to the same object.
     */
    val cargoCodeState: ValueLiveData<CargoCode> = cargoCode
    val isLoading = ValueLiveData<Boolean>()
    private val scope = DisposableSet(0)

    override fun onCleared() {
        scope.clear()
    }
}
