package com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings

import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BundleFactory
import unnamed.CategorySettingsAdapter
import unnamed.CategorySettingsBindingBase
import unnamed.CategoryViewModel
import unnamed.FragmentUtils
import unnamed.LiveDataUtil
import unnamed.NavControllers
import unnamed.ViewUtils

@AndroidEntryPoint
class CategorySettingsFragment :
    BaseFragment<CategoryViewModel, CategorySettingsBindingBase>(
        R.layout.fragment_category_settings,
        CategoryViewModel::class.java
    ) {

    /**
     * Created further down in setupUi, so the categoryItems observer must not receive a list
     * before the adapter exists.
     */
    private lateinit var categoryAdapter: CategorySettingsAdapter

    override fun setupUi() {
        binding.footer.toolbar.setTitle(getString(R.string.category_options))
        binding.footer.backButton.visibility = View.VISIBLE
        ViewUtils.setThrottledClickListener(binding.footer.backButton, 500) {
            NavControllers.findNavController(this).h()
        }
        // System back pops the screen, just like the toolbar back button.
        LiveDataUtil.addCallback(requireActivity().onBackPressedDispatcher, viewLifecycleOwner) {
            NavControllers.findNavController(this@CategorySettingsFragment).h()
        }

        binding.footer.actionButton.apply {
            ViewUtils.setThrottledClickListener(this, 500) {
                NavControllers.findNavController(this@CategorySettingsFragment).navigate(CategorySettingsFragmentDirections.actionCategorySettingsToSort())
            }
        }

        // When a failure carries no message, the generic unknown_problem text is shown instead.
        // Only the add and update successes use the 3000 duration.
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
        // The loaded value itself is not used. It only triggers a recalculation from
        // presenter.categories.
        binding.presenter?.categoriesLoaded?.observe(viewLifecycleOwner) { result ->
            updateEmptyState()
        }
        binding.presenter?.categoryItems?.observe(viewLifecycleOwner) { items ->
            categoryAdapter.submitList(items)
        }
        // Every result, including a failure, leads to a new check of whether sorting is possible.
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

        // Results that other screens post under this key refresh the sort button when this screen
        // comes back into view.
        FragmentUtils.getResultLiveData(this, "category_sort_updated")
            ?.observe(viewLifecycleOwner) {
                updateSortVisibility()
            }

        categoryAdapter =
            CategorySettingsAdapter { action -> handleCategoryActions(action) }
        binding.recyclerView.apply {
            adapter = categoryAdapter
            // Turning off splitting means touches are not split across child rows, so only one row
            // receives a gesture at a time.
            isMotionEventSplittingEnabled = false
        }
        (activity as MainActivity).binding.actionIcon.apply {
            ViewUtils.setThrottledClickListener(this, 500) {
                showAddCategoryDialog()
            }
        }
        binding.button.apply {
            ViewUtils.setThrottledClickListener(this, 500) {
                NavControllers.findNavController(this@CategorySettingsFragment).h()
            }
        }
    }

    private fun handleCategoryActions(action: Action) {
        when (action) {

            is AddCategoryClick -> {
                showAddCategoryDialog()
            }

            is DeleteCategoryClick -> {
                requireContext().showDeleteConfirmationDialog(ResourceProvider(
                    { getString(R.string.cd_warning) },
                    { action.category.title },
                    { categoryAdapter.notifyItemChanged(categoryAdapter.currentList.indexOf(action)) })) {
                    viewModel.deleteCategory(action.category)
                }
            }
        }
    }

    private fun showAddCategoryDialog() {
        val state = InputBottomSheetState(
            title = "Kategori ismini belirleyin",
            hint = "Kategori adı",
            positiveButtonText = getString(R.string.action_ok),
            negativeButtonText = getString(R.string.action_give_up)
        )
        val sheet = InputBottomSheet::class.java.newInstance().apply {
            arguments = BundleFactory.bundleOf("ARG_STATE" to state)
        }
        // If the sheet is dismissed without input, no category is added and the first row is
        // redrawn.
        sheet.onDismissCallback = onDismissCallback@{ result: InputBottomSheetState? ->
            val categoryTitle = result?.userInput
            if (categoryTitle == null) {
                categoryAdapter.notifyItemChanged(0)
                return@onDismissCallback
            }
            viewModel.addCategory(categoryTitle = categoryTitle)
        }
        sheet.showSafely(fragmentManagerSafe, "InputBottomSheet")
    }

    private fun updateEmptyState() {
        // A null presenter or a null list counts as having no categories.
        val hasCategories = binding.presenter?.categories?.isNotEmpty() == true

        // With no categories, only the empty container is visible. The list, its header and the
        // activity's add icon are hidden.
        binding.container.visibility = if (!hasCategories) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (hasCategories) View.VISIBLE else View.GONE
        binding.constraintLayout.visibility = if (hasCategories) View.VISIBLE else View.GONE
        (activity as MainActivity).binding.actionIcon.visibility =
            if (hasCategories) View.VISIBLE else View.GONE
    }

    /**
     * Sorting needs at least two items. For example, a size of 1 gives GONE and a size of 2 gives
     * VISIBLE.
     */
    private fun updateSortVisibility() {
        binding.footer.actionButton.visibility =
            (if ((binding.presenter?.categories?.size ?: 0) > 1) View.VISIBLE else View.GONE)
    }

}
