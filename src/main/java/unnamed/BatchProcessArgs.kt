package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragmentState

/** The batch process screen's arguments: its state under "state" (an empty state when none is given). */
data class BatchProcessArgs(val args: BatchProcessFragmentState) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatchProcessArgs {
            bundle.classLoader = BatchProcessArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return BatchProcessArgs(bundle.getParcelable("state") ?: BatchProcessFragmentState())
        }
    }
}
