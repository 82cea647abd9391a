/*
 * Edits the minimum and maximum price of the order filter and returns the filter to the previous
 * screen. The binding's view model holds orderFilter, the edited copy, and appliedOrderFilter, the
 * filter the screen opened with. Text listeners write each field into orderFilter and refresh the
 * apply button. Leaving focus, including the focus clearing done when the keyboard hides, lowers a
 * minimum that is above the maximum. goBack copies the edits into appliedOrderFilter, sends that
 * filter as a fragment result and pops the screen.
 */
package com.dorleren.hantal.goshopier.ui.orders.filter.price

import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentOrderFilterPriceBinding
import unnamed.OrderFilterPriceFragmentArgs
import unnamed.OrderFilterViewModel
import unnamed.attachThousandsWatcher
import unnamed.formatWithDots
import unnamed.observeKeyboardVisibility
import unnamed.parseLocaleDouble
import unnamed.setDebouncedClick
import unnamed.setDoneAction

@AndroidEntryPoint(BaseFragment::class)
class OrderFilterPriceFragment :
    Hilt_OrderFilterPriceFragment<OrderFilterViewModel, FragmentOrderFilterPriceBinding>(
        R.layout.fragment_order_filter_price, OrderFilterViewModel::class.java
    ) {

    private val args by navArgs<OrderFilterPriceFragmentArgs>()

    /** The edited filter and the one the screen opened with (the binding's view model). */
    private val vm: OrderFilterViewModel? get() = binding.viewModel as? OrderFilterViewModel

    override fun setupUi() = with(binding) {
        // Both filters start from the passed action, so apply stays disabled until a price
        // changes.
        args.state.action?.let { vm?.orderFilter = it.copy() }
        args.state.action?.let { vm?.appliedOrderFilter = it.copy() }

        // The fields are filled before the text listeners are attached below, so this does not
        // write back into the filter. toInt drops any fraction, so a price of 1499.9 is shown as
        // 1499.
        vm?.orderFilter?.let { filter ->
            filter.minPrice?.let {
                minPriceInput.setText(formatWithDots(it.toInt()))
            }
            filter.maxPrice?.let {
                maxPriceInput.setText(formatWithDots(it.toInt()))
            }
            updateApplyButton()
        }

        backButton.setDebouncedClick(500L) { goBack() }

        minPriceInput.apply {
            setDoneAction()
            attachThousandsWatcher()

            // Leaving the minimum field checks it against the maximum.
            setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) clampMinPrice() }

            // Empty text clears minPrice; any other text is parsed by parseLocaleDouble, and its
            // result, null included, becomes minPrice.
            doOnTextChanged { text, _, _, _ ->
                if (!text.isNullOrEmpty())
                    vm?.orderFilter?.minPrice = text.toString().parseLocaleDouble()
                else vm?.orderFilter?.minPrice = null
                updateApplyButton()
            }
        }

        maxPriceInput.apply {
            setDoneAction()
            attachThousandsWatcher()

            // Leaving the maximum field runs the same check, so a lowered maximum also pulls the
            // minimum down.
            setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) clampMinPrice() }

            doOnTextChanged { text, _, _, _ ->
                if (!text.isNullOrEmpty())
                    vm?.orderFilter?.maxPrice = text.toString().parseLocaleDouble()
                else vm?.orderFilter?.maxPrice = null
                updateApplyButton()
            }
        }

        applyButton.setDebouncedClick(500L) { goBack() }

        // When the keyboard hides, clearing focus fires the focus listeners and therefore the
        // min/max check.
        observeKeyboardVisibility(activity) {
            if (!it) {
                minPriceInput.clearFocus()
                maxPriceInput.clearFocus()
            }
        }
    }

    private fun updateApplyButton() = with(binding) {
        // Apply is enabled only while either bound differs from the applied filter.
        applyButton.isEnabled = vm?.run {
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

        // For example, a minimum that parses to 500 with a maximum of 300 takes the maximum's
        // text. The text listener then stores 300 as minPrice. Nothing changes if either field
        // does not parse.
        if (minVal != null && maxVal != null && minVal > maxVal) {
            minPriceInput.setText(rawMax)
        }
    }

    // Back and apply both apply the edited prices before leaving: the menu gets the filter back.
    private fun goBack() {
        // The edits become the applied filter before the result is sent under the request key.
        vm?.let { it.appliedOrderFilter = it.orderFilter.copy() }
        val key = Constants.OrderFilterBundle.ACTION_REQUEST_KEY.key
        setFragmentResult(key, bundleOf(key to vm?.appliedOrderFilter))
        findNavController().popBackStack()
    }
}
