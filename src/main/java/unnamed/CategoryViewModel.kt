package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.Category

class CategoryViewModel : BaseViewModel() {
    /**
     * Observers of this field are notified whenever a category is set.
     */
    val selectedCategory = ObservableField<Category>()
}
