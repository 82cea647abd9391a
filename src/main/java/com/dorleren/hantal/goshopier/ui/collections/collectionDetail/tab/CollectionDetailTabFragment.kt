package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.tab

import android.os.Build
import android.os.Parcelable
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.CollectionAdapter
import unnamed.CollectionDetailTabBinding
import unnamed.CollectionDetailTabViewModel
import unnamed.DeductionAdapter
import unnamed.Logger

/**
 * Renders one tab's list from the CollectionDetailTabState stored under ARG_STATE.
 */
@AndroidEntryPoint
class CollectionDetailTabFragment :
    BaseFragment<CollectionDetailTabViewModel, CollectionDetailTabBinding>() {

    private lateinit var collectionItemAdapter: CollectionAdapter
    private lateinit var deductionItemAdapter: DeductionAdapter

    private var tabState: CollectionDetailTabState? = null


    companion object {
        private const val ARG_STATE = "ARG_STATE"
    }

    override fun setupUi() {
        tabState = arguments?.let {
            // API 33 added the typed getParcelable. Older versions use the untyped call and a safe
            // cast, which yields null on a mismatched type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_STATE, CollectionDetailTabState::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_STATE) as? CollectionDetailTabState
            }
        }
        Logger.v("Tab init")

        // If both lists were set, the deductions block below runs second and its visibility
        // settings win.
        tabState?.collections?.let {
            binding.rvCollectionCollections.isVisible = true
            binding.rvCollectionDeductions.isVisible = false
            collectionItemAdapter =
                CollectionAdapter(CollectionAdapter.CollectionDiffCallback()).apply {
                    selectedPosition = -1
                }
            binding.rvCollectionCollections.apply {
                adapter = collectionItemAdapter
                setHasFixedSize(false)
                setMotionEventSplittingEnabled(false)
            }
            // toMutableList copies only the list, so the divider flags change the item objects
            // held by the tab state. map is used just for its side effect.
            val items = tabState?.collections?.toMutableList()
            items?.map {
                it.showBottomDivider = true
            }
            // Every row gets a divider except the last. For an empty list lastOrNull is null and
            // nothing changes.
            items?.lastOrNull()?.showBottomDivider = false
            collectionItemAdapter.submitList(items?.toList())
        }
        tabState?.deductions?.let {
            binding.rvCollectionCollections.isVisible = false
            binding.rvCollectionDeductions.isVisible = true
            deductionItemAdapter =
                DeductionAdapter(DeductionAdapter.DeductionDiffCallback())
            binding.rvCollectionDeductions.apply {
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
