package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The order note screen's model (OrderCustomizeFragment): holds one listed product, which stays
 * null until a caller sets it.
 */
@HiltViewModel
class SpecialNoteViewModel @Inject constructor() : BaseViewModel() {
    var listedProduct: ListedProductsItem? = null
}
