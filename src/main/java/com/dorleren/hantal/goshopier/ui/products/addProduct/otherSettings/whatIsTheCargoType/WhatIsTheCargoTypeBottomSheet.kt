/*
 * Shows a bottom sheet that explains two cargo options. Each option is one sentence, and the label
 * before its colon is drawn in a bold font. setupContent sets the close button to dismiss the
 * sheet and loads the font once. It then builds each sentence as a SpannableString whose prefix
 * span swaps the typeface while drawing, and sets it on its TextView.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.whatIsTheCargoType

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.TypefaceSpan
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModelOne
import unnamed.FontUtils
import unnamed.ViewUtils
import unnamed.WhatIsTheCargoTypeBinding

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class WhatIsTheCargoTypeBottomSheet :
    Hilt_WhatIsTheCargoTypeBottomSheet<EmptyViewModelOne, WhatIsTheCargoTypeBinding>(
        R.layout.bottom_sheet_what_is_the_cargo_type, EmptyViewModelOne::class.java
    ) {

    override fun setupContent() {
        // Close button dismisses the sheet, with 500 ms passed to the helper as the debounce
        // window.
        ViewUtils.setOnDebouncedClick(binding.closeButton, 500L) { dismiss() }

        // Loaded once and shared by both spans below.
        val font = FontUtils.getFont(requireContext(), R.font.gilroy_bold)

        val line1Text =
            "Anlaşmalı kargo: Desi/kg'a göre belirlenmiş kargo ücreti, Shopier bakiyenizden otomatik olarak karşılanır."
        // Bold part ends before the colon
        val line1End = line1Text.indexOf(":")

        val spannable = SpannableString(line1Text)
        // In the first sentence the colon is at index 15, so characters 0 to 14 (the label) are
        // styled, while the colon and the rest keep the view's font.
        spannable.setSpan(
            object : TypefaceSpan(null as String?) {
                override fun updateDrawState(ds: TextPaint) {
                    // Replaces the paint's typeface with the loaded font while the span is drawn;
                    // NORMAL adds no extra style on top of it.
                    ds.typeface = Typeface.create(font, Typeface.NORMAL)
                }
            },
            0,
            line1End,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.contractedCargoText.setText(spannable)

        val line2Text =
            "Manuel teslimat: Bir kargo şirketiyle Shopier anlaşmalı kargo hizmetini kullanmadan gönderim yaparsanız, kargo tutarını kargo şirketine ayrıca ödersiniz."
        // Same split as the first sentence; here the colon is also at index 15.
        val line2End = line2Text.indexOf(":")

        val spannable2 = SpannableString(line2Text)
        spannable2.setSpan(
            object : TypefaceSpan(null as String?) {
                override fun updateDrawState(ds: TextPaint) {
                    ds.typeface = Typeface.create(font, Typeface.NORMAL)
                }
            },
            0,
            line2End,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.manualDeliveryText.setText(spannable2)
    }
}
