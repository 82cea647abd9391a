/*
 * Carries the starting stock count into the stock bottom sheet's arguments.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.stock

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchProductUpdateStockBottomSheetState(
    val stock: Int? = null
): Parcelable
