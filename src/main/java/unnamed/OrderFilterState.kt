/*
 * Holds mutable paging and filter state: the page number, loading, refresh and more-pages flags,
 * and the applied and pending filters.
 */
package unnamed

import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel

class OrderFilterState : BaseViewModel() {

    var pageNumber = 0
    var isLoading = false
    var hasMorePages = false
    var appliedFilter: OrderFilterAction? = null
    var pendingFilter: OrderFilterAction? = null
    var isRefreshing = false
}
