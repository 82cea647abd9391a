/*
 * Holds one multiple cargo code item in an observable field that bound views can watch.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeItem

class CargoCodeViewModel : BaseViewModel() {
    val cargoCode = ObservableField<MultipleCargoCodeItem>()
}
