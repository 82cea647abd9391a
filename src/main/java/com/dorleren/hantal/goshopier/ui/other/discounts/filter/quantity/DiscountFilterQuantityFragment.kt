package com.dorleren.hantal.goshopier.ui.other.discounts.filter.quantity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivityEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountFilterQuantityFragmentArgs
import unnamed.DiscountFilterQuantityViewModel
import unnamed.FragmentDiscountFilterQuantityBinding
import unnamed.setDoneAction
import unnamed.setOnSingleClickListener

@AndroidEntryPoint
class DiscountFilterQuantityFragment :
    BaseFragment<DiscountFilterQuantityViewModel, FragmentDiscountFilterQuantityBinding>(
        R.layout.fragment_discount_filter_quantity,
        DiscountFilterQuantityViewModel::class.java,
    ) {
    private val args: DiscountFilterQuantityFragmentArgs by navArgs()

    override fun setupUi() {
        // Runs before setupEditTextListeners, so the setText calls in it fill the fields without
        // firing the TextWatchers.
        initializeDiscountFilterQuantity()

        setupClickListeners()
        setupEditTextListeners()

        launchJob {
            // Parks focus on focusDummy so neither quantity field starts out focused.
            binding.focusDummy.requestFocus()
        }
    }

    override fun onFragmentReady() {
        super.onFragmentReady()

        cancelDelayJob()
    }

    private fun initializeDiscountFilterQuantity() {
        // Applied and draft each take their own copy(); updateButtonState compares the two, so
        // they must not be one shared object.
        args.state.action?.copy()?.let { binding.viewModel?.appliedDiscountFilter = it }
        args.state.action?.copy()?.let { binding.viewModel?.draftDiscountFilter = it }

        binding.viewModel?.appliedDiscountFilter?.let { filter ->
            filter.minQuantity?.let { minQuantity ->
                binding.minQuantityLayout.visibility = View.VISIBLE
                binding.minQuantityEditText.setText(minQuantity.toString())
            }
            filter.maxQuantity?.let { maxQuantity ->
                binding.maxQuantityLayout.visibility = View.VISIBLE
                binding.maxQuantityEditText.setText(maxQuantity.toString())
            }

            // Both filters come from the same action here, so min and max match and Confirm starts
            // disabled.
            updateButtonState()
        }
    }

    private fun setupClickListeners() {
        binding.backButton.setOnSingleClickListener(500L) {
            dispatchMainEvent(MainActivityEvent.DiscountFilter.Back)
        }

        binding.confirmButton.setOnSingleClickListener(500L) {
            dispatchMainEvent(MainActivityEvent.DiscountFilter.Confirm)
        }
    }

    private fun setupEditTextListeners() {
        binding.minQuantityEditText.apply {
            setDoneAction()

            setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    (view as EditText).clearFocus()

                    // Only the min field is clamped on losing focus; see clampMinQuantity.
                    clampMinQuantity()
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Text that toIntOrNull cannot read, such as "99999999999" past the Int range,
                    // stores null just as an empty field does.
                    if (!s.isNullOrEmpty()) {
                        binding.viewModel?.appliedDiscountFilter?.minQuantity = s.toString().toIntOrNull()
                    } else {
                        binding.viewModel?.appliedDiscountFilter?.minQuantity = null
                    }

                    updateButtonState()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        binding.maxQuantityEditText.apply {
            setDoneAction()

            setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    (view as EditText).clearFocus()
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.isNullOrEmpty()) {
                        binding.viewModel?.appliedDiscountFilter?.maxQuantity = s.toString().toIntOrNull()
                    } else {
                        binding.viewModel?.appliedDiscountFilter?.maxQuantity = null
                    }

                    updateButtonState()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Confirm is enabled only when min or max differs from the draft. Null against 5 counts as a
     * change, and a null view model leaves it disabled.
     */
    private fun updateButtonState() {
        binding.confirmButton.isEnabled = binding.viewModel?.let { model ->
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

        // Example: min "12" and max "8" make min "8", and setText fires the min watcher so the
        // applied minQuantity follows. Nothing changes if either field is empty or unreadable.
        if (min != null && max != null && min > max) {
            binding.minQuantityEditText.setText(maxText)
        }
    }
}
