/*
 * View model holding one SubVariation in an ObservableField, empty at first. Setting it notifies
 * data-binding observers.
 */
package unnamed

import androidx.databinding.ObservableField

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.SubVariation

class SubVariationViewModel : BaseViewModel() {
    val subVariation = ObservableField<SubVariation>()
}
