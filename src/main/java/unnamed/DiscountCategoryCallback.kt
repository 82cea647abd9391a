/*
 * Writes a picker's result into the coupon of the fragment's discount view model, with the branch
 * fixed at construction deciding how the value is read. Branches 0 and 1 take list selections that
 * set the acquisition or condition type and clear the amounts tied to it, and any other branch
 * takes a DiscountCategoryState and stores its category list. Each applied change is followed by
 * notifyCouponChanged so bound views see the edit.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.DiscountCategoryState

class DiscountCategoryCallback(
    private val fragment: CreateEditDiscountFragment,
    private val branch: Int,
) : ((Any) -> Unit) {
    override fun invoke(value: Any) {
        when (branch) {
            0 -> {
                (fragment.binding as CreateEditDiscountBinding).viewModel?.apply {
                    // Loading is stopped for any event, before its type is checked, so a
                    // non-selection event also ends it.
                    loadingStarted?.set(false)
                    if (value is ListEvent.ItemSelected) {
                        // The first element of the selection must be a Number or the cast throws;
                        // for example 1 picks PERCENTAGE.
                        val index = (value.selection.first as Number).toInt()
                        when (index) {
                            0 -> couponData?.value?.acquisitionType =
                                Constants.DiscountAcquisitionType.FREE.id

                            1 -> couponData?.value?.acquisitionType =
                                Constants.DiscountAcquisitionType.PERCENTAGE.id
                        }
                        // Runs for any index, even one outside 0 and 1 that leaves the type
                        // unchanged.
                        couponData?.value?.acquisitionValue = null
                        notifyCouponChanged()
                    }
                }
            }

            1 -> {
                (fragment.binding as CreateEditDiscountBinding).viewModel?.apply {
                    loadingStarted?.set(false)
                    if (value is ListEvent.ItemSelected) {
                        val index = (value.selection.first as Number).toInt()
                        when (index) {
                            0 -> couponData?.value?.conditionType = Constants.DiscountCondition.MIN_PRICE.id
                            1 -> couponData?.value?.conditionType =
                                Constants.DiscountCondition.MIN_QUANTITY.id
                        }
                        // Both amounts are cleared on a condition change; selecting index 1 gives
                        // MIN_QUANTITY with no condition or discount value.
                        couponData?.value?.conditionValue = null
                        couponData?.value?.discountValue = null
                        notifyCouponChanged()
                    }
                }
            }

            else -> {
                // Any other value type throws ClassCastException here; a null list is stored as
                // null, otherwise a new ArrayList of each item's copy() is stored.
                val state = value as DiscountCategoryState
                val categoryList = state.categoryList
                when (state.type) {
                    Constants.DiscountContextType.PRODUCTS_APPLICABLE -> {
                        (fragment.binding as CreateEditDiscountBinding).viewModel?.couponData?.value?.categoryList =
                            categoryList?.map { it.copy() }?.let { ArrayList(it) }
                    }

                    Constants.DiscountContextType.ACQUISITION_PRODUCTS -> {
                        (fragment.binding as CreateEditDiscountBinding).viewModel?.couponData?.value?.acquisitionCategoryList =
                            categoryList?.map { it.copy() }?.let { ArrayList(it) }
                    }

                    else -> {}
                }
                (fragment.binding as CreateEditDiscountBinding).viewModel?.notifyCouponChanged()
                // Runs for every state type, including ones that change nothing, and even when the
                // view model is null.
                fragment.removeSavedState<DiscountCategoryState>("discount_category_updated")
            }
        }
    }
}
