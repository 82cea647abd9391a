package com.dorleren.hantal.goshopier.ui.products.filter

import android.view.View
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.Constants.ProductFilterSourceTab
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountSharedViewModel
import unnamed.FilterBindingBase
import unnamed.FragmentUtils
import unnamed.ProductFilterState
import unnamed.ProductFilterTabListener
import unnamed.formatWithPattern
import unnamed.setSafeOnClickListener

/**
 * Bottom-sheet menu that edits a pending filter and publishes it only when Apply is pressed; Reset
 * and Apply enable themselves by comparing against the default and the applied filter.
 */
@AndroidEntryPoint
class ProductFilterMenuFragment :
    ReactionBottomSheetFragment<ProductFilterState, FilterBindingBase>(
        R.layout.fragment_product_filter_menu, ProductFilterState::class.java
    ) {

    private val viewModel: DiscountSharedViewModel by activityViewModels()
    var menuState: ProductFilterMenuState? = null


    override fun setupUi() {
        menuState = requireArguments().get("state") as? ProductFilterMenuState
        menuState?.sourceTab?.let { binding }
        // hasMore == false marks a state that has not been seeded yet. Setting it to true stops a
        // rebuilt view from overwriting filters the user is still editing.
        if (binding.state?.hasMore == false) {
            menuState?.action?.let { action ->
                binding.state?.apply {
                    // Both fields get separate copies so that edits to pendingFilter never reach
                    // appliedFilter, which updateApplyButton compares against.
                    appliedFilter = action.copy()
                    pendingFilter = action.copy()
                    hasMore = true
                }
            }
        }

        binding.apply {
            tabLayout.addOnTabSelectedListener(ProductFilterTabListener(this@ProductFilterMenuFragment))
            // Restores the tab saved in the state and falls back to the first tab.
            tabLayout.selectTab(tabLayout.getTabAt(binding.state?.position ?: 0))
            radioGroupLayout.children.forEach { child ->
                if (child !is RadioButtonTextView) return@forEach
                child.setSafeOnClickListener(300L) {
                    _position.value = child.tag.toString()
                }
            }
            sortHint.setSafeOnClickListener(300L) {
                binding.state.pendingFilter?.let {
                    navigate(ProductSortDestination(it))
                }
            }
            priceHint.setSafeOnClickListener(300L) {
                binding.state.pendingFilter?.let {
                    navigate(PriceRangeDestination(it))
                }
            }
            categoryHint.setSafeOnClickListener(300L) {
                binding.state.pendingFilter?.let {
                    navigate(CategoryDestination(it))
                }
            }
            dateHint.setSafeOnClickListener(300L) {
                binding.state.pendingFilter?.let {
                    navigate(TimeRangeDestination(it))
                }
            }
            cargoHint.setSafeOnClickListener(300L) {
                binding.state.pendingFilter?.let {
                    navigate(CargoTypeDestination(it))
                }
            }
            variationHint.setSafeOnClickListener(300L) {
                binding.state.pendingFilter?.let {
                    navigate(VariationOptionDestination(it))
                }
            }
            otherHint.setSafeOnClickListener(300L) {
                binding.state.pendingFilter?.let {
                    navigate(OtherDestination(it, ProductFilterSourceTab.ALL))
                }
            }

            // isFiltered makes the requested starting tab apply only once, so returning to the
            // menu keeps the tab the user picked.
            menuState?.menuTabType?.let { tabType ->
                if (binding.state?.isFiltered == false) {
                    selectTab(tabType.id)
                    binding.state?.isFiltered = true
                }
            }

            if (binding.state?.pendingFilter != null) bindFilterSummary()

            // Sub-screens send their edited filter back under this key, and a null emission is
            // ignored. Each result becomes the new pending filter and the summary is rebuilt.
            FragmentUtils.getMutableStateFlow<ProductFilterAction>(
                this@ProductFilterMenuFragment,
                "product_filter_updated"
            )?.observe(viewLifecycleOwner) { action ->
                if (action == null) return@observe
                // The pending copy keeps the incoming clear value. Only the emitted object has
                // clear set to null afterwards.
                binding.state.pendingFilter = action.copy()
                action.clear = null
                bindFilterSummary()
                binding.state.optionChange++
            }
            resetButton.setSafeOnClickListener(500L) {
                binding.state.pendingFilter =
                    ProductFilterAction(sourceTab = ProductFilterSourceTab.ALL)
                bindFilterSummary()
            }
            // When isEligibleForListing is null, only one entry is popped; otherwise the stack is
            // popped back to home or discounts. The selection is published after navigating, and
            // it is a copy, so later edits to pending do not change it.
            applyButton.setSafeOnClickListener(500L) {
                binding.state.pendingFilter?.let { filter ->
                    menuState?.isEligibleForListing?.let { isEligible ->
                        if (isEligible) findNavController().popBackStack(
                            R.id.home, false
                        )
                        else findNavController().popBackStack(R.id.discounts, false)
                    } ?: findNavController().popBackStack()
                    _filterSelection.value = filter.copy()
                }
            }
        }
    }


    fun selectTab(position: Int) {
        binding.apply {
            tabLayout.getTabAt(position)?.select()
            // Tab 0 shows the sort radios and tab 1 shows the other filters; any other position
            // hides both.
            radioGroupLayout.visibility = if (position == 0) View.VISIBLE else View.GONE
            otherFiltersLayout.visibility = if (position == 1) View.VISIBLE else View.GONE
        }
    }


    fun setRadioCheckedByTag(tag: String?) {
        binding.radioGroupLayout.children.forEach { child ->
            if (child is RadioButtonTextView) {
                // Exactly the buttons whose tag equals the given tag stay checked, so a null tag
                // unchecks every tagged button.
                child.isChecked = child.tag == tag
            }
        }
    }


    fun updateApplyButton() {
        // Apply stays disabled while the pending filter equals the applied one, or while there is
        // no state at all.
        binding.applyButton.isEnabled =
            binding.state?.run { pendingFilter != appliedFilter } == true
    }


    fun updateResetButton() {
        binding.resetButton.isEnabled =
            binding.state?.run { pendingFilter != ProductFilterAction() } == true
    }


    fun bindFilterSummary() {
        // Without a pending filter, none of the hints or buttons are touched.
        val filter = binding.state?.pendingFilter ?: return
        if (filter.sort != null) {
            setRadioCheckedByTag(getString(filter.sort.tagId))
        } else {
            setRadioCheckedByTag(null)
        }

        binding.sortHint.text = filter.run {
            val min = minPrice?.let { "$it $currency" } ?: "... $currency"
            val max = maxPrice?.let { "$it $currency" } ?: "... $currency"
            if (minPrice != null || maxPrice != null || currencyType != null)
                "$min - $max"
            else null
        }.run {
            if (this == null) return@run this
            val currencyRegex = "[A-Z]{3}".toRegex()
            val digitRegex = "\\d+".toRegex()
            val currencyMatch = currencyRegex.find(this)
            val matches = digitRegex.findAll(this)
            currencyMatch?.value
            // Digit runs of more than 19 digits overflow toLong and throw. Grouping follows the
            // default locale, for example 1500 becomes "1,500".
            val replacements = matches.map { it.value.toLong() }.map { "%,d".format(it) }
            // Replace every number in the text with its formatted form, shifting later ranges
            var text: String = this
            // Each replacement can change the length of the text, so later match ranges are
            // shifted. "1500 - 20000" gives offset 1 after "1,500", which moves the second match
            // from 7 to 8.
            var offset = 0
            matches.forEachIndexed { index, match ->
                val replacement = replacements.toList()[index]
                val start = match.range.first + offset
                val end = match.range.last + offset + 1
                text = text.replaceRange(start, end, replacement)
                offset += replacement.length - (end - start)
            }
            text
        }

        binding.priceHint.text = filter.run {
            val min = minStock?.toString() ?: "..."
            val max = maxStock?.toString() ?: "..."
            if (minStock != null || maxStock != null)
                "$min - $max"
            else null
        }

        binding.categoryHint.text = filter.categories.joinToString(", ") { it.name }
        binding.dateHint.text = filter.run {
            val min = startDate?.formatWithPattern("d MMMM yyyy") ?: "..."
            val max = endDate?.formatWithPattern("d MMMM yyyy") ?: "..."
            if (startDate != null || endDate != null) "$min - $max"
            else null
        }

        binding.cargoHint.text = filter.cargoType?.let { getString(it.longTextId) }
        binding.variationHint.text = filter.run {
            var string = ""
            // Builds for example "Varyasyon ve Opsiyon seçili"; when neither is set, the result is
            // an empty string.
            if (variations.isNotEmpty()) string += "Varyasyon"
            if (variations.isNotEmpty() && option) string += " ve "
            if (option) string += "Opsiyon"
            if (variations.isNotEmpty() || option) string += " seçili"
            string
        }

        val context = requireContext()
        binding.otherHint.text = filter.other.joinToString(", ") { context.getString(it.stringId) }
        updateResetButton()
        updateApplyButton()
    }
}
