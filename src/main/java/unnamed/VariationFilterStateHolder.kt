package unnamed

import com.dorleren.hantal.goshopier.actions.VariationFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.SubVariation
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.VariationFilterMenuState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection.VariationFilterSelectionState

/**
 * The variation filter's screens' state (the menu reads it as its VariationFilterState): the menu's
 * arguments with the filter it opened with (original) and the one being edited (current); the
 * selection screen's options. Every field starts null and stays null until assigned.
 */
class VariationFilterStateHolder : BaseViewModel() {
    var menuState: VariationFilterMenuState? = null
    var original: VariationFilterAction? = null
    var current: VariationFilterAction? = null
    var selectedOptions: List<SubVariation>? = null
    var availableOptions: List<SubVariation>? = null
    var selectionState: VariationFilterSelectionState? = null
}
