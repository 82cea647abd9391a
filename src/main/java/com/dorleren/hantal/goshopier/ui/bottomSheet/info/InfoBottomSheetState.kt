/*
 * Holds the content of an info bottom sheet as a parcelable value and builds preset variants of
 * it. forBottomSheetType turns an optional type id into one of the preset states. It passes
 * Resources along, so some button texts come from string resources while the other texts are fixed
 * literals. Each builder returns a new state and reads none of the receiver's fields, so any
 * instance, such as one made with all defaults, can act as the receiver.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.info

import android.content.res.Resources
import android.os.Parcelable
import android.text.SpannableString
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Every field is optional with a null default, which leaves the sheet to decide what an unset
 * value means; only cancelable has a concrete default, true.
 */
@Parcelize
data class InfoBottomSheetState(
    val iconId: Int? = null,
    val title: String? = null,
    val titleFontId: Int? = null,
    val spannableDescription: @RawValue SpannableString? = null,
    val description: String? = null,
    val descriptionFontId: Int? = null,
    val okButtonText: String? = null,
    val cancelButtonText: String? = null,
    val cancelable: Boolean = true,
    val paddingBottom: Int? = null,
    val paddingHorizontal: Int? = null,
) : Parcelable {

    /**
     * A null type, or an id that matches none of the four listed types, gives null instead of a
     * state.
     */
    fun forBottomSheetType(type: Int?, res: Resources): InfoBottomSheetState? =
       when(type) {
           Constants.BottomSheetType.CUSTOMER_DEMAND.id -> createCustomerRequest(res)
           Constants.BottomSheetType.REPEATED_CUSTOMER_REQUEST.id -> createRepeatedRequest(res)
           Constants.BottomSheetType.CUSTOMERS_HAS_A_QUESTION.id -> createCustomerQuestion(res)
           Constants.BottomSheetType.REFUND_COULD_NOT_BE_COMPLETED.id -> createRefundNotCompleted(res)
           else -> null
       }

    /**
     * Sets only the icon, description and OK text, so the title, cancel button and paddings stay
     * null.
     */
    fun createCustomerRequest(res: Resources):InfoBottomSheetState =
        InfoBottomSheetState(
            iconId = R.drawable.ic_message_claim_72,
            description = "Bir müşterinizin talebi var",
            okButtonText = res.getString(R.string.review_request)
        )

    fun createCustomerQuestion(res: Resources):InfoBottomSheetState =
        InfoBottomSheetState(
            iconId = R.drawable.ic_customer_question_72,
            description = "Bir müşterinizin sorusu var",
            okButtonText = "Soruyu incele"
        )

    fun createError():InfoBottomSheetState =
        InfoBottomSheetState(
            iconId = R.drawable.ic_error_72,
            title = "Bir hata oluştu!",
            description = "Tekrar deneyiniz",
            okButtonText = "Tamam"
        )

    fun createRefundNotCompleted(res: Resources):InfoBottomSheetState =
        InfoBottomSheetState(
            iconId = R.drawable.ic_alert_72,
            description = "Talep ettiğiniz iade tamamlanamadı.",
            okButtonText = "Detay görüntüle"
        )

    fun createRepeatedRequest(res: Resources) : InfoBottomSheetState =
        InfoBottomSheetState(
            iconId = R.drawable.ic_message_claim_72,
            description = "Müşteriniz talebini tekrarladı",
            okButtonText = res.getString(R.string.review_request)
        )
}
