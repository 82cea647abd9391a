/*
 * Holds the cargo code state and a loading flag for one screen, with a CompositeDisposable whose
 * subscriptions are cleared when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.CargoCode
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class CargoCodeViewModel2 @Inject constructor(
    val shopService: ShopService,
    val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    private val cargoCode = MutableLiveData<CargoCode>()
    /**
     * This is the same MutableLiveData object as cargoCode, so a write through either name reaches
     * observers of both.
     */
    val cargoCodeState: MutableLiveData<CargoCode> = cargoCode
    val isLoading = MutableLiveData<Boolean>()
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
