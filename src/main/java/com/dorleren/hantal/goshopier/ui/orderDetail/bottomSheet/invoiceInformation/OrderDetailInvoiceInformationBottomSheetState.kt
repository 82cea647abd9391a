/*
 * Parcelable argument for the invoice sheet; with null rows, nothing is submitted to its list.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.invoiceInformation

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.AppDataActionRow
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailInvoiceInformationBottomSheetState(
    val rows: List<AppDataActionRow>? = null
) : Parcelable
