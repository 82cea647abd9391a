/*
 * Lets the user pick one string from a list shown in a NumberPicker and returns the chosen
 * position. setupContent reads the list and the optional starting index from the "ARG_STATE"
 * argument and clamps a bad index to 0. A shared Ref holds the current choice. The picker's change
 * listener writes to it and the OK button reads it, sending StringPickerState.Selection2 before
 * the sheet closes.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import unnamed.BaseShopViewModel
import unnamed.BottomSheetStringPickerBinding
import unnamed.DimenUtils
import unnamed.setDebouncedClickListener

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class StringPickerBottomSheet : Hilt_StringPickerBottomSheet<
        BaseShopViewModel,
        BottomSheetStringPickerBinding
        >(R.layout.bottom_sheet_string_picker, BaseShopViewModel::class.java) {

    /** Told the confirmed position (StringPickerState.Selection2). */
    var resultCallback: ((BaseEvent) -> Unit)? = null

    override fun setupContent() {

        // A missing argument behaves as an empty list with no starting index.
        val state = arguments?.getParcelable<StringPickerBottomSheetState>("ARG_STATE")
            ?: StringPickerBottomSheetState(null, listOf())
        val intList = state.selectedIndex
        val list = state.list
        // Holds the current choice that the value listener and the OK button share; it starts at
        // the given index or 0.
        var selectedIndex = Ref.ObjectRef<Int>().apply { element = intList ?: 0 }

        with(binding.numberPicker) {
            dividerPadding = DimenUtils.dp(20)
            minValue = 0
            // With 3 items the range is 0..2; an empty list still gets 0..0, so the picker is
            // never given a negative maximum.
            maxValue = maxOf(list.size - 1, 0)
            // For an empty list no labels are set, so the picker shows its bare number 0.
            displayedValues = if (list.isEmpty()) null else list.toTypedArray()
            wrapSelectorWheel = true


            // An index inside the list is shown as the picker value. Otherwise the choice resets
            // to 0 and the picker stays at 0. For example, index 5 with 3 items, or index -1, both
            // report 0 if the user does not scroll.
            if (intList != null && intList >= 0 && intList <= list.size - 1) {
                value = intList
            } else {
                selectedIndex.element = 0
            }


            setOnValueChangedListener { _, _, newVal ->
                selectedIndex.element = newVal
            }
        }

        with(binding) {
            okButton.setDebouncedClickListener(500L) {
                // Sends the last value the listener saw, or the starting choice if the wheel was
                // never moved.
                resultCallback?.invoke(StringPickerState.Selection2(selectedIndex.element))
                dismiss()
            }
        }
    }

}
