/*
 * Shows the detail of one collection week. It first hands the view model the saved user token and
 * the week start date from the navigation arguments, then watches the view model's UI state. On
 * each successful state it logs an analytics event, binds the state, and builds a two-page pager
 * tied to the tab row, with collections on page 0 and deductions on page 1. The help row opens the
 * bottom sheet that explains whichever tab is selected, and both the toolbar back action and the
 * system back button navigate up.
 */
package com.dorleren.hantal.goshopier.ui.collections.collectionDetail

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.usecase.CollectionDetailUseCase
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.collection.CollectionBottomSheet
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.deduction.DeductionBottomSheet
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.tab.CollectionDetailTabState
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CollectionDetailFragmentArgs
import unnamed.CollectionDetailViewModel
import unnamed.CollectionTabAdapter
import unnamed.FragmentCollectionDetailBinding
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class CollectionDetailFragment :
    Hilt_CollectionDetailFragment<CollectionDetailViewModel, FragmentCollectionDetailBinding>(
        R.layout.fragment_collection_detail,
        CollectionDetailViewModel::class.java
    ) {

    /**
     * Assigned only inside the success branch of the UI-state observer and replaced on every later
     * success, so reading it before the first success throws.
     */
    private lateinit var tabAdapter: CollectionTabAdapter

    /**
     * Supplies weekStartDate, which becomes the second part of the request parameters below.
     */
    private val args: CollectionDetailFragmentArgs by navArgs()

    override fun setupUi() {
        binding.ablCollectionsDetail.setOnBackClicked { findNavController().navigateUp() }
        // Registered with viewLifecycleOwner so the callback is removed with the view; it makes
        // system back behave exactly like the toolbar back action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // Runs only when a view model is bound; a missing token falls back to an empty string, so
        // the parameters never hold null.
        binding.viewModel?.let { collectionViewModel ->
            collectionViewModel.collectionDetailParams.value = CollectionDetailUseCase.CollectionDetailParams(
                collectionViewModel.sharedPreferences.getString("USER_TOKEN", "") ?: "",
                args.weekStartDate
            )
        }
        // Scoped to the view lifecycle; a null state or one that is not a success leaves the
        // screen unchanged.
        binding.viewModel?.collectionDetailUiState?.observe(viewLifecycleOwner) { uiState ->
            val uiModel = uiState?.collectionDetail
            if (uiState != null && uiState.isSuccess()) {
                uiModel?.let {
                    // Logs the week and the three totals only when the state carries a detail
                    // model; a successful state without one still binds and builds the tabs.
                    binding.viewModel?.analyticsHelper?.analytics?.logEvent(
                        "collection_detail",
                        bundleOf(
                            "collectionWeek" to it.collectionWeek,
                            "netCollection" to it.netCollection,
                            "totalCollection" to it.totalCollection,
                            "totalDeduction" to it.totalDeduction
                        )
                    )
                }
                binding.state = uiState

                // Each tab label shows its total on a second line under the tab name.
                val collectionTab = binding.tlCollectionTabs.newTab()
                collectionTab.text = "Dönem içi tahsilatlar\n${uiModel?.totalCollection}"
                binding.tlCollectionTabs.addTab(collectionTab, true)
                val deductionTab = binding.tlCollectionTabs.newTab()
                deductionTab.text = "Geçmiş dönem kesintileri\n${uiModel?.totalDeduction}"
                binding.tlCollectionTabs.addTab(deductionTab)

                // Holds the same labels as the tabs above, indexed by page position, for the
                // mediator's configuration strategy.
                val tabTitles = mutableListOf<String>().apply {
                    add("Dönem içi tahsilatlar\n${uiModel?.totalCollection}")
                    add("Geçmiş dönem kesintileri\n${uiModel?.totalDeduction}")
                }

                val tabProvider = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = tabTitles[position]
                }

                // Order defines the pages: index 0 has only collections and index 1 only
                // deductions, so each tab page shows just one list.
                val tabStateList = mutableListOf<CollectionDetailTabState>().apply {
                    add(CollectionDetailTabState(uiModel?.collections))
                    add(CollectionDetailTabState(deductions = uiModel?.deduction))
                }

                tabAdapter = CollectionTabAdapter(tabStateList, this)
                binding.vpCollectionTabContent.adapter = tabAdapter

                // Links the tab row and the pager; the strategy titles each tab from tabTitles by
                // its position.
                TabLayoutMediator(
                    binding.tlCollectionTabs,
                    binding.vpCollectionTabContent,
                    tabProvider
                ).attach()

                binding.vpCollectionTabContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        // Only a user drag reaches this branch, because a tab tap scrolls the
                        // pager without entering the dragging state. currentItem still points at
                        // the page the drag started from, so a swipe from page 0 logs the
                        // collection-tab event.
                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            when (binding.vpCollectionTabContent.currentItem) {
                                0 -> viewModel.logEventCollectionTab()
                                1 -> viewModel.logEventDeductionTab()
                            }
                        }
                    }
                })
            }
        }
        binding.llCollectionHelp.click(500L) {
            // Position 0 opens the collection help and position 1 the deduction help; any other
            // value, such as -1 when no tab is selected, opens nothing.
            when (binding.tlCollectionTabs.selectedTabPosition) {
                0 -> CollectionBottomSheet().show(childFragmentManager, collectionHelpText)
                1 -> DeductionBottomSheet().show(childFragmentManager, deductionHelpText)
            }
        }
    }

    /**
     * Passed to show() as the fragment tag of the matching help sheet.
     */
    private val collectionHelpText =
        "Dönem içi tahsilat nedir?"
    private val deductionHelpText =
        "Geçmiş dönem kesintisi nedir?"
}
