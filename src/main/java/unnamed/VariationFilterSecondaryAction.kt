/*
 * Click action for the second variation in the variation filter menu. Index 0 opens the selection
 * screen for variations[1] with isPrimary false, and any other index replaces the current filter
 * with a fresh VariationFilterAction and redraws the filter views. Nothing is read from the
 * fragment until invoke runs.
 */
package unnamed

import com.dorleren.hantal.goshopier.actions.VariationFilterAction
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.VariationFilterMenuFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection.VariationFilterSelectionState

class VariationFilterSecondaryAction(@JvmField val fragment: VariationFilterMenuFragment, @JvmField val index: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                // getOrNull(1) gives a null name and sub-variation list when the product has fewer
                // than two variations; the screen still opens, with the current filter.
                fragment.navigateTo(
                    VariationFilterSelectionNavAction(
                        VariationFilterSelectionState(
                            (fragment.binding as FragmentVariationFilterMenuBinding)
                                .state?.product?.variations?.getOrNull(
                                    1
                                )?.name,
                            (fragment.binding as FragmentVariationFilterMenuBinding)
                                .state?.product?.variations?.getOrNull(
                                    1
                                )?.subVariations?.mapTo(ArrayList()) { it.copy() },
                            (fragment.binding as FragmentVariationFilterMenuBinding).state?.filter,
                            isPrimary = false
                        )
                    ), null
                )
            }
            else -> {
                (fragment.binding as FragmentVariationFilterMenuBinding).state?.filter =
                    VariationFilterAction()
                // When state is null, Kotlin skips the safe-call assignment above without building
                // a new filter, but the views are refreshed either way.
                fragment.updateFilterViews()
            }
        }
    }
}
