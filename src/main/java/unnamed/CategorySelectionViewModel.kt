/*
 * Holds one observable Category for data binding, with no other state or behaviour.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Category

class CategorySelectionViewModel : BaseViewModel() {
    val category = ObservableField<Category>()
}
