package com.dorleren.hantal.goshopier.ui.other.discounts

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragmentState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdapterConfigs
import unnamed.AppBarOffsetListener
import unnamed.BackPressHelper
import unnamed.DiscountsAdapter
import unnamed.DiscountsButtonHandler
import unnamed.DiscountsClickHandler
import unnamed.DiscountsJobHandler
import unnamed.DiscountsQueryHandler
import unnamed.DiscountsResultHandler
import unnamed.DiscountsScreenBinding
import unnamed.DiscountsTabListener
import unnamed.DiscountSharedViewModel
import unnamed.FragmentObserver
import unnamed.IndexedObserver
import unnamed.ItemClickHandler
import unnamed.LiveDataHandler
import unnamed.NavBundles
import unnamed.NavigationHelper
import unnamed.NavigationResults
import unnamed.PagingScrollListener
import unnamed.RecyclerViewHelper
import unnamed.RefreshHandler
import unnamed.SearchWidgetAdapter
import unnamed.ViewHelper
import unnamed.setSoftInputMode
import java.io.Serializable

@AndroidEntryPoint
class DiscountsFragment :
    BaseFragment<DiscountsViewModel, DiscountsScreenBinding>(
        R.layout.fragment_discounts,
        DiscountsViewModel::class.java
    ) {

    private val filterViewModel: DiscountSharedViewModel by activityViewModels()
    var resultsLoaded = false

    lateinit var discountsAdapter: DiscountsAdapter
    lateinit var discountsPagingListener: PagingScrollListener
    lateinit var searchWidgetAdapter: SearchWidgetAdapter

    /**
     * The view model outlives this view, so the list's scroll state is stored there for the next
     * setupUi to restore. Observers are removed and the delay job is cancelled first so nothing
     * updates a view being torn down.
     */
    override fun onDestroyView() {
        binding.viewModel?.discounts?.removeObservers(this)
        binding.viewModel?.discounts?.removeObservers(requireActivity())
        cancelDelayJob()

        val layoutManager = binding.recyclerView.layoutManager
        val layout = layoutManager?.onSaveInstanceState()
        // A null state does not overwrite a layout state saved earlier.
        if (layout != null) {
            binding.viewModel?.layoutState = layout
        }

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        NavigationResults.getNavigationResult(this, "discounts_deleted")
            ?.observe(viewLifecycleOwner, DiscountsResultHandler(this, 0))
    }

    override fun setupUi() {
        requireActivity().setSoftInputMode((Constants.SoftInputMethodTypes.PAN))

        RecyclerViewHelper.restorePosition(binding.recyclerView, binding.viewModel?.restoredPosition)

        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // RecyclerView waits to restore scroll state until the adapter has items, so a list that
        // is still loading keeps its position.
        val restorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val mLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        discountsPagingListener = PagingScrollListener(mLayoutManager, this, 0)

        searchWidgetAdapter = SearchWidgetAdapter(SearchWidgetAdapter.Config(defaultText = binding.viewModel?.searchQuery), DiscountsQueryHandler(this, 2))
        discountsAdapter = DiscountsAdapter(ItemClickHandler(this, 8))
        discountsAdapter.stateRestorationPolicy = restorationPolicy
        // setHasStableIds throws once an observer is registered, so it must run before the
        // ConcatAdapter wraps these adapters.
        searchWidgetAdapter.setHasStableIds(true)
        discountsAdapter.setHasStableIds(true)
        val adapters = ConcatAdapter(AdapterConfigs.concatConfig(), searchWidgetAdapter, discountsAdapter)
        (binding.recyclerView).apply {
            adapter = adapters
            addOnScrollListener(discountsPagingListener)
            ViewHelper.prepareRecyclerView(this)
            // Stops one multi-touch gesture from reaching two rows at once, so two items cannot be
            // tapped together.
            setMotionEventSplittingEnabled(false)
        }

        // The saved state is applied once and then cleared, so a later rebuild of the view does
        // not jump back to it.
        if (binding.viewModel?.layoutState != null) {
            mLayoutManager.onRestoreInstanceState(binding.viewModel?.layoutState)
            binding.viewModel?.layoutState = null
        }

        // Falls back to the first tab when there is no view model.
        selectTab(binding.viewModel?.tabIndex ?: 0)
        launchJob(this, DiscountsJobHandler(this, 3))

        binding.tabLayout.addOnTabSelectedListener(DiscountsTabListener(this))

        filterViewModel.action.observe(viewLifecycleOwner, IndexedObserver(8, this))

        NavigationResults.getNavigationResult(this, "discount_filter_updated")
            ?.observe(viewLifecycleOwner, DiscountsQueryHandler(this, 0))
        binding.viewModel?.emptyState?.observe(viewLifecycleOwner, DiscountsResultHandler(this, 1))
        binding.viewModel?.discounts?.observe(viewLifecycleOwner, FragmentObserver(this, 9))
        binding.viewModel?.transactions?.observe(viewLifecycleOwner, LiveDataHandler(this, 24))
        binding.collapsingToolbar.title = getString(R.string.discount_toolbar_title)
        binding.iconImage.visibility = View.VISIBLE

        // Taps within 500 ms of the last one are ignored, so one click cannot start two actions.
        ViewHelper.setOnDebouncedClickListener(binding.logoImage, 500L, DiscountsClickHandler(this, 2))
        ViewHelper.setOnDebouncedClickListener(binding.iconImage, 500L, DiscountsButtonHandler(this, 2))

        // The callback is tied to the view lifecycle, so it stops handling back presses when the
        // view is destroyed.
        BackPressHelper.addBackCallback(requireActivity().onBackPressedDispatcher, viewLifecycleOwner, DiscountsResultHandler(this, 2))

        ViewHelper.setOnDebouncedClickListener(binding.backImage, 500L, DiscountsClickHandler(this, 3))
        ViewHelper.setOnDebouncedClickListener(binding.addButton, 500L, DiscountsButtonHandler(this, 3))

        binding.refreshLayout.setOnRefreshListener(RefreshHandler(this, 10))
    }

    /**
     * The "state" key is written only if DiscountPreviewFragmentState is Parcelable or
     * Serializable. Otherwise the bundle has no "state" entry.
     */
    fun openDiscountPreview() {
        val navController = NavigationHelper.navController(this)
        val bundle = NavBundles.newBundle(navController)
        // The preview is opened without a state
        if (Parcelable::class.java.isAssignableFrom(DiscountPreviewFragmentState::class.java)) {
            bundle.putParcelable("state", null)
        } else if (Serializable::class.java.isAssignableFrom(DiscountPreviewFragmentState::class.java)) {
            bundle.putSerializable("state", null)
        }
        navController.navigate(
            R.id.action_global_to_discountPreview, bundle,
            null
        )
    }

    fun selectTab(index: Int) {
        // getTabAt returns null for an index out of range, so an unknown index leaves the
        // selection as it is.
        val tab = binding.tabLayout.getTabAt(index)
        if (tab != null) {
            tab.select()
        }
    }

    fun setFilterButtonVisible(selected: Boolean) {
        if (selected) {
            binding.logoImage.visibility = View.VISIBLE
        } else {
            // GONE also frees the icon's layout space, unlike INVISIBLE.
            binding.logoImage.visibility = View.GONE
        }
    }

}
