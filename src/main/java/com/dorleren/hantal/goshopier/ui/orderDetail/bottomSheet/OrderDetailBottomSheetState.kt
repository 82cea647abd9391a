/*
 * Holds the optional title, description, icon id and two button labels for an order-detail bottom
 * sheet as a Parcelable value, all null by default.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailBottomSheetState(
    val title: String? = null,
    val description: String? = null,
    val iconId: Int? = null,
    val purpleButtonText: String? = null,
    val whiteButtonText: String? = null
) : Parcelable
