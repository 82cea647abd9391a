/*
 * Holds the currently selected Category in an observable field that bound views can read.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Category

class CategoryItemViewModel() : BaseViewModel() {
    val selectedCategory = ObservableField<Category>()
}
