package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection.VariationFilterSelectionState

/**
 * Every field starts null and stays null until assigned.
 */
class VariationFilterStateHolder : BaseViewModel() {
    var selectedOptions: ArrayList<Any?>? = null
    var availableOptions: ArrayList<Any?>? = null
    var selectionState: VariationFilterSelectionState? = null
}
