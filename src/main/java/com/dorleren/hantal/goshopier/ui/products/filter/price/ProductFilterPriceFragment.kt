package com.dorleren.hantal.goshopier.ui.products.filter.price

import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.KeyboardVisibilityListener
import unnamed.ProductFilterPriceBinding
import unnamed.ProductFilterPriceFragmentArgs
import unnamed.ProductFilterViewModel
import unnamed.attachThousandsWatcher
import unnamed.formatWithDots
import unnamed.getStringArrayItems
import unnamed.setDoneAction
import unnamed.setKeyboardVisibilityListener
import unnamed.setOnSafeClickListener

@AndroidEntryPoint
class ProductFilterPriceFragment : Hilt_ProductFilterPriceFragment<ProductFilterViewModel, ProductFilterPriceBinding>(
    R.layout.fragment_product_filter_price,
    ProductFilterViewModel::class.java
) {
    private val navArgs by navArgs<ProductFilterPriceFragmentArgs>()

    override fun setupUi() {
        with(binding) {
            // filterAction keeps the incoming values as the baseline for updateButtonState;
            // sortAction is the one the inputs edit.
            navArgs.state.action?.let { viewModel?.sortAction = it.copy() }
            navArgs.state.action?.let { viewModel?.filterAction = it.copy() }
            val eligibleForListing = navArgs.state.isEligibleForListing
            viewModel?.sortAction?.let { action ->
                action.minPrice?.toInt()?.let {
                    minLayout.isVisible = true
                    minInput.setText(formatWithDots(it))
                }
                action.maxPrice?.toInt()?.let {
                    maxLayout.isVisible = true
                    maxInput.setText(formatWithDots(it))
                }
                // The currency code is matched against the first item of each currencies_array
                // pair and its second item is shown. With no currency or no match, the field is
                // cleared and searchQuery takes the first entry's label.
                action.currency?.toInt()
                    ?.let { currency ->
                        getStringArrayItems(R.array.currencies_array, this@ProductFilterPriceFragment)
                            .find { it.first == currency }?.second
                    }
                    ?.let {
                        viewModel?.searchQuery?.j(it)
                        currencyInput.setText(it)
                    }
                    ?: run {
                        currencyInput.text = null
                        viewModel?.searchQuery?.j(
                            getStringArrayItems(R.array.currencies_array, this@ProductFilterPriceFragment).first().second
                        )
                    }
                updateButtonState()
            }
            resetIcon.setOnSafeClickListener(500L) {
                sharedViewModel.sortAction.clear()
                sharedViewModel.loadPage(true)
            }
            // A null eligibility hides the field, the same as false.
            currencyInput.isVisible = eligibleForListing == true
            currencyInput.setOnSafeClickListener(500L) {
                CurrencyDialogFragment.newInstance().show(childFragmentManager, null)
            }
            minInput.setDoneAction()
            minInput.attachThousandsWatcher()
            minInput.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) restoreDefaultPrice() }
            // Dots added by the thousands watcher are stripped before parsing, so "12.500" becomes
            // 12500. Text that still isn't an integer stores null.
            minInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                if (text.isNullOrEmpty()) viewModel?.sortAction?.minPrice = null
                else viewModel?.sortAction?.minPrice = text.toString().replace(".", "").toIntOrNull()
                updateButtonState()
            })
            maxInput.setDoneAction()
            maxInput.attachThousandsWatcher()
            // Clamping runs only when focus is lost, but restoreDefaultPrice runs on every focus
            // change.
            maxInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) clampPriceRange()
                restoreDefaultPrice()
            }
            maxInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                if (text.isNullOrEmpty()) viewModel?.sortAction?.maxPrice = null
                else viewModel?.sortAction?.maxPrice = text.toString().replace(".", "").toIntOrNull()
                updateButtonState()
            })
            applyButton.setOnSafeClickListener(500L) { applyFilter(viewModel?.sortAction?.copy()) }
            // Drop the focus from both inputs once the keyboard is hidden
            setKeyboardVisibilityListener(this@ProductFilterPriceFragment.m(), object : KeyboardVisibilityListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (!isOpen) {
                        maxInput.clearFocus()
                        minInput.clearFocus()
                    }
                }
            })
        }
    }

    fun updateButtonState() {
        with(binding) {
            // Enabled only while min, max or currency differs from the values the screen opened
            // with.
            applyButton.isEnabled =
                (viewModel?.sortAction?.minPrice != viewModel?.filterAction?.minPrice || viewModel?.sortAction?.maxPrice != viewModel?.filterAction?.maxPrice)
                        || viewModel?.sortAction?.currency != viewModel?.filterAction?.currency
        }
    }

    /**
     * With an empty currency field, the currency falls back to the first currencies_array code and
     * the field shows the searchQuery value.
     */
    fun restoreDefaultPrice() {
        with(binding) {
            if (currencyInput.text.isNullOrEmpty()) {
                viewModel?.sortAction?.currency =
                    getStringArrayItems(R.array.currencies_array, this@ProductFilterPriceFragment).first().first
                (viewModel?.searchQuery?.d() as String?)?.let { currencyInput.setText(it) }
            }
        }
    }

    // Keeps the minimum price from exceeding the maximum price
    fun clampPriceRange() {
        with(binding) {
            val minText = minInput.text.toString()
            val maxText = maxInput.text.toString()
            // If either field is empty or not a number, nothing changes. With min "500" and max
            // "200", min becomes "200".
            val min = minText.toDoubleOrNull()
            val max = maxText.toDoubleOrNull()
            if ((min ?: return) > (max ?: return)) {
                minInput.setText(maxText)
            }
        }
    }
}
