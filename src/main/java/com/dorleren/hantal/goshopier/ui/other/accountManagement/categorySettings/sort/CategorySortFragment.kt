package com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.sort

import androidx.recyclerview.widget.ItemTouchHelper
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BundleFactory
import unnamed.CargoViewModelLazy
import unnamed.CategorySettingsViewModel
import unnamed.CategorySortAdapter
import unnamed.CategorySortArgs
import unnamed.FragmentCategorySortBinding
import unnamed.ListUtils
import unnamed.LiveDataUtil
import unnamed.NavControllers
import unnamed.ViewUtils
import java.util.ArrayList

@AndroidEntryPoint
class CategorySortFragment :
    BaseFragment<CategorySettingsViewModel, FragmentCategorySortBinding>(
        R.layout.fragment_category_sort,
        CategorySettingsViewModel::class.java
    ) {

    private lateinit var categorySortAdapter: CategorySortAdapter
    /**
     * Arguments are read lazily. Reading them when the fragment has no arguments throws
     * IllegalStateException.
     */
    private val args: CargoViewModelLazy<CategorySortArgs> = CargoViewModelLazy(
        CategorySortArgs::class
    ) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun handleBackPressed() {
        // List equality compares the elements in order. Any unsaved reorder therefore asks for
        // confirmation, but moving items back to where they started skips the prompt.
        if (binding.viewModel?.editedCategories != binding.viewModel?.initialCategories) {

            val state = InfoBottomSheetState(
                title = "Emin misiniz?",
                text = "Yaptığınız sıralama kaydedilmeden çıkılacak.",
                drawableRes = null,
                positiveButton = getString(R.string.action_confirm),
                negativeButton = getString(R.string.action_give_up),
                backgroundRes = R.font.gilroy_regular
            )

            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                arguments = BundleFactory.bundleOf("ARG_STATE" to state)
            }
            // The screen is left only after an explicit confirm. Any other dismissal keeps it
            // open.
            sheet.onDismissCallback = { result ->

                if (result?.acceptedConfirm == true) {
                    NavControllers.findNavController(this).h()
                }
            }
            sheet.showSafely(fragmentManagerSafe, "InfoBottomSheet")

        } else {
            NavControllers.findNavController(this).h()
        }
    }

    override fun setupUi() {
        binding.constraintLayout.setOnBackClicked {
            handleBackPressed()
        }
        LiveDataUtil.addCallback(requireActivity().onBackPressedDispatcher, viewLifecycleOwner) {
            handleBackPressed()
        }
        // The edited list is a separate mutable copy, so moves never change initialCategories.
        // This runs on every setupUi, so recreating the view resets the edits to the arguments.
        binding.viewModel?.let {
            it.initialCategories =
                ListUtils.toList(args.value.categories)
            it.editedCategories = it.initialCategories?.let { it1 ->
                mutableListOf<CategoryEntity>().also { data ->
                    data.addAll(
                        it1
                    )
                }
            }
        }
        binding.viewModel?.updateResult?.observe(viewLifecycleOwner) { result ->
            if (result) {
                requireContext().toast(getString(R.string.category_order_updated))
            } else {
                requireContext().toast(getString(R.string.category_order_update_failed))
            }
        }

        categorySortAdapter =
            CategorySortAdapter { action: Action ->
                when (action) {

                    is ItemMove -> {
                        // The item is removed first and then inserted at the target index. For
                        // example, [A,B,C] moved from 0 to 2 becomes [B,C] and then [B,C,A].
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

                        // The order is sent after every single move, not only when the button is
                        // pressed.
                        binding.viewModel?.let { it.editedCategories?.let { it1 -> it.updateOrder(it1) } }
                    }
                }
            }
        // The adapter gets its own copy of the list, separate from the view model's lists.
        binding.viewModel?.initialCategories?.let { data ->
            categorySortAdapter.items = ArrayList(data)
        }
        val recyclerView = binding.recyclerView

        recyclerView.apply {

            adapter = categorySortAdapter
            // Only one row can take a touch at a time, which keeps drags from overlapping.
            isMotionEventSplittingEnabled = false
            ViewUtils.configureRecyclerView(this)
            val itemTouchHelper = ItemTouchHelper(categorySortAdapter.touchCallback)
            itemTouchHelper.attachToRecyclerView(this)

        }
        binding.button.apply {
            ViewUtils.setThrottledClickListener(this, 500) {
                binding.viewModel?.let { it.editedCategories?.let { it1 -> it.updateOrder(it1) } }
            }
        }

    }
}
