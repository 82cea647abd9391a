/*
 * Parcelable state carrying the variation whose main preferences are edited, or null when there is
 * none.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.Variation
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditMainVariationPreferencesState(
    val variation: Variation?
) : Parcelable {
    /**
     * Builds the empty state, the same as passing null.
     */
    constructor() : this(null)
}
