/*
 * Parcelable input for the category sheet; both defaults give an empty list with submit disabled
 * until a tick.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.category

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.Category
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchProductUpdateCategoryBottomSheetState(
    val categoryList: List<Category>? = null,
    val isUpdate: Boolean = false
) : Parcelable
