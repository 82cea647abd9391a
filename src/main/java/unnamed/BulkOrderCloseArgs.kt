package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close.BulkOrderCloseState

/** The bulk close screen's navigation argument: the chosen orders under "state" (may be absent). */
data class BulkOrderCloseArgs(val state: BulkOrderCloseState? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BulkOrderCloseArgs {
            bundle.classLoader = BulkOrderCloseArgs::class.java.classLoader
            return BulkOrderCloseArgs(BundleCompat.getParcelable(bundle, "state", BulkOrderCloseState::class.java))
        }
    }
}
