package com.dorleren.hantal.goshopier.ui.products.filter.cargo

import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.CargoType
import com.dorleren.hantal.goshopier.core.Constants.KEY_PRODUCT_FILTER_BUNDLE
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterState
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.CargoFilterBinding
import unnamed.ClickDebouncer
import unnamed.ProductFilterCargoFragmentArgs
import unnamed.ProductFilterCargoViewModel

@AndroidEntryPoint
class ProductFilterCargoFragment
    : BaseFragment<ProductFilterCargoViewModel, CargoFilterBinding>(
    R.layout.fragment_product_filter_cargo, ProductFilterCargoViewModel::class.java
) {
    val navArgs: ProductFilterCargoFragmentArgs by navArgs()
    override fun setupUi() {
        // Pending and applied each get their own copy, because pendingAction.cargoType is changed
        // in place below while appliedAction stays the baseline for the Apply button.
        navArgs.state.action?.copy()?.let {
            binding.vm?.pendingAction = it
        }
        navArgs.state.action?.copy()?.let {
            binding.vm?.appliedAction = it
        }
        updateApplyButton()

        // Re-checks the radio item for the stored cargo type by looking up its tag string.
        if (binding.vm?.pendingAction != null) {
            binding.vm?.pendingAction?.cargoType?.let {
                updateCargoSelection(getString(it.tagId))
            }
        }
        for (child in binding.containerItems.children) {
            val view = child as? RadioButtonTextView
            if (view != null) {
                ClickDebouncer.debounce(view, 300L) {
                    // Item tags must be Strings; any other tag type makes this cast throw.
                    updateCargoSelection(view.tag as String)
                }
            }
        }
        ClickDebouncer.debounce(binding.btnCargoClose, 500L) {
            findNavController().navigateUp()
        }
        ClickDebouncer.debounce(binding.btnCargoApply, 500L) {
            // The result carries a copy, so later taps cannot alter what was delivered.
            setMultiNavigationResult(
                key = KEY_PRODUCT_FILTER_BUNDLE,
                result = ProductFilterState(
                    action = binding.vm?.pendingAction?.copy()
                )
            )
        }
    }

    // Apply is enabled only while the pending cargo type differs from the applied one; null vs
    // null counts as equal.
    private fun updateApplyButton() {
        binding.btnCargoApply.isEnabled =
            binding.vm?.pendingAction?.cargoType != binding.vm?.appliedAction?.cargoType
    }

    // Single-choice toggle: tapping the checked item clears the cargo type, tapping another
    // selects it and unchecks the rest. A tag that matches no known cargo type sets null.
    private fun updateCargoSelection(tag: String) {
        for (child in binding.containerItems.children) {
            val view = child as? RadioButtonTextView
            if (view != null && view.tag == tag) {
                // Reads the state before the flip below, so this branch sees the old value.
                if (view.isChecked) {
                    binding.vm?.pendingAction?.cargoType = null
                } else {
                    binding.vm?.pendingAction?.cargoType = when (tag) {
                        getString(R.string.tag_cargo_free) -> {
                            CargoType.FREE
                        }

                        getString(R.string.tag_cargo_basket) -> {
                            CargoType.BASKET
                        }

                        getString(R.string.tag_cargo_delivery) -> {
                            CargoType.DELIVERY
                        }

                        else -> {
                            null
                        }
                    }
                }
                view.isChecked = !view.isChecked
            } else {
                view?.isChecked = false
            }
        }
        updateApplyButton()
    }
}
