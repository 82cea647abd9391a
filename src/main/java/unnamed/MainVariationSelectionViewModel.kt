package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Variation
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The main variation sheet's list: the shop's variations that have sub-variations, the slot's own
 * one ticked and the other slot's one ticked but fixed. [initialVariations] is the list shown.
 */
@HiltViewModel
class MainVariationSelectionViewModel @Inject constructor() : BaseViewModel() {
    var state = MainVariationSelectionState()
    var variations: List<Variation>? = null
    var initialVariations: List<Variation>? = null

    /** The variation ticked for the slot being edited; null when none is. */
    fun selectedVariation(): Variation? = initialVariations?.firstOrNull { it.isSelected && it.isSelectable }

    /** Whether the ticked variation is another one than the slot had. */
    fun hasNewSelection(): Boolean {
        val current = if (state.fromVariation1) state.variation1 else state.variation2
        return selectedVariation()?.let { it.id != current?.id } ?: false
    }
}
