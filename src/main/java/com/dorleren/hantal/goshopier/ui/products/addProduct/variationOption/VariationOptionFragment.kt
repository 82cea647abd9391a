/*
 * Lets the user attach up to two main variations to a product and edit three option rows, each
 * with a name and a price. setupUi seeds the view model from the navigation arguments once, then
 * wires every view. Option edits go into editedProduct, while variation picks go into
 * originalProduct. The variation pickers lead to the variation table screen through
 * openMainVariationSelection and openSelection, and updateVariations redraws the pickers when that
 * screen posts "variation_updated". handleBack merges the option fields into a copy of
 * originalProduct, posts it as the navigation result, and asks for confirmation when the view
 * model reports changes.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption

import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.domain.model.Variation
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationAction
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionState
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionVariationOptionFragmentToVariationSelection
import unnamed.FormBinding
import unnamed.VariationAdapter
import unnamed.VariationOptionFragmentArgs
import unnamed.VariationOptionViewModel
import unnamed.attachThousandsWatcher
import unnamed.debounceClick
import unnamed.formatDecimal
import unnamed.ViewUtils
import unnamed.formatWithDelimiters
import unnamed.getMutableStateFlow
import unnamed.limitInputLength
import unnamed.setDoneAction
import unnamed.setNavigationResult
import unnamed.setSoftInputMode
import unnamed.toDecimal
import unnamed.toRawTextString

/**
 * Tab 0 shows the variation pickers and tab 1 shows the three option rows. The view model outlives
 * the view, so its fields keep the user's work while the variation table screen is open.
 */
@AndroidEntryPoint(BaseFragment::class)
class VariationOptionFragment :
    Hilt_VariationOptionFragment<VariationOptionViewModel, FormBinding>(
        R.layout.variation_option_fragment, VariationOptionViewModel::class.java
    ) {

    /**
     * Assigned only in the single-variation branch of updateVariations, with a new instance on
     * each call there; with zero or several variations it is never initialised.
     */
    private lateinit var variationAdapter: VariationAdapter
    private val navArgs by navArgs<VariationOptionFragmentArgs>()

    override fun onDestroyView() {
        ViewUtils.hideKeyboard(binding.root)
        super.onDestroyView()
    }

    override fun setupUi() {
        // The null check makes seeding run once, so when the view is recreated after the variation
        // table, edits kept in the view model are not overwritten by the navigation arguments.
        if (binding.viewModel?.variationOptionState == null) {
            binding.viewModel?.apply {
                val state = navArgs.state
                this.variationOptionState = state
                // editedProduct collects option text and price edits, while originalProduct
                // receives variation picks and is the base copied in handleBack.
                this.editedProduct = state.product.copy()
                this.originalProduct = state.product.copy()
                // The new ArrayList keeps additions and removals out of the argument's list,
                // though the Variation objects inside are the same instances.
                this.variations = state.variationList?.let { ArrayList(it) }
                val originalSelectedVariationId =
                    this.originalProduct?.selectedMainVariations?.getOrNull(0)

                // Without a stored first main variation, every isSelected flag is cleared so the
                // single-variation list shows no stale tick. Example: stored ids [7, 12] put
                // variation 7 in slot one and variation 12 in slot two.
                if (originalSelectedVariationId == null) {
                    this.variations?.forEach {
                        it.isSelected = false
                    }
                } else {
                    // If the stored id is not among the variations, firstOrNull gives null and the
                    // slot stays empty.
                    this.variation1 = this.variations?.firstOrNull {
                        it.id == originalSelectedVariationId
                    }
                    this.selectedVariation1 = this.variation1
                }

                this.originalProduct?.selectedMainVariations?.getOrNull(1)?.let { option2Id ->
                    this.variation2 = this.variations?.firstOrNull { it.id == option2Id }
                    this.selectedVariation2 = this.variation2
                }
            }
        }

        requireActivity().setSoftInputMode(Constants.SoftInputMethodTypes.PAN)

        // Drawn before the click handlers so the pickers already reflect the seeded slots.
        updateVariations()

        // Repeated taps within 500 ms are debounced. A picker with its variation opens the variation
        // table; an empty one opens the main variation sheet for its slot first.
        binding.var1Root.debounceClick(500L, action = {
            if (binding.viewModel?.selectedVariation1 != null) openSelection() else openMainVariationSelection(true)
        })
        // The second picker is disabled by updateVariations until slot one holds a variation, so
        // taps on it do nothing before then.
        binding.var2Root.debounceClick(500L, action = {
            if (binding.var2Root.isEnable()) {
                if (binding.viewModel?.selectedVariation2 != null) openSelection() else openMainVariationSelection(false)
            }
        })
        // Clears slot two and opens the table with slot one alone; updateCancelButton enables this
        // button only while slot one is filled.
        binding.variationButton.debounceClick(500L, action = {
            binding.var2Root.text = ""
            binding.viewModel?.selectedVariation2 = null
            openSelection()
        })

        val currencies = resources.getStringArray(R.array.currencies_array)

        // A null currency falls back to index 0; an index outside the array gives null and the
        // three labels keep their layout text.
        currencies.getOrNull(binding.viewModel?.originalProduct?.currency ?: 0)?.let { currency ->
            binding.firstCurrency.setText(currency)
            binding.secondCurrency.setText(currency)
            binding.thirdCurrency.setText(currency)
        }

        binding.option1Name.apply {
            // The takeIf branch runs on the first edit of a stored name longer than 32 characters.
            // The flag is cleared first, so when cutToLimit's setText re-enters this listener, the
            // nested call stores the shortened text in editedProduct. Example: a 40-character name
            // loses one character, the text no longer equals option1Name, and 32 characters are
            // kept.
            this.doOnTextChanged { text, _, _, _ ->
                binding.viewModel?.takeIf { it.hasOption1 && text?.toString() != it.option1Name }?.let {
                    it.hasOption1 = false
                    return@doOnTextChanged cutToLimit(text)
                }
                binding.viewModel?.apply {
                    editedProduct?.opt1Desc = text?.toString()
                }
                updateSubmitButton()
            }
            setDoneAction()
            // Names over 32 characters are saved in option1Name with hasOption1 set and no length
            // limit, so setText shows them whole. The setText call fires the listener above, and
            // because the text still equals option1Name it is copied into editedProduct.
            binding.viewModel?.originalProduct?.opt1Desc?.let {
                if (it.length > 32) {
                    binding.viewModel?.apply {
                        option1Name = it
                        hasOption1 = true
                    }
                } else {
                    this.limitInputLength()
                }
                setText(it)
            }
        }

        binding.option1Price.apply {
            attachThousandsWatcher()
            // Leaving the field parses the raw text and shows formatDecimal, and a null text
            // becomes "0.00". Entering the field shows formatWithDelimiters. Each setText passes
            // through the text listener below, so the parsed value is stored again.
            onFocusChangeListener =
                OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    if (!hasFocus) {
                        ((v as TextInputEditText).text?.run {
                            setText(
                                toRawTextString().toDecimal().formatDecimal()
                            )
                        }) ?: setText("0.00")
                    } else {
                        ((v as TextInputEditText).text?.run {
                            setText(
                                toRawTextString().toDecimal().formatWithDelimiters()
                            )
                        })
                    }
                }
            // toRawTextString strips the display formatting before parsing, so editedProduct
            // always holds a decimal rather than the shown string.
            this.doOnTextChanged { text, _, _, _ ->
                this@VariationOptionFragment.binding.viewModel?.apply {
                    editedProduct?.opt1Price =
                        text.toString().toRawTextString().toDecimal()
                }
                updateSubmitButton()
            }
            setDoneAction()
        }

        val priceValue =
            binding.viewModel?.originalProduct?.opt1Price?.formatDecimal()

        // Set after the listeners are attached, so the initial price also lands in
        // editedProduct.opt1Price.
        binding.option1Price.setText(priceValue)

        // Same flow as option 1, using opt2Desc, hasOption2 and option2Name.
        binding.option2Name.apply {
            this.doOnTextChanged { text, _, _, _ ->
                binding.viewModel?.takeIf { it.hasOption2 && text?.toString() != it.option2Name }?.let {
                    it.hasOption2 = false
                    return@doOnTextChanged cutToLimit(text)
                }
                binding.viewModel?.apply {
                    editedProduct?.opt2Desc = text?.toString()
                }
                updateSubmitButton()
            }
            setDoneAction()
            binding.viewModel?.originalProduct?.opt2Desc?.let {
                if (it.length > 32) {
                    binding.viewModel?.apply {
                        option2Name = it
                        hasOption2 = true
                    }
                } else {
                    this.limitInputLength()
                }
                setText(it)
            }
        }
        // Same formatting and storing as the first price field, writing opt2Price.
        binding.option2Price.apply {
            attachThousandsWatcher()
            onFocusChangeListener =
                OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    if (!hasFocus) {
                        ((v as TextInputEditText).text?.run {
                            setText(
                                toRawTextString().toDecimal().formatDecimal()
                            )
                        }) ?: setText("0.00")
                    } else {
                        ((v as TextInputEditText).text?.run {
                            setText(
                                toRawTextString().toDecimal().formatWithDelimiters()
                            )
                        })
                    }
                }
            this.doOnTextChanged { text, _, _, _ ->
                this@VariationOptionFragment.binding.viewModel?.apply {
                    editedProduct?.opt2Price =
                        text.toString().toRawTextString().toDecimal()
                }
                updateSubmitButton()
            }
            setDoneAction()
        }

        val priceValueStr =
            binding.viewModel?.originalProduct?.opt2Price?.formatDecimal()

        binding.option2Price.setText(priceValueStr)
        // Same flow as option 1, using opt3Desc, hasOption3 and option3Name.
        binding.option3Name.apply {
            this.doOnTextChanged { text, _, _, _ ->
                binding.viewModel?.takeIf { it.hasOption3 && text?.toString() != it.option3Name }?.let {
                    it.hasOption3 = false
                    return@doOnTextChanged cutToLimit(text)
                }
                binding.viewModel?.apply {
                    editedProduct?.opt3Desc = text?.toString()
                }
                updateSubmitButton()
            }
            setDoneAction()
            binding.viewModel?.originalProduct?.opt3Desc?.let {
                if (it.length > 32) {
                    binding.viewModel?.apply {
                        option3Name = it
                        hasOption3 = true
                    }
                } else {
                    this.limitInputLength()
                }
                setText(it)
            }
        }

        // Same formatting and storing as the first price field, writing opt3Price.
        binding.option3Price.apply {
            attachThousandsWatcher()
            onFocusChangeListener =
                OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    if (!hasFocus) {
                        ((v as TextInputEditText).text?.run {
                            setText(
                                toRawTextString().toDecimal().formatDecimal()
                            )
                        }) ?: setText("0.00")
                    } else {
                        ((v as TextInputEditText).text?.run {
                            setText(
                                toRawTextString().toDecimal().formatWithDelimiters()
                            )
                        })
                    }
                }
            this.doOnTextChanged { text, _, _, _ ->
                this@VariationOptionFragment.binding.viewModel?.apply {
                    editedProduct?.opt3Price =
                        text.toString().toRawTextString().toDecimal()
                }
                updateSubmitButton()
            }
            setDoneAction()
        }

        val priceValueStrStr =
            binding.viewModel?.originalProduct?.opt3Price?.formatDecimal()

        binding.option3Price.setText(priceValueStrStr)
        // Selected only when multiOpt equals exactly 1.
        binding.radioButton.isSelected = binding.viewModel?.originalProduct?.multiOpt == 1
        // Clearing focus makes a focused price field run its leave-focus formatting.
        binding.onlyOneOptionRoot.debounceClick(500L, action = {
            binding.root.clearFocus()
        })
        binding.optionButton.debounceClick(500L, action = {
            binding.root.clearFocus()
        })

        launchJob {
        }

        // Called before the listener is attached, so restoring optionIndex triggers no callback.
        // Positions other than 0 and 1 are ignored below.
        selectTab(binding.viewModel?.optionIndex ?: 0)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        selectTab(0)
                    }

                    1 -> {
                        selectTab(1)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The variation table screen signals through this key, and the pickers are redrawn on
        // return.
        getMutableStateFlow<Any?>("variation_updated")?.observe(viewLifecycleOwner) {
            updateVariations()
        }

        // Toolbar back and system back both go through handleBack. The system callback is tied to
        // viewLifecycleOwner, so it is removed with the view.
        binding.toolbar.setOnBackClicked { handleBack() }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBack()
        }
    }

    /**
     * An out-of-range position finds no tab and hides both roots, because neither visibility check
     * matches.
     */
    private fun selectTab(position: Int) {
        binding.tabs.getTabAt(position)?.select()

        binding.variationsRoot.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.optionsRoot.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    /** A stored name over 32 characters shows whole; its first edit cuts it to 32 and the limit holds from then on. */
    private fun TextInputEditText.cutToLimit(text: CharSequence?) {
        setText(text.toString().take(32))
        // Places the caret at the end of the shortened text so typing continues from there.
        setSelection(length())
        limitInputLength()
    }

    private fun updateSubmitButton() {
        // Disabled when there is no view model.
        binding.optionButton.isEnabled = binding.viewModel?.hasChanges() ?: false
    }

    private fun updateCancelButton() {
        binding.variationButton.isEnabled = binding.viewModel?.selectedVariation1 != null
    }

    private fun handleBack() {
        // With both slots empty, the stored main variation ids and matrix are dropped, so the
        // result carries no variations.
        if (binding.viewModel?.selectedVariation1 == null && binding.viewModel?.selectedVariation2 == null) {
            binding.viewModel?.originalProduct?.selectedMainVariations = null
            binding.viewModel?.originalProduct?.variationMatrix = null
        }

        // Variation data comes from originalProduct and the six option fields from editedProduct;
        // if originalProduct is null, the result posted is null.
        val updatedProduct =
            binding.viewModel?.originalProduct?.copy(
                opt1Desc = binding.viewModel?.editedProduct?.opt1Desc,
                opt1Price = binding.viewModel?.editedProduct?.opt1Price,
                opt2Desc = binding.viewModel?.editedProduct?.opt2Desc,
                opt2Price = binding.viewModel?.editedProduct?.opt2Price,
                opt3Desc = binding.viewModel?.editedProduct?.opt3Desc,
                opt3Price = binding.viewModel?.editedProduct?.opt3Price
            )
        // Posted before the check below, so it is already in place whichever branch runs.
        setNavigationResult(updatedProduct, "product_variation_and_option_updated")

        // With changes, leaving waits for the sheet's Confirm action; any other action keeps the
        // user on this screen.
        if (binding.viewModel?.hasChanges() == true) {
            val state = InfoBottomSheetState(
                title = "Emin misiniz?",
                description = "Değişiklikler onaylanmadan sayfadan çıkılacak.",
                okButtonText = "Çık",
                cancelButtonText = "Vazgeç"
            )
            // Reflection needs the sheet to have a public no-argument constructor.
            val sheet = InfoBottomSheet::class.java.newInstance()
            sheet.arguments = bundleOf("ARG_STATE" to state)
            sheet.eventListener = {
                if (it is InfoAction.Confirm) findNavController().navigateUp()
            }
            sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
            return
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * The main variation sheet for the first or second slot: the shop's variations that have
     * sub-variations; the one chosen takes the slot and the variation table opens.
     */
    private fun openMainVariationSelection(fromVariation1: Boolean) {
        val viewModel = binding.viewModel ?: return
        // The title is the hint of the tapped picker. Only variations with a non-empty
        // subVariations list are offered, each as a copy, so edits in the sheet do not touch the
        // view model's objects.
        val state = MainVariationSelectionState(
            title = (if (fromVariation1) binding.var1Root else binding.var2Root).hint,
            variationList = viewModel.variations?.filter { !it.subVariations.isNullOrEmpty() }?.map { it.copy() },
            fromVariation1 = fromVariation1,
            variation1 = viewModel.selectedVariation1?.copy(),
            variation2 = viewModel.selectedVariation2?.copy()
        )
        val sheet = MainVariationSelectionBottomSheet()
        sheet.arguments = bundleOf("ARG_STATE" to state)
        sheet.onDismissListener = { event ->
            if (event is MainVariationAction.VariationSelected) {
                // The slot takes the view model's own instance with the chosen id, not the sheet's
                // copy.
                val chosen = viewModel.variations?.firstOrNull { it.id == event.variation.id }
                if (fromVariation1) viewModel.selectedVariation1 = chosen else viewModel.selectedVariation2 = chosen
                updateVariations()
                openSelection()
            }
        }
        sheet.show(getFragmentManagerSafe(), "MainVariationSelectionBottomSheet")
    }

    private fun openSelection() {
        // Builds the table's input in slot order. Example: variations A(1), B(2), C(3) with slot
        // one C and slot two A give [C, A]; with both slots empty, no id matches and nothing
        // happens.
        binding.viewModel?.let { state ->
            val selected1 = state.variations?.let {
                ArrayList(it.filter { variation -> variation.id == state.selectedVariation1?.id })
            }
            val selected2 = state.variations?.let {
                ArrayList(it.filter { variation -> variation.id == state.selectedVariation2?.id })
            }
            selected2?.apply {
                selected1?.addAll(selected2)
            }

            // Navigation and the id update happen only when at least one slot matched a variation.
            if (selected1?.isNotEmpty() == true) {
                binding.viewModel?.let {
                    val newSelectedVariations =
                        arrayListOf<Int>().apply {
                            binding.viewModel?.selectedVariation1?.id?.let { add(it) }
                            binding.viewModel?.selectedVariation2?.id?.let { add(it) }
                        }
                    // Snapshotted with toList before the stored ids are overwritten, so the
                    // comparison below sees the old value.
                    val originalVariations =
                        binding.viewModel?.originalProduct?.selectedMainVariations?.toList()

                    when {
                        newSelectedVariations.isNotEmpty() -> {
                            binding.viewModel?.originalProduct?.selectedMainVariations =
                                newSelectedVariations
                        }

                        else -> binding.viewModel?.originalProduct?.selectedMainVariations =
                            null
                    }

                    // The comparison is order-sensitive: [3, 5] against stored [3] or [5, 3]
                    // clears the matrix, while an identical [3, 5] keeps it.
                    val currentVariations = newSelectedVariations.toList()

                    // A changed selection invalidates the stored variation matrix
                    if (currentVariations != originalVariations)
                        binding.viewModel?.originalProduct?.variationMatrix = null
                }

                // The table receives the selected variations and originalProduct with the ids
                // already updated.
                navigateTo(
                    ActionVariationOptionFragmentToVariationSelection(
                        VariationSelectionState(
                            variationList = selected1,
                            product = binding.viewModel?.originalProduct,
                            screenViewType = Constants.VariationScreenViewType.SELECTION,
                            accountInfo = binding.viewModel?.variationOptionState?.accountInfo
                        )
                    ),
                    null
                )
            }
        }
    }

    /**
     * Exactly one variation shows a selectable list, two or more show the two pickers, and null or
     * empty shows the empty state.
     */
    private fun updateVariations() {
        val variations = binding.viewModel?.variations
        if (variations?.size == 1) {
            binding.mainVariations.visibility = View.VISIBLE
            variationAdapter = VariationAdapter(object :
                VariationAdapter.OnVariationClickListener {
                // A tap fills slot one with the tapped variation or clears it, depending on its
                // isSelected flag, then restoreSelection runs and the list is rebuilt.
                override fun onVariationSelected(variation: Variation) {
                    if (variation.isSelected) {
                        binding.viewModel?.selectedVariation1 = variation
                    } else {
                        binding.viewModel?.selectedVariation1 = null
                    }
                    binding.viewModel?.restoreSelection()
                    updateVariations()
                    updateCancelButton()
                }
            })

            binding.mainVariations.adapter = variationAdapter
            // With a single variation, the first one is the one in slot one, so it is ticked
            // whenever the slot is filled.
            if (binding.viewModel?.selectedVariation1 != null) {
                variations?.firstOrNull()?.isSelected = true
            }
            variationAdapter.submitList(variations)
            updateCancelButton()
        } else if (!variations.isNullOrEmpty()) {
            // Picker two is enabled and shows its end icon only while slot one is filled.
            if (binding.viewModel?.selectedVariation1 != null) {
                binding.var1Root.text = binding.viewModel?.selectedVariation1?.name
                binding.var2Root.setEnable(true)
                binding.var2Root.setVisibleEndIcon(true)
            } else {
                binding.var1Root.text = null
                binding.var2Root.setEnable(false)
                binding.var2Root.setVisibleEndIcon(false)
            }

            if (binding.viewModel?.selectedVariation2 != null) {
                binding.var2Root.text = binding.viewModel?.selectedVariation2?.name
            } else {
                binding.var2Root.text = null
            }
            updateCancelButton()

            binding.var1Root.visibility = View.VISIBLE
            binding.var2Root.visibility = View.VISIBLE
            binding.variationsEmptyState.visibility = View.GONE
            binding.variationButton.visibility = View.VISIBLE
        } else {
            binding.var1Root.visibility = View.GONE
            binding.var2Root.visibility = View.GONE
            binding.variationsEmptyState.visibility = View.VISIBLE
            binding.variationButton.visibility = View.GONE
        }
    }
}
