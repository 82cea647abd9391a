package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.domain.model.LastOrdersItem

/** A last-orders row's state: the order the row shows. */
class LastOrderViewModel {
    @JvmField
    val item = ObservableField<LastOrdersItem>()
}
