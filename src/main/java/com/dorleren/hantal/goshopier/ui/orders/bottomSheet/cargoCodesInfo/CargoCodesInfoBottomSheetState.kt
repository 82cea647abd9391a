/*
 * Describes what CargoCodesInfoBottomSheet shows. Every field defaults to null, and a null field
 * leaves its view unchanged. Parcelize generates the Parcelable code, so the state can travel in
 * the sheet's arguments.
 */
package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CargoCodesInfoBottomSheetState(
    @DrawableRes val iconId: Int? = null,
    val description: String? = null,
    @FontRes val descriptionFontId: Int? = null,
    val failItems: List<MultipleCargoCodeItem>? = null,
    val okButtonText: String? = null,
    val cancelButtonText: String? = null,
) : Parcelable
