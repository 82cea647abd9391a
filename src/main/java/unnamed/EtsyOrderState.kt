/*
 * View-model exposing one observable EtsyOrder for data-binding; its value is null until set.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.EtsyOrder

class EtsyOrderState:BaseViewModel() {
    @JvmField
    val etsyOrder:ObservableField<EtsyOrder> = ObservableField()
}
