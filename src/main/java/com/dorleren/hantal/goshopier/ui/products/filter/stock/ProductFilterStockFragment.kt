package com.dorleren.hantal.goshopier.ui.products.filter.stock

import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ProductFilterStockBinding
import unnamed.ProductFilterStockFragmentArgs
import unnamed.ProductFilterStockViewModel
import unnamed.setDoneAction
import unnamed.setOnSafeClickListener

@AndroidEntryPoint
class ProductFilterStockFragment : Hilt_ProductFilterStockFragment<ProductFilterStockViewModel, ProductFilterStockBinding>(
    R.layout.fragment_product_filter_stock,
    ProductFilterStockViewModel::class.java
) {
    private val navArgs by navArgs<ProductFilterStockFragmentArgs>()

    /**
     * Cancels the job started by launchJob in setupUi after the base N() has run.
     */
    override fun N() {
        super.N()
        cancelJob()
    }

    override fun setupUi() {
        with(binding) {
            // filterAction is the baseline for updateButtonState; sortAction holds the edits.
            navArgs.state.action?.let { viewModel?.sortAction = it.copy() }
            navArgs.state.action?.let { viewModel?.filterAction = it.copy() }
            viewModel?.sortAction?.let { action ->
                action.minStock?.toInt()?.let {
                    minLayout.isVisible = true
                    minInput.setText(it.toString())
                }
                action.maxStock?.toInt()?.let {
                    maxLayout.isVisible = true
                    maxInput.setText(it.toString())
                }
                updateButtonState()
            }
            resetIcon.setOnSafeClickListener(500L) {
                sharedViewModel.sortAction.clear()
                sharedViewModel.loadPage(true)
            }
            minInput.setDoneAction()
            // Both inputs clamp on losing focus, so the range is checked whichever field is left.
            minInput.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) clampStockRange() }
            // Stock is parsed without separator stripping. Empty or non-integer text stores null.
            minInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                if (text.isNullOrEmpty()) viewModel?.sortAction?.minStock = null
                else viewModel?.sortAction?.minStock = text.toString().toIntOrNull()
                updateButtonState()
            })
            maxInput.setDoneAction()
            maxInput.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) clampStockRange() }
            maxInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                if (text.isNullOrEmpty()) viewModel?.sortAction?.maxStock = null
                else viewModel?.sortAction?.maxStock = text.toString().toIntOrNull()
                updateButtonState()
            })
            applyButton.setOnSafeClickListener(500L) { applyFilter(viewModel?.sortAction?.copy()) }
            launchJob {
                minInput.clearFocus()
                maxInput.clearFocus()
            }
        }
    }

    fun updateButtonState() {
        with(binding) {
            // Enabled only while min or max stock differs from the opening values; no currency is
            // involved.
            applyButton.isEnabled = (viewModel?.sortAction?.minStock != viewModel?.filterAction?.minStock
                    || viewModel?.sortAction?.maxStock != viewModel?.filterAction?.maxStock) == true
        }
    }

    // Keeps the minimum stock from exceeding the maximum stock
    fun clampStockRange() {
        with(binding) {
            val minText = minInput.text.toString()
            val maxText = maxInput.text.toString()
            val min = minText.toIntOrNull()
            val max = maxText.toIntOrNull()
            // If either field is empty or not an integer, nothing changes. With min "50" and max
            // "20", min becomes "20".
            if ((min ?: return) > (max ?: return)) minInput.setText(maxText)
        }
    }
}
