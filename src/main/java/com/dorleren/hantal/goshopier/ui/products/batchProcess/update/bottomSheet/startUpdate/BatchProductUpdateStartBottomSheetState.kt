/*
 * Holds the choices gathered for a batch product update as one parcelable value: a stock count, a
 * category list, a note, and the cargo, option and price sheet states.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.startUpdate

import android.os.Parcelable

import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.BatchProductUpdatePriceBottomSheetState
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an instance can carry only the parts already chosen; Parcelize
 * lets it travel in a Bundle.
 */
@Parcelize
data class BatchProductUpdateStartBottomSheetState(
    val stock: Int? = null,
    val cargo: BatchProductUpdateCargoBottomSheetState? = null,
    val categories: List<Category>? = null,
    val option: BatchProductUpdateOptionBottomSheetState? = null,
    val note: String? = null,
    val price: BatchProductUpdatePriceBottomSheetState? = null
): Parcelable
