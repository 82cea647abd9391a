package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.collections.CollectionsFragment
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsFragment
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragment
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingSelectionFragment
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.BulkOrderCloseSelectionFragment
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListFragment
import com.dorleren.hantal.goshopier.ui.orders.tab.OrdersTabFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.VariationBulkStockSelectionFragment

/**
 * Loads a list's next page when it is scrolled to its last row: only while no page is loading and
 * the server's item count says more rows are left.
 */
class PagingScrollListener(
    private val fragment: BaseFragment<*, *>,
    private val layoutManager: RecyclerView.LayoutManager?,
) : RecyclerView.OnScrollListener() {

    /** The bulk stock selection's count of matching combinations (its search sets it again). */
    var totalItemCount: Int? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager as? LinearLayoutManager ?: return
        val atEnd = manager.findLastVisibleItemPosition() >= manager.itemCount - 1
        when (fragment) {
            is CollectionsFragment -> {
                val viewModel = fragment.binding.sheetHost ?: return
                val last = viewModel.switchedResults.value ?: return
                val total = last.response?.itemCount ?: return
                if (atEnd && !last.isLoading && manager.itemCount < total) viewModel.nextPage()
            }
            is ProductsFragment -> {
                val viewModel = fragment.binding.viewModel ?: return
                val last = viewModel.productsResult.value ?: return
                val total = last.response?.productCount ?: return
                if (atEnd && !last.isLoading && viewModel.products.size < total) viewModel.nextPage()
            }
            is BatchProcessFragment -> {
                val viewModel = fragment.viewModel
                val last = viewModel.pagingLiveData.value ?: return
                val total = last.response?.productCount ?: return
                if (atEnd && !last.isLoading && (viewModel.listedProducts.value?.size ?: 0) < total) viewModel.nextPage()
            }
            is SortProductsInShowcaseFragment -> {
                val viewModel = fragment.viewModel
                val last = viewModel.listResultsView.value ?: return
                val total = last.response?.productCount ?: return
                if (atEnd && !last.isLoading && viewModel.allProducts.size < total) viewModel.nextPage()
            }
            is DiscountsFragment -> {
                val viewModel = fragment.binding.viewModel ?: return
                val last = viewModel.discounts.value ?: return
                val total = last.response?.discountsCount ?: return
                if (atEnd && !last.isLoading && viewModel.coupons.size < total) viewModel.nextPage()
            }
            // A notification tab pages up to its tab's count.
            is NotificationsFragment -> {
                val viewModel = fragment.binding.viewModel ?: return
                val last = viewModel.notificationsResult.value ?: return
                val total = fragment.total ?: return
                if (atEnd && !last.isLoading && viewModel.notifications.size < total) viewModel.nextPage()
            }
            // The orders list pages its orders (the search and count rows above them are not counted).
            is OrdersFragment -> {
                val viewModel = fragment.binding.viewModel ?: return
                val last = viewModel.orders.value ?: return
                val total = last.response?.orderCount ?: return
                if (atEnd && !last.isLoading && viewModel.orderList.size < total) viewModel.nextPage()
            }
            // An orders tab page pages its tab's orders.
            is OrdersTabFragment -> if (atEnd) fragment.binding.viewModel?.nextPage()
            // The unsent contracted shipments page the open orders the bulk screens share.
            is ContractedCargoListFragment -> if (atEnd) nextPage(fragment.viewModel)
            is BulkOrderCloseSelectionFragment -> if (atEnd) nextPage(fragment.viewModel)
            // The bulk stock selection shows its combinations a page at a time, up to the matching count.
            is VariationBulkStockSelectionFragment -> {
                val viewModel = fragment.binding.viewModel ?: return
                if (atEnd && viewModel.visibleVariations.size < (totalItemCount ?: 0)) viewModel.appendPage()
            }
            is BulkContractedShippingSelectionFragment -> {
                val viewModel = fragment.viewModel
                val last = viewModel.ordersStateLive.value ?: return
                val total = last.response?.orderCount ?: return
                if (atEnd && !last.isLoading && viewModel.ordersFlow.value.orEmpty().size < total) viewModel.nextPage()
            }
        }
    }

    /** The next page of the shared open-orders list, while none is loading and the server has more. */
    private fun nextPage(viewModel: OrdersViewModel) {
        val last = viewModel.ordersResult.value ?: return
        val total = last.response?.orderCount ?: return
        val params = viewModel.ordersParamsTrigger.value ?: return
        if (!last.isLoading && viewModel.ordersList.value.orEmpty().size < total) {
            viewModel.ordersParamsTrigger.value = params.withPage(++viewModel.currentPage)
        }
    }
}
