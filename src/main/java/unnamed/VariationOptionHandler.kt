/*
 * Routes a callback to the fragment. Type 0 reacts only to VariationEdited events: it sets the
 * adapter's selection to a copy of the edited variation, restores the selection, then refreshes
 * the variations and the submit button. Any other type refreshes the options and ignores the
 * argument.
 */
package unnamed

import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.VariationOptionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationAction

/**
 * Handles events for [VariationOptionFragment]; [type] selects which event is handled.
 */
class VariationOptionHandler(val fragment: VariationOptionFragment, val type: Int) : InvokeCallback {    override fun invoke(listener: Any?): Any? {
        when (type) {
            0 -> {
                if (listener is MainVariationAction.VariationEdited) {
                    // A null variation clears the selection; with a null adapter, the first two
                    // steps are skipped.
                    fragment.binding.adapter?.selectedVariation = listener.variation?.copy()
                    fragment.binding.adapter?.restoreSelection()
                    fragment.refreshVariations()
                    fragment.updateSubmitButton()
                }
            }
            else -> {
                fragment.refreshOptions()
            }
        }
        return Unit
    }
}
