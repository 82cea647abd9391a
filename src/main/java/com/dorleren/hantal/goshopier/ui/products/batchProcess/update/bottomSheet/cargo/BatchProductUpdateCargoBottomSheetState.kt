/*
 * Carries the cargo choice between the batch update screens and builds its display label.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo

import android.content.Context
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.CargoType
import com.dorleren.hantal.goshopier.core.Constants.Currency
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchProductUpdateCargoBottomSheetState(
    val cargoType: CargoType? = null,
    val cargoPrice: String? = null,
    val currency: Int? = null
) : Parcelable {

    /**
     * The label starts from the type's long text, adds ": price" when a price is set, and adds the
     * currency text only for BASKET. For example, BASKET with "25" gives "<long text>: 25
     * <currency>". No type and no price give null.
     */
    fun buildLabel(context: Context): String? {
        var label = cargoType?.let { context.getString(it.longTextId) }
        if (cargoPrice != null) label += ": $cargoPrice"
        cargoType?.let {
            when (cargoType) {
                CargoType.BASKET -> {
                    label += " " + Currency.textOf(currency ?: 0)
                }
                else -> {}
            }
        }

        return label
    }

}
