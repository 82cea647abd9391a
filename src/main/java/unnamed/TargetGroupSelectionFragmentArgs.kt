/*
 * Rebuilds the target group screen's argument from a navigation Bundle. It first checks that the
 * "state" key exists, then that its parcelable value is non-null, and each check throws
 * IllegalArgumentException with its own message.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.TargetGroupSelectionFragmentState

/** The target group screen's argument: the previewed discount under "state" (required, non-null). */
data class TargetGroupSelectionFragmentArgs(val state: TargetGroupSelectionFragmentState) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TargetGroupSelectionFragmentArgs {
            // The class loader is set before reading so that the parcelable state class can be
            // resolved while it is unparcelled.
            bundle.classLoader = TargetGroupSelectionFragmentArgs::class.java.classLoader
            require(bundle.containsKey("state")) { "Required argument \"state\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val state = requireNotNull(bundle.getParcelable<TargetGroupSelectionFragmentState>("state")) { "Argument \"state\" is marked as non-null but was passed a null value." }
            return TargetGroupSelectionFragmentArgs(state)
        }
    }
}
