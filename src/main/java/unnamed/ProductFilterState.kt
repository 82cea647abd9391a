/*
 * Plain mutable holder for product filtering that keeps a pending filter action apart from the
 * applied one; nothing here syncs them.
 */
package unnamed

import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel

class ProductFilterState: BaseViewModel() {

    var pendingFilter: ProductFilterAction? = null

    var appliedFilter: ProductFilterAction? = null

    var isFiltered: Boolean = false

    var position: Int = 0

    var hasMore: Boolean = false

}
