/*
 * Manages the user's categories: listing, adding, renaming, copying a link, deleting, and opening
 * a sort screen. setupUi registers observers on the presenter's LiveData. operationResult and
 * sortResult turn each CategoryResult into a toast, categoriesLoaded toggles the empty state, and
 * categoryItems feeds the adapter. Adapter row actions go through handleCategoryActions, which
 * opens bottom sheets whose callbacks call the view model's add, edit and delete methods. The sort
 * screen returns its saved order in this back stack entry's saved state under
 * "category_sort_updated", which replaces presenter.categories and resubmits the list.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CategorySettingsAdapter
import unnamed.CategorySettingsBindingBase
import unnamed.CategorySettingsToSortArgs
import unnamed.CategoryViewModel
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class CategorySettingsFragment :
    Hilt_CategorySettingsFragment<CategoryViewModel, CategorySettingsBindingBase>(
        R.layout.fragment_category_settings,
        CategoryViewModel::class.java
    ) {

    /**
     * Assigned partway through setupUi, after the observers that use it are registered, so it must
     * be set before any of them runs.
     */
    private lateinit var categoryAdapter: CategorySettingsAdapter

    override fun setupUi() {
        binding.footer.toolbar.setTitle(getString(R.string.category_options))
        binding.footer.backButton.visibility = View.VISIBLE
        binding.footer.backButton.click(500) {
            findNavController().navigateUp()
        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. System back
        // does the same as the toolbar back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // The sort screen gets the listed categories.
        binding.footer.actionButton.apply {
            click(500) {
                // If the presenter or its categories are null, the sort screen gets an empty
                // array.
                findNavController().navigate(CategorySettingsToSortArgs(binding.presenter?.categories?.toTypedArray() ?: emptyArray()))
            }
        }

        // Each success shows its own message; update and add successes pass 3000 as the toast's
        // second argument. A failure without a message falls back to unknown_problem.
        binding.presenter?.operationResult?.observe(viewLifecycleOwner) { result ->

            when (result) {

                CategoryResult.UpdateSuccess -> {
                    requireContext().toast(getString(R.string.category_updated), 3000)
                }
                is CategoryResult.UpdateFailure -> {
                    requireContext().toast(result.message ?: getString(R.string.unknown_problem))
                }
                CategoryResult.DeleteSuccess -> {
                    requireContext().toast(getString(R.string.category_deleted))
                }
                is CategoryResult.DeleteFailure -> {
                    requireContext().toast(result.message ?: getString(R.string.unknown_problem))
                }
                CategoryResult.AddSuccess -> {
                    requireContext().toast(getString(R.string.category_added), 3000)
                }
                is CategoryResult.AddFailure -> {
                    requireContext().toast(result.message ?: getString(R.string.unknown_problem))
                }

            }

        }
        // The emitted value is ignored; visibility is recomputed from presenter.categories.
        binding.presenter?.categoriesLoaded?.observe(viewLifecycleOwner) { result ->
            updateEmptyState()
        }
        binding.presenter?.categoryItems?.observe(viewLifecycleOwner) { items ->
            categoryAdapter.submitList(items)
        }
        // This uses the same mapping as operationResult, except that an update success reports the
        // order change. Every result, success or failure, then rechecks whether the sort button
        // should show.
        binding.presenter?.sortResult?.observe(viewLifecycleOwner) { result ->
            when (result) {

                CategoryResult.UpdateSuccess -> {
                    requireContext().toast(getString(R.string.category_order_updated))
                }
                is CategoryResult.UpdateFailure -> {
                    requireContext().toast(result.message ?: getString(R.string.unknown_problem))
                }
                CategoryResult.DeleteSuccess -> {
                    requireContext().toast(getString(R.string.category_deleted))
                }
                is CategoryResult.DeleteFailure -> {
                    requireContext().toast(result.message ?: getString(R.string.unknown_problem))
                }
                CategoryResult.AddSuccess -> {
                    requireContext().toast(getString(R.string.category_added))
                }
                is CategoryResult.AddFailure -> {
                    requireContext().toast(result.message ?: getString(R.string.unknown_problem))
                }

            }
            updateSortVisibility()
        }

        // The value is untyped, so only a List is acted on, and its entries that are not Category
        // are dropped. Non-list values still rerun updateSortVisibility.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("category_sort_updated")
            ?.observe(viewLifecycleOwner) { sorted ->
                // The sort screen's saved order replaces the listed categories.
                if (sorted is List<*>) {
                    // Removing the key means a later getLiveData for it, such as after the view is
                    // recreated, no longer hands back this order.
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>("category_sort_updated")
                    binding.presenter?.let { presenter ->
                        presenter.categories.clear()
                        presenter.categories.addAll(sorted.filterIsInstance<Category>())
                        // A new ArrayList is submitted rather than the mutable categories list
                        // itself, so later changes to categories do not alter the submitted list.
                        presenter.categoryItems.value = ArrayList(presenter.categories)
                    }
                }
                updateSortVisibility()
            }

        categoryAdapter =
            CategorySettingsAdapter { action -> handleCategoryActions(action) }
        binding.recyclerView.apply {
            adapter = categoryAdapter
            // Turning off splitting keeps touches from being spread over several rows at once.
            isMotionEventSplittingEnabled = false
        }
        binding.actionIcon.apply {
            click(500) {
                showAddCategoryDialog()
            }
        }
        // The empty list offers the first category.
        binding.container.click(500) {
            handleCategoryActions(AddCategoryClick)
        }
        binding.button.apply {
            click(500) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * For a delete, the confirmation dialog's third lambda redraws the category's row, which it
     * finds by indexOf in the adapter's current list. Only the confirm block calls deleteCategory.
     */
    private fun handleCategoryActions(action: Action) {
        when (action) {

            is AddCategoryClick -> {
                showAddCategoryDialog()
            }

            is DeleteCategoryClick -> {
                requireContext().showDeleteConfirmationDialog(ResourceProvider(
                    { getString(R.string.cd_warning) },
                    { action.category.name },
                    { categoryAdapter.notifyItemChanged(categoryAdapter.currentList.indexOf(action.category)) })) {
                    viewModel.deleteCategory(action.category)
                }
            }

            is CategoryMoreClick -> {
                showCategoryMoreSheet(action.category)
            }
        }
    }

    /** A row's more sheet: 0 renames the category, 1 copies its link, 2 deletes it. */
    private fun showCategoryMoreSheet(category: Category) {
        // Each entry is paired with its array index, so selection.first is the position in
        // R.array.category_settings_item_more. The array order must match the 0/1/2 branches
        // below.
        val items = resources.getStringArray(R.array.category_settings_item_more).mapIndexed { index, text -> index to text }
        val state = ListBottomSheetState(list = items.toMutableList(), cancelButtonText = getString(R.string.action_give_up))
        val sheet = ListBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
        sheet.onDismissCallback = { event: BaseEvent ->
            if (event is ListEvent.ItemSelected) {
                when (event.selection.first) {
                    0 -> showRenameCategoryDialog(category)
                    // If categoryLink is null, choosing this entry does nothing.
                    1 -> category.categoryLink?.let { link -> copyCategoryLink(link) }
                    2 -> handleCategoryActions(DeleteCategoryClick(category))
                }
            }
        }
        sheet.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    private fun showRenameCategoryDialog(category: Category) {
        val state = InputBottomSheetState(
            description = "Kategori ismini güncelleyin",
            inputHint = "Kategori adı",
            okButtonText = getString(R.string.action_ok),
            cancelButtonText = getString(R.string.action_give_up)
        )
        val sheet = InputBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
        // The sheet's confirm button only takes a name that is not blank.
        sheet.onDismissCallback = { event: BaseEvent ->
            if (event is InputEvent.TextInput) viewModel.editCategory(category, event.text)
        }
        sheet.show(getFragmentManagerSafe(), "InputBottomSheet")
    }

    /** A category without a link copies nothing; a copied one can be shared from the sheet. */
    private fun copyCategoryLink(link: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("category_link", link))
        val state = InfoBottomSheetState(
            iconId = R.drawable.ic_circle_tick,
            title = getString(R.string.category_link_copied),
            okButtonText = getString(R.string.action_share_the_link),
            cancelButtonText = getString(R.string.action_give_up)
        )
        val sheet = InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
        sheet.eventListener = { event ->
            if (event is InfoAction.Confirm) {
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null))
            }
        }
        sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
    }

    private fun showAddCategoryDialog() {
        val state = InputBottomSheetState(
            description = "Kategori ismini belirleyin",
            inputHint = "Kategori adı",
            okButtonText = getString(R.string.action_ok),
            cancelButtonText = getString(R.string.action_give_up)
        )
        // Creating the sheet by reflection needs a public no-argument constructor, the same one
        // InputBottomSheet() uses in the rename dialog.
        val sheet = InputBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to state)
        }
        // Giving up adds no category and the first row is redrawn; the confirm button only
        // takes a name that is not blank.
        sheet.onDismissCallback = onDismissCallback@{ result: BaseEvent ->
            if (result is InputEvent.CancelClick) {
                // Only the first row is redrawn, whatever row the add was started from.
                categoryAdapter.notifyItemChanged(0)
                return@onDismissCallback
            }
            if (result is InputEvent.TextInput) viewModel.addCategory(categoryTitle = result.text)
        }
        with(sheet) { getFragmentManagerSafe().showSafely("InputBottomSheet") }
    }

    /**
     * For example, with a null presenter or zero categories the container is shown and the list,
     * constraintLayout and action icon are hidden; with one or more categories it is the reverse.
     */
    private fun updateEmptyState() {
        val hasCategories = binding.presenter?.categories?.isNotEmpty() == true

        binding.container.visibility = if (!hasCategories) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (hasCategories) View.VISIBLE else View.GONE
        binding.constraintLayout.visibility = if (hasCategories) View.VISIBLE else View.GONE
        binding.actionIcon.visibility =
            if (hasCategories) View.VISIBLE else View.GONE
    }

    /**
     * With zero or one category the sort button is gone, and with two or more it shows; a null
     * presenter counts as zero.
     */
    private fun updateSortVisibility() {
        binding.footer.actionButton.visibility =
            (if ((binding.presenter?.categories?.size ?: 0) > 1) View.VISIBLE else View.GONE)
    }

}
