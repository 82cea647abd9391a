/*
 * Renders one page of the collection detail pager. setupUi reads a CollectionDetailTabState from
 * the fragment arguments under ARG_STATE. If the state has collections, it shows them in the first
 * RecyclerView; if it has deductions, it shows them in the second. Before the list is submitted,
 * every item gets a bottom divider except the last one.
 */
package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.tab

import android.os.Build
import android.os.Parcelable
import androidx.core.view.isVisible
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.CollectionAdapter
import unnamed.CollectionDiffCallback
import unnamed.CollectionsDeductionsBinding
import unnamed.DeductionAdapter
import unnamed.EmptyViewModel

@AndroidEntryPoint(BaseFragment::class)
class CollectionDetailTabFragment :
    Hilt_CollectionDetailTabFragment<EmptyViewModel, CollectionsDeductionsBinding>(
        R.layout.fragment_collection_detail_tab,
        EmptyViewModel::class.java
    ) {

    private lateinit var collectionItemAdapter: CollectionAdapter
    private lateinit var deductionItemAdapter: DeductionAdapter

    /**
     * Stays null when there are no arguments or the parcel under ARG_STATE is not a
     * CollectionDetailTabState; in that case neither list is set up.
     */
    private var tabState: CollectionDetailTabState? = null


    companion object {
        const val ARG_STATE = "ARG_STATE"
    }

    override fun setupUi() {
        tabState = arguments?.let {
            // From API 33 the typed getParcelable overload is used; older versions use the untyped
            // call with a safe cast, which yields null on a mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_STATE, CollectionDetailTabState::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_STATE) as? CollectionDetailTabState
            }
        }
        Timber.v("Tab init")

        // When both lists are present, this block runs first and the deductions block below then
        // hides the first list again.
        tabState?.collections?.let {
            binding.firstRecycler.isVisible = true
            binding.secondRecycler.isVisible = false
            collectionItemAdapter =
                CollectionAdapter(CollectionDiffCallback()).apply {
                    selectedPosition = -1
                }
            binding.firstRecycler.apply {
                adapter = collectionItemAdapter
                setHasFixedSize(false)
                // Stops a multi-touch gesture from being split across child rows, so two rows
                // cannot receive touches at once.
                setMotionEventSplittingEnabled(false)
            }
            // toMutableList copies only the list, so the divider flags below change the same item
            // objects that the state holds.
            val items = tabState?.collections?.toMutableList()
            // map is used only for its side effect of setting the flag on every item.
            items?.map {
                it.showBottomDivider = true
            }
            // For three items, the first two keep a divider and the third does not; a single item
            // gets none, and an empty list is left alone.
            items?.lastOrNull()?.showBottomDivider = false
            // A read-only copy is submitted, so the adapter diffs against a list that later code
            // cannot change.
            collectionItemAdapter.submitList(items?.toList())
        }
        // Mirrors the collections block, using the second RecyclerView and the deduction adapter.
        tabState?.deductions?.let {
            binding.firstRecycler.isVisible = false
            binding.secondRecycler.isVisible = true
            deductionItemAdapter =
                DeductionAdapter(DeductionAdapter.DeductionDiffCallback())
            binding.secondRecycler.apply {
                adapter = deductionItemAdapter
                setMotionEventSplittingEnabled(false)
            }
            val items = tabState?.deductions?.toMutableList()
            items?.map {
                it.showBottomDivider = true
            }
            items?.lastOrNull()?.showBottomDivider = false
            deductionItemAdapter.submitList(items?.toList())
        }
    }
}
