/*
 * Rebuilds the sort screen's argument object from a navigation bundle: it reads the parcelable
 * array under "categories" and casts each element to Category.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleren.hantal.goshopier.domain.model.Category

/** The sort screen's arguments: the categories in their current order (CategorySettingsToSortArgs). */
data class CategorySortArgs(val categories: Array<Category>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategorySortArgs {
            // The class loader is set before reading so the bundle can unmarshal Category
            // parcelables. A missing key throws instead of falling back to a default.
            bundle.classLoader = CategorySortArgs::class.java.classLoader
            val parcels = bundle.getParcelableArray("categories")
                ?: throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
            return CategorySortArgs(parcels.map { it as Category }.toTypedArray())
        }
    }
}
