/*
 * Holds sort and filter actions, both starting as ProductFilterAction(0) and replaceable, plus a
 * live search query with no initial value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel

class ProductFilterViewModel3: BaseViewModel() {
    var sortAction = ProductFilterAction(0)
    var filterAction = ProductFilterAction(0)
    val searchQuery = MutableLiveData<String>()
}
