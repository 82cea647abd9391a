package com.dorleren.hantal.goshopier.ui.orders.filter.price

import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppFragment
import unnamed.FragmentOrderFilterPriceBinding
import unnamed.MaxPriceFocusListener
import unnamed.MinPriceFocusListener
import unnamed.OrderFilterPriceFragmentArgs
import unnamed.OrderFilterPriceFragmentDirections
import unnamed.OrderFilterViewModel
import unnamed.attachThousandsWatcher
import unnamed.formatWithDots
import unnamed.observeKeyboardVisibility
import unnamed.parseLocaleDouble
import unnamed.setDebouncedClick
import unnamed.setDoneAction
import unnamed.to

@AndroidEntryPoint
class OrderFilterPriceFragment :
    AppFragment<OrderFilterViewModel, FragmentOrderFilterPriceBinding>(
        R.layout.fragment_order_filter_price, OrderFilterViewModel::class.java
    ) {

    private val args by navArgs<OrderFilterPriceFragmentArgs>()

    override fun setupUi() = with(binding) {
        args.state.action?.let { viewModel?.orderFilter = it.copy() }
        args.state.action?.let { viewModel?.appliedOrderFilter = it.copy() }

        viewModel?.orderFilter?.let { filter ->
            filter.minPrice?.let {
                minInfoIcon.isVisible = true
                // toInt() truncates, so 12.9 shows as 12. doOnTextChanged is registered further
                // down, so this prefill does not write the price back.
                minPriceInput.setText(formatWithDots(it.toInt()))
            }
            filter.maxPrice?.let {
                maxInfoIcon.isVisible = true
                maxPriceInput.setText(formatWithDots(it.toInt()))
            }
            updateApplyButton()
        }

        backButton.setDebouncedClick(500L) { goBack() }

        minPriceInput.apply {
            setDoneAction()
            attachThousandsWatcher()

            // Leaving either field clamps the minimum, never the maximum.
            onFocusChangeListener = MinPriceFocusListener(this) {
                clampMinPrice()
            }

            doOnTextChanged { text, _, _, _ ->
                if (!text.isNullOrEmpty())
                    // Cleared text means no lower bound.
                    viewModel?.orderFilter?.minPrice = text.toString().parseLocaleDouble()
                else viewModel?.orderFilter?.minPrice = null
                updateApplyButton()
            }
        }

        maxPriceInput.apply {
            setDoneAction()
            attachThousandsWatcher()

            onFocusChangeListener = MaxPriceFocusListener(this) {
                clampMinPrice()
            }

            doOnTextChanged { text, _, _, _ ->
                if (!text.isNullOrEmpty())
                    viewModel?.orderFilter?.maxPrice = text.toString().parseLocaleDouble()
                else viewModel?.orderFilter?.maxPrice = null
                updateApplyButton()
            }
        }

        applyButton.setDebouncedClick(500L) { goBack() }

        // When the keyboard hides, clearing focus fires the focus listeners and so the clamp, even
        // without tapping elsewhere.
        observeKeyboardVisibility(activity) {
            if (!it) {
                minPriceInput.clearFocus()
                maxPriceInput.clearFocus()
            }
        }
    }

    private fun updateApplyButton() = with(binding) {
        applyButton.isEnabled = viewModel?.run {
            // Apply is enabled only when a bound differs from the one this screen was opened with.
            orderFilter.minPrice != appliedOrderFilter.minPrice ||
                    orderFilter.maxPrice != appliedOrderFilter.maxPrice
        } == true
    }

    // Keeps the minimum price from exceeding the maximum.
    private fun clampMinPrice() = with(binding) {
        val rawMin = minPriceInput.text.toString()
        val rawMax = maxPriceInput.text.toString()
        val minVal = rawMin.parseLocaleDouble()
        val maxVal = rawMax.parseLocaleDouble()

        // If either text cannot be parsed, nothing is clamped.
        if (minVal != null && maxVal != null && minVal > maxVal) {
            // Copies the maximum's text as typed, e.g. min 500 and max 200 make min 200; setText
            // fires doOnTextChanged, so minPrice follows.
            minPriceInput.setText(rawMax)
        }
    }

    // Back and apply both apply the edited prices before leaving.
    private fun goBack() = with(binding) {
        viewModel?.orderFilter?.apply()
        OrderFilterPriceFragmentDirections.actionSuccess(
            args.state.copy(viewModel?.appliedOrderFilter)
        ).to(this@OrderFilterPriceFragment)
    }
}
