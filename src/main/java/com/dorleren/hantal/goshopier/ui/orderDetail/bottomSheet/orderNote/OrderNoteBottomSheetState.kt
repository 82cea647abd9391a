package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderNote

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

//region - ORDER NOTE BOTTOM SHEET STATE
@SuppressLint("ParcelCreator")
@Parcelize
data class OrderNoteBottomSheetState(
    val title: String? = null,
    val description: String? = null,
) : Parcelable
//endregion - ORDER NOTE BOTTOM SHEET STATE
