/*
 * Lets the user set minimum and maximum quantity bounds on a discount filter received through
 * navigation arguments, and hands the edited filter back to the previous screen. setupUi puts two
 * separate copies of the incoming filter into the shared view model. appliedDiscountFilter takes
 * every edit, and draftDiscountFilter stays unchanged as the baseline. The text watchers write
 * each field into the applied copy, and the confirm button is enabled only while either bound
 * differs from the baseline.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter.quantity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountFilterQuantityArgs
import unnamed.DiscountFilterViewModel
import unnamed.FragmentDiscountFilterQuantityBinding
import unnamed.debounceClick

@AndroidEntryPoint(BaseFragment::class)
class DiscountFilterQuantityFragment :
    Hilt_DiscountFilterQuantityFragment<DiscountFilterViewModel, FragmentDiscountFilterQuantityBinding>(
        R.layout.fragment_discount_filter_quantity,
        DiscountFilterViewModel::class.java,
    ) {
    private val args: DiscountFilterQuantityArgs by navArgs()

    override fun setupUi() {
        // Initialisation must run before the text watchers are attached, so the setText calls that
        // restore saved bounds do not fire the watchers.
        initializeDiscountFilterQuantity()

        setupClickListeners()
        setupEditTextListeners()
    }

    private fun initializeDiscountFilterQuantity() {
        // Each call to copy() makes its own object, so edits to the applied filter never reach the
        // draft. When the argument holds no action, both view model fields keep whatever values
        // they already had.
        args.state.action?.copy()?.let { viewModel.appliedDiscountFilter = it }
        args.state.action?.copy()?.let { viewModel.draftDiscountFilter = it }

        viewModel.appliedDiscountFilter?.let { filter ->
            filter.minQuantity?.let { minQuantity ->
                binding.minQuantityEditText.setText(minQuantity.toString())
            }
            filter.maxQuantity?.let { maxQuantity ->
                binding.maxQuantityEditText.setText(maxQuantity.toString())
            }

            // This runs only when an applied filter exists; otherwise the confirm button keeps its
            // state from the layout.
            updateButtonState()
        }
    }

    private fun setupClickListeners() {
        binding.backButton.debounceClick(500L) {
            findNavController().navigateUp()
        }

        // The edited filter goes back to the menu, which shows it.
        binding.confirmButton.debounceClick(500L) {
            // The filter is stored in the previous back stack entry's saved state before
            // navigating up, so it is already there when that screen resumes. With no previous
            // entry, nothing is stored.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("discount_filter_updated", viewModel.appliedDiscountFilter)
            findNavController().navigateUp()
        }
    }

    private fun setupEditTextListeners() {
        binding.minQuantityEditText.apply {
            setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    (view as EditText).clearFocus()

                    // The check waits until focus leaves the field, so the user can type a minimum
                    // freely without it being overwritten on each keystroke.
                    clampMinQuantity()
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.isNullOrEmpty()) {
                        // toIntOrNull turns non-numeric text, or a number outside the Int range,
                        // into null, so such input clears the bound just as empty text does.
                        viewModel.appliedDiscountFilter?.minQuantity = s.toString().toIntOrNull()
                    } else {
                        viewModel.appliedDiscountFilter?.minQuantity = null
                    }

                    updateButtonState()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        binding.maxQuantityEditText.apply {
            setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    (view as EditText).clearFocus()
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.isNullOrEmpty()) {
                        viewModel.appliedDiscountFilter?.maxQuantity = s.toString().toIntOrNull()
                    } else {
                        viewModel.appliedDiscountFilter?.maxQuantity = null
                    }

                    updateButtonState()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun updateButtonState() {
        // For example, if the draft has min 2 and max null and the user types 10 as the maximum,
        // the button is enabled. Clearing the maximum again makes both pairs equal and disables
        // it.
        binding.confirmButton.isEnabled = viewModel.let { model ->
            model.appliedDiscountFilter?.minQuantity !=
                model.draftDiscountFilter?.minQuantity ||
                model.appliedDiscountFilter?.maxQuantity !=
                model.draftDiscountFilter?.maxQuantity
        } == true
    }

    private fun clampMinQuantity() {
        val minText = binding.minQuantityEditText.text.toString()
        val maxText = binding.maxQuantityEditText.text.toString()

        val min = minText.toIntOrNull()
        val max = maxText.toIntOrNull()

        // For example, min "8" and max "5" set the minimum text to "5". That setText fires the
        // minimum field's watcher, which stores 5 in the applied filter. If either field is blank
        // or non-numeric, nothing changes.
        if (min != null && max != null && min > max) {
            binding.minQuantityEditText.setText(maxText)
        }
    }
}
