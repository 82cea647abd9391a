/*
 * Carries the caller's current VariationProcess into the process type sheet; being Parcelable, it
 * can go into a Bundle.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationProcessType

import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.VariationProcess
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariationProcessTypeState( val processType: VariationProcess) : Parcelable
