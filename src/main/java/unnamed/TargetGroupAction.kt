/*
 * Holds two navigation actions for TargetGroupSelectionFragment, chosen by caseIndex. Case 0 opens
 * the discount date range graph inside the nav-graph container bottom sheet, seeded with a copy of
 * the selected coupon. Any other index posts a copy of the selected coupon as the
 * target_group_updated result and navigates up.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.TargetGroupSelectionFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.DiscountDateSelectionMenuFragmentState
import java.io.Serializable

class TargetGroupAction(val fragment: TargetGroupSelectionFragment, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val bundle = Bundle()
                // A null photoState or coupon yields null here, and the date menu state is then
                // built with null.
                val coupon = fragment.binding.photoState?.selectedCoupon?.copy()
                bundle.putParcelable("state", DiscountDateSelectionMenuFragmentState(coupon))
                val navController = fragment.findNavController()
                val state = NavGraphContainerBottomSheetState(R.navigation.discount_date_range, bundle)
                // The state argument goes in as Parcelable, else as Serializable
                val arguments = Bundle()
                // The check runs by reflection at call time and prefers Parcelable when a type
                // implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(NavGraphContainerBottomSheetState::class.java)) {
                    arguments.putParcelable("state", state)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(NavGraphContainerBottomSheetState::class.java)) {
                        // A state type that is neither Parcelable nor Serializable stops
                        // navigation with this exception.
                        throw UnsupportedOperationException(
                            NavGraphContainerBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    arguments.putSerializable("state", state as Serializable)
                }
                navController.navigate(R.id.action_global_navGraphContainerBottomSheet, arguments, null)
                Unit
            }
            else -> {
                // also passes the copy, which may be null, to setNavigationResult, and this
                // happens before navigateUp runs.
                fragment.binding.photoState?.selectedCoupon?.copy().also { fragment.setNavigationResult(it, "target_group_updated") }
                fragment.findNavController().navigateUp()
                Unit
            }
        }
    }
}
