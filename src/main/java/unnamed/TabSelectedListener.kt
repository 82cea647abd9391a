package unnamed

import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

/**
 * The products screen's stock tabs (0 all, 1 in stock, 2 sold out): a selected tab empties the
 * list and lists the products of its stock range again.
 */
class TabSelectedListener(private val fragment: ProductsFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position ?: 0
        fragment.view?.clearFocus()
        fragment.searchWidgetAdapter.clearInputFocus()
        fragment.productsAdapter.submitList(null)
        fragment.binding.productsRecyclerView.scrollToPosition(0)
        val viewModel = fragment.binding.viewModel ?: return
        viewModel.stockFilter = position
        // A stock range the filter already gives this tab (e.g. 5 to 10 on the in-stock tab) is
        // kept; otherwise the tab's own range is set: none, at least 1, or at most 0.
        if (viewModel.getFilterCategory() != position) {
            viewModel.filterAction.minStock = if (position == 1) 1 else null
            viewModel.filterAction.maxStock = if (position == 2) 0 else null
        }
        viewModel.reloadProducts()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        Timber.i("TabLayout: onTabUnselected: ${tab?.text}")
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        Timber.i("TabLayout: onTabReselected: ${tab?.text}")
    }
}
