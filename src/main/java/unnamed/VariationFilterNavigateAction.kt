/*
 * Click action for the variation filter menu: index 0 opens the selection screen for the product's
 * first variation as the primary one, and any other index navigates to the variation filter info
 * screen. The fragment's binding state is read when invoke runs, not when the action is built.
 */
package unnamed

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.VariationFilterMenuFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection.VariationFilterSelectionState

class VariationFilterNavigateAction(@JvmField val fragment: VariationFilterMenuFragment, @JvmField val index: Int): Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                // A missing state, product or first variation gives a null name and sub-variation
                // list. Otherwise the sub-variations go into a new ArrayList built from copy() of
                // each, so the screen does not get the product's own list; the current filter goes
                // with them.
                fragment.navigateTo(
                    VariationFilterSelectionNavAction(
                        VariationFilterSelectionState(
                            (fragment.binding as FragmentVariationFilterMenuBinding)
                                .state?.product?.variations?.getOrNull(
                                    0
                                )?.name,
                            (fragment.binding as FragmentVariationFilterMenuBinding)
                                .state?.product?.variations?.getOrNull(
                                    0
                                )?.subVariations?.mapTo(ArrayList()) { it.copy() },
                            (fragment.binding as FragmentVariationFilterMenuBinding).state?.filter,
                            isPrimary = true
                        )
                    ), null)
            } else->{
                // Navigates by a fixed action id, passing null as navigateTo's second argument, as
                // the other branch does.
                fragment.navigateTo(NavAction(R.id.action_variationFilterMenuFragment_to_variationFilterInfoFragment),null)
            }
        }
    }
}
