/*
 * Lets the user tick categories and returns the result to the screen below through its saved-state
 * handle. setupUi seeds the CategoriesHandler view model from one of two sources: a discount's
 * comma-separated ids, whose filteredCategories are observed and sorted, or a passed category
 * list. It then builds the adapter, whose taps toggle categories, and wires up the apply and back
 * actions. Back navigation compares allItems with the selectedItems snapshot and asks for
 * confirmation through InfoBottomSheet only when they differ.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.usecase.FilterCategoryUseCase
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.DiscountCategoryState
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CategoriesHandler
import unnamed.CategorySelectionBinding
import unnamed.CategorySelectionFragmentArgs
import unnamed.FilterCategoryAdapter
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class CategorySelectionFragment :
    Hilt_CategorySelectionFragment<CategoriesHandler, CategorySelectionBinding>(
        R.layout.fragment_category_selection,
        CategoriesHandler::class.java
    ) {

    /**
     * Assigned in setupUi after the filteredCategories observer is registered. That observer also
     * submits its lists here.
     */
    private lateinit var filterCategoryAdapter: FilterCategoryAdapter

    private val args: CategorySelectionFragmentArgs by navArgs()

    // Asks for confirmation before leaving when the selection differs from the initial one
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun handleBackNavigation() {
        // The local copy lets the null check smart-cast the view model.
        val viewModel: CategoriesHandler? = viewModel
        // List equality compares elements with equals. A null selectedItems never equals allItems,
        // which is always a list, so that case always asks.
        if (viewModel != null && viewModel.allItems != viewModel.selectedItems) {
            val state = InfoBottomSheetState(
                title = getString(R.string.are_you_sure),
                description = "De\u011fi\u015fiklikler onaylanmadan sayfadan \u00e7\u0131k\u0131lacak.",
                okButtonText = getString(R.string.action_exit),
                cancelButtonText = getString(R.string.action_give_up)
            )
            val fragmentManager = childFragmentManager
            // The sheet is built by reflection, which is why the method declares the reflection
            // exceptions. Its state travels in the bundle under "ARG_STATE".
            val sheet = InfoBottomSheet::class.java.newInstance()
            sheet.arguments = bundleOf("ARG_STATE" to state)
            // Only Confirm leaves the screen. Any other action keeps the user here.
            sheet.eventListener = { if (it is InfoAction.Confirm) findNavController().navigateUp() }
            sheet.show(fragmentManager, "InfoBottomSheet")
            return
        }
        // Reached when nothing changed or no view model is available.
        findNavController().navigateUp()
    }

    override fun setupUi() {
        if (args.state.comesFromDiscount) {
            viewModel?.let { viewModel ->
                val selectedCategories = args.state.selectedCategories ?: ""
                // Both lists are cleared first, so entries from an earlier setup do not survive.
                viewModel.allItems.clear()
                val selectedCategoryIds = viewModel.selectedCategoryIds
                selectedCategoryIds.clear()
                if (selectedCategories.isNotEmpty()) {
                    // "12,7" becomes [12, 7]. A piece that is not an integer, like the empty one
                    // in "3,,5", throws NumberFormatException.
                    selectedCategoryIds.addAll(selectedCategories.split(",").map { it.toInt() })
                }
                viewModel.categoriesParam.value =
                    FilterCategoryUseCase.CategoriesParam(viewModel.sourceCategories, selectedCategories)
            }
            binding.toolbarDiscount.isVisible = true
            binding.toolbar.isVisible = false
            binding.layoutInfo.isVisible = false
            viewModel?.filteredCategories?.observe(viewLifecycleOwner) { categories ->
                // Orders categories by their position in the selected id list
                val sortedCategories = categories.sortedBy { category ->
                    viewModel?.selectedCategoryIds?.indexOf(category.id)
                }
                viewModel?.allItems = ArrayList(sortedCategories)
                // selectedItems holds copies, so in-place changes to allItems show up as a
                // difference on back.
                viewModel?.selectedItems = sortedCategories.map { it.copy() }
                filterCategoryAdapter.submitList(viewModel?.allItems)
            }
        } else {
            // The passed list is copied so that toggles do not touch the navigation arguments. A
            // null list gives an empty allItems but a null selectedItems.
            viewModel?.allItems =
                args.state.categoryList?.let { categoryList -> ArrayList(categoryList.map { it.copy() }) }
                    ?: ArrayList()
            viewModel?.selectedItems =
                args.state.categoryList?.map { it.copy() }
        }

        filterCategoryAdapter = FilterCategoryAdapter { category ->
            viewModel?.toggleCategory(category)
        }.apply {
            submitList(viewModel?.allItems)
        }
        binding.recyclerViewCategories.adapter = filterCategoryAdapter
        // The 500 ms debounce keeps a double tap from sending the result and navigating up twice.
        binding.buttonApply.click(500) {
            val selection = viewModel?.applySelection()
            // The ticked categories go back to the screen below: a discount's form (with the list
            // they fill) or the product form.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                if (args.state.comesFromDiscount) "discount_category_updated" else "product_category_updated",
                if (args.state.comesFromDiscount) DiscountCategoryState(selection, args.state.contextType) else selection?.let { ArrayList(it) }
            )
            // The result is stored on the previous entry before leaving, so it is there when that
            // screen resumes.
            findNavController().navigateUp()
        }
        binding.toolbar.setOnBackClicked { handleBackNavigation() }
        binding.toolbarDiscount.setOnBackClicked { handleBackNavigation() }
        // Tied to the view lifecycle, so the callback goes away with the view. Both toolbars and
        // system back share one confirmation path.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackNavigation()
        }
    }

}
