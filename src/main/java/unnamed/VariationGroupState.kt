/*
 * View-model carrying a chosen variation group and a GroupByVariationState as plain mutable
 * fields, not observable; both start null.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation.GroupByVariationState
import com.dorleren.hantal.goshopier.core.BaseViewModel

class VariationGroupState:BaseViewModel() {
    @JvmField
    var variationGroup:Constants.VariationGroup? = null
    @JvmField
    var groupState:GroupByVariationState? = null
}
