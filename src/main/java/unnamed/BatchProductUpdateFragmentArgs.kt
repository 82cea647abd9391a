package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateState

/** The batch update screen's arguments: the chosen products under "productList" (none when it is missing). */
data class BatchProductUpdateFragmentArgs(val productList: BatchProductUpdateState) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatchProductUpdateFragmentArgs {
            bundle.classLoader = BatchProductUpdateFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return BatchProductUpdateFragmentArgs(bundle.getParcelable("productList") ?: BatchProductUpdateState())
        }
    }
}
