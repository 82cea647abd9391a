package com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker

import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import unnamed.BaseShopViewModel
import unnamed.StringPickerBinding
import unnamed.UiActionHandler
import unnamed.frm_dimen_size
import unnamed.setDebouncedClickListener

@AndroidEntryPoint
class StringPickerBottomSheet : Hilt_StringPickerBottomSheet<
        BaseShopViewModel,
        StringPickerBinding
        >() {

    var resultCallback: UiActionHandler? = null

    override fun setupContent() {

        val state = arguments?.getParcelable<StringPickerBottomSheetState>("ARG_STATE")
            ?: StringPickerBottomSheetState(null, listOf())
        val intList = state.selectedIndex
        val list = state.list
        // Holds the index sent on confirm. It starts at the passed index or 0, and it follows
        // every change of the wheel.
        var selectedIndex = Ref.ObjectRef<Int>().apply { element = intList ?: 0 }

        with(binding.numberPicker) {
            dividerPadding = frm_dimen_size(20)
            minValue = 0
            maxValue = list.size - 1
            displayedValues = list.toTypedArray()
            wrapSelectorWheel = true


            // A missing or out-of-range index leaves the wheel where it is and reports 0 until the
            // user scrolls. For example, index 5 with 3 items gives 0.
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
            confirmButton.setDebouncedClickListener(500L) {
                resultCallback?.invoke(selectedIndex.element)
                dismiss()
            }

            cancelButton.setDebouncedClickListener(500L) {
                dismiss()
            }
        }
    }

}
