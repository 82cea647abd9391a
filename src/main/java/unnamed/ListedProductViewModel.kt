/*
 * Holds one listed product in an observable field, so data-bound views refresh when it is
 * replaced.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem

class ListedProductViewModel: BaseViewModel() {

    val item = ObservableField<ListedProductsItem>()

}
