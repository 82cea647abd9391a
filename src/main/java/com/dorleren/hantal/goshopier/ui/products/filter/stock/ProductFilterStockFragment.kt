/*
 * Lets the user edit a minimum and maximum stock for the product filter and hands the edited
 * filter back on apply. Every field edit writes into the view model's sortAction, while
 * filterAction keeps the opening values that updateButtonState compares against. Fields are filled
 * before their text listeners attach, and clampStockRange runs on focus loss and on apply to pull
 * a minimum above the maximum down to it.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.stock

import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentUtils
import unnamed.ProductFilterStockBinding
import unnamed.ProductFilterStockFragmentArgs
import unnamed.ProductFilterViewModel3
import unnamed.click
import unnamed.setDoneAction

@AndroidEntryPoint(BaseFragment::class)
class ProductFilterStockFragment : Hilt_ProductFilterStockFragment<ProductFilterViewModel3, ProductFilterStockBinding>(
    R.layout.fragment_product_filter_stock,
    ProductFilterViewModel3::class.java
) {
    private val navArgs by navArgs<ProductFilterStockFragmentArgs>()

    override fun setupUi() {
        with(binding) {
            // With a null action both filters stay as the view model already held them.
            navArgs.state.action?.let { viewModel.sortAction = it.copy() }
            navArgs.state.action?.let { viewModel.filterAction = it.copy() }
            // Filled before the listeners below are attached, so these calls leave sortAction and
            // the button alone.
            viewModel.sortAction.minStock?.let { minInput.setText(it.toString()) }
            viewModel.sortAction.maxStock?.let { maxInput.setText(it.toString()) }
            backIcon.click(500L) { findNavController().navigateUp() }
            minInput.setDoneAction()
            minInput.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) clampStockRange() }
            // Empty or non-integer text stores null.
            minInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                viewModel.sortAction.minStock = text?.toString()?.toIntOrNull()
                updateButtonState()
            })
            maxInput.setDoneAction()
            maxInput.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) clampStockRange() }
            maxInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                viewModel.sortAction.maxStock = text?.toString()?.toIntOrNull()
                updateButtonState()
            })
            // Clamping first matters: its setText fires the min listener, so the copy saved under
            // "product_filter_updated" already holds the clamped minimum.
            applyButton.click(500L) {
                clampStockRange()
                FragmentUtils.setSavedState(this@ProductFilterStockFragment, viewModel.sortAction.copy(), "product_filter_updated")
                findNavController().navigateUp()
            }
            // Sets the initial button state, since the prefilled values never reached the
            // listeners.
            updateButtonState()
        }
    }

    fun updateButtonState() {
        // Enabled only while min or max stock differs from the opening values.
        binding.applyButton.isEnabled = viewModel.sortAction.minStock != viewModel.filterAction.minStock ||
            viewModel.sortAction.maxStock != viewModel.filterAction.maxStock
    }

    // Keeps the minimum stock from exceeding the maximum stock: with min 50 and max 20, min
    // becomes 20. With either field empty nothing changes.
    fun clampStockRange() {
        val min = viewModel.sortAction.minStock ?: return
        val max = viewModel.sortAction.maxStock ?: return
        // This setText fires the min listener, which stores max as minStock and refreshes the
        // button.
        if (min > max) binding.minInput.setText(max.toString())
    }
}
