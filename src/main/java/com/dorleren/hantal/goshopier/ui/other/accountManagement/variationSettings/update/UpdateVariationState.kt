/*
 * Parcelable state carrying the variation to update; variation defaults to null, so an empty state
 * needs no arguments.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.Variation
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateVariationState(
    val variation: Variation? = null,
) : Parcelable
