/*
 * Lets the user reorder categories by dragging rows. setupUi copies the navigation argument's
 * categories into viewModel.initialCategories and a separate mutable editedCategories. Each drag
 * move changes editedCategories, tells the adapter, and calls updateOrder, and the save button
 * calls updateOrder too. When updateResult is true, the edited list is written into the previous
 * back stack entry under "category_sort_updated" and becomes the new initial list. Leaving
 * compares the edited list with the initial one and asks for confirmation when they differ.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.sort

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.Action
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.toast
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CategorySettingsViewModel
import unnamed.CategorySortAdapter
import unnamed.CategorySortArgs
import unnamed.FragmentCategorySortBinding
import unnamed.click
import java.util.ArrayList

@AndroidEntryPoint(BaseFragment::class)
class CategorySortFragment :
    Hilt_CategorySortFragment<CategorySettingsViewModel, FragmentCategorySortBinding>(
        R.layout.fragment_category_sort,
        CategorySettingsViewModel::class.java
    ) {

    private lateinit var categorySortAdapter: CategorySortAdapter
    /**
     * Read lazily from the fragment's arguments, throwing IllegalStateException if there are none.
     * The first read happens in setupUi.
     */
    private val args: Lazy<CategorySortArgs> = lazy {
        CategorySortArgs.fromBundle(arguments ?: throw IllegalStateException("Fragment $this has null arguments"))
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun handleBackPressed() {
        // List equality compares elements in order, so moving a row and moving it back counts as
        // unchanged. With a null view model both sides are null and the screen closes directly.
        if (binding.viewModel?.editedCategories != binding.viewModel?.initialCategories) {

            val state = InfoBottomSheetState(
                title = "Emin misiniz?",
                description = "Yaptığınız sıralama kaydedilmeden çıkılacak.",
                iconId = null,
                okButtonText = getString(R.string.action_confirm),
                cancelButtonText = getString(R.string.action_give_up),
                descriptionFontId = R.font.gilroy_regular
            )

            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }
            // Only Confirm leaves the screen; any other event keeps the user here with the unsaved
            // order.
            sheet.eventListener = { result ->

                if (result == InfoAction.Confirm.instance) {
                    findNavController().navigateUp()
                }
            }
            with(sheet) { getFragmentManagerSafe().showSafely("InfoBottomSheet") }

        } else {
            findNavController().navigateUp()
        }
    }

    override fun setupUi() {
        binding.toolbar.setOnBackClicked {
            handleBackPressed()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPressed()
        }
        binding.viewModel?.let {
            it.initialCategories =
                args.value.categories.toList()
            // A separate mutable copy, so drag moves never change initialCategories, which the
            // back check compares against.
            it.editedCategories = it.initialCategories?.let { it1 ->
                mutableListOf<Category>().also { data ->
                    data.addAll(
                        it1
                    )
                }
            }
        }
        binding.viewModel?.updateResult?.observe(viewLifecycleOwner) { result ->
            if (result) {
                // The saved order goes back to the category list and is the one leaving compares with.
                binding.viewModel?.editedCategories?.let {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("category_sort_updated", ArrayList(it))
                    // A snapshot of the saved order becomes the baseline, so backing out without
                    // further moves skips the confirmation.
                    binding.viewModel?.initialCategories = it.toList()
                }
                requireContext().toast(getString(R.string.category_order_updated))
            } else {
                requireContext().toast(getString(R.string.category_order_update_failed))
            }
        }

        categorySortAdapter =
            CategorySortAdapter { action: Action ->
                when (action) {

                    is ItemMove -> {
                        // The item is removed and then reinserted at toPosition. For example,
                        // [A,B,C] moved from 0 to 2 becomes [B,C] and then [B,C,A].
                        binding.viewModel?.editedCategories?.let { list ->
                            list.add(
                                action.toPosition,
                                list.removeAt(action.fromPosition)
                            )
                        }
                        categorySortAdapter.notifyItemMoved(
                            action.fromPosition,
                            action.toPosition
                        )

                        // Each move sends the whole edited list to updateOrder right away, not
                        // only when the save button is pressed.
                        binding.viewModel?.let { it.editedCategories?.let { it1 -> it.updateOrder(it1) } }
                    }
                }
            }
        // This needs the view model's lists to be filled first. The adapter gets its own copy of
        // the initial order.
        binding.viewModel?.initialCategories?.let { data ->
            categorySortAdapter.items = ArrayList(data)
        }
        val recyclerView = binding.recyclerView

        recyclerView.apply {

            adapter = categorySortAdapter
            isMotionEventSplittingEnabled = false
            // Drag gestures on the rows are handled through the adapter's touchCallback.
            val itemTouchHelper = ItemTouchHelper(categorySortAdapter.touchCallback)
            itemTouchHelper.attachToRecyclerView(this)

        }
        binding.button.apply {
            click(500) {
                binding.viewModel?.let { it.editedCategories?.let { it1 -> it.updateOrder(it1) } }
            }
        }

    }
}
