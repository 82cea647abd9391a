/*
 * Shows one contracted shipping waybill, built from the CargoCode in the ARG_STATE argument. The
 * sheet holds header fields, a CODE_128 barcode drawn into a bitmap, notices, sender and receiver,
 * and an optional note and item list. The user can close it or share the waybill as plain text. On
 * dismissal it sends Dismiss to the host, preceded by Refresh when the state asks for it.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ContractedShippingDetailBinding
import unnamed.EmptyViewModel
import unnamed.Navigation
import unnamed.click
import kotlin.text.Regex

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailMoreContractedShippingDetailBottomSheet :
    Hilt_OrderDetailMoreContractedShippingDetailBottomSheet<EmptyViewModel, ContractedShippingDetailBinding>(
        R.layout.bottom_sheet_order_detail_more_contracted_shipping_detail, EmptyViewModel::class.java
    ) {

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Events are sent only while the fragment is still attached to an activity; a dismissal
        // after detach reports nothing.
        if (isAdded && activity != null) {
            val state =
                arguments?.getParcelable<OrderDetailMoreContractedShippingDetailBottomSheetState>("ARG_STATE")
                    ?: OrderDetailMoreContractedShippingDetailBottomSheetState()

            if (state.refreshUI) {
                eventListener?.invoke(Navigation.Refresh)
            }
            // When both events are sent, Refresh always comes before Dismiss.
            eventListener?.invoke(Navigation.Dismiss)
        }
    }

    override fun setupContent() {
        // The waybill is long: the sheet opens fully expanded.
        dialogOrFail.setOnShowListener { dialogOrFail.behavior.state = BottomSheetBehavior.STATE_EXPANDED }

        // State is read again from the same argument with the same empty fallback, so a missing
        // argument leaves every field empty.
        val state = arguments?.getParcelable<OrderDetailMoreContractedShippingDetailBottomSheetState>("ARG_STATE")
            ?: OrderDetailMoreContractedShippingDetailBottomSheetState()
        val cargo = state.cargo

        // Header fields
        binding.waybillNo.text = cargo?.heading1
        // heading2 is split by character class: this field gets the non-digits and the next field
        // gets the digits, e.g. "AB12" gives "AB" and "12".
        binding.waybillNumberDay.text = cargo?.heading2?.replace(Regex("[\\d]"), "")
        binding.waybillNumberMonth.text = cargo?.heading2?.replace((Regex("[^\\d]")), "")

        // Barcode
        val barcodeText = cargo?.barcode
        // A null or empty barcode, or any encoding exception, yields null, and the image view is
        // then left untouched.
        val barcodeBitmap = barcodeText?.takeIf { it.isNotEmpty() }?.let { text ->
            try {
                // Size is requested as 600 by 150; width and height are then read back from the
                // matrix rather than assumed.
                val matrix = MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, 600, 150)
                val width = matrix.width
                val height = matrix.height
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    // Pixels are row-major: (x, y) sits at y * width + x, e.g. width 600 puts (3,
                    // 2) at 1203.
                    val offset = y * width
                    for (x in 0 until width) {
                        pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                    setPixels(pixels, 0, width, 0, 0, width, height)
                }
            } catch (e: Exception) {
                null
            }
        }
        barcodeBitmap?.let { binding.barcode.setImageBitmap(it) }

        // Notice
        var noticeText = cargo?.heading3
        val h4 = cargo?.heading4
        if (h4 != null) {
            // When both headings exist they are joined with a newline. When only one exists it
            // stands alone, and when neither exists the text is null.
            noticeText = if (noticeText != null) noticeText + "\n" + h4 else h4
        }
        binding.noticeContent.text = noticeText

        // Sender / Receiver
        binding.senderName.text = cargo?.senderName
        binding.senderPhone.text = cargo?.senderPhone
        binding.senderAddress.text = cargo?.senderAddress
        binding.receiverName.text = cargo?.receiverName
        binding.receiverPhone.text = cargo?.receiverPhone
        binding.receiverAddress.text = cargo?.receiverAddress

        // Optional note
        val note = cargo?.note
        // A null, empty or whitespace-only note hides the section.
        if (!note.isNullOrBlank()) {
            binding.layWaybillNote.visibility = View.VISIBLE
            binding.waybillNote.text = note
        } else {
            binding.layWaybillNote.visibility = View.GONE
        }

        // Optional items
        val orderItems = cargo?.let { it.orderItems }
            ?.takeIf { it != null }
        // Items are shown whenever present, even as an empty string; only null hides the section.
        if (orderItems != null) {
            binding.layItemDetail.visibility = View.VISIBLE
            binding.itemDetail.text = orderItems
        } else {
            binding.layItemDetail.visibility = View.GONE
        }

        // Close button: the sheet closes (onDismiss reports it).
        binding.cancelCargo.click(500L) { dismiss() }

        // Share: the waybill as text, through the system chooser.
        binding.shareLayout.click(500L) { shareWaybill(state) }
    }

    private fun shareWaybill(state: OrderDetailMoreContractedShippingDetailBottomSheetState) {
        // With no cargo, the share tap does nothing.
        val cargo = state.cargo ?: return
        // Null and blank entries are dropped, so only present fields are listed, one per line in
        // this fixed order. Sender fields are not included.
        val text = listOfNotNull(
            cargo.heading1, cargo.heading2, cargo.barcode,
            cargo.receiverName, cargo.receiverPhone, cargo.receiverAddress
        ).filter { it.isNotBlank() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, getString(R.string.sheets_share)))
    }
}
