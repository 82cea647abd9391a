/*
 * Holds one header row of a variation matrix: parcelable data fields plus fields marked @Transient
 * for UI state, such as selection, child combinations and divider flags; updateDividerVisibility
 * rewrites the children's divider flags.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariationMatrixHeader(
    override val text: String? = null,
    val var1: Int? = 0,
    var stock: String? = null,
    var price: Double? = null,
    var pictureFileName: String? = null,
    var isPrimary: Int? = null,
    var textPrice: String? = null,
    @Transient var isSelected: Boolean = false,
    @Transient var combinationList: List<VariationMatrix>? = null,
    @Transient var singleCombination: VariationMatrix? = null,
    @Transient var visibleItemCount: Int = 0,
    @Transient var currencyText: String? = null,
    @Transient val uniqueId: Long = generateUniqueId(),
    @Transient var showDivider: Boolean = true
) : VariationCombination(), Parcelable {

    fun updateDividerVisibility(isLastItem: Boolean) {
        combinationList?.let { combinations ->
            if (!isLastItem) {
                combinations.forEach { it.showDivider = false }
                // Only the last visible child keeps a divider. For example, with visibleItemCount
                // 3 only combinations[2] shows one. getOrNull leaves all dividers hidden when the
                // count is 0 or larger than the list.
                combinations.getOrNull(visibleItemCount - 1)?.showDivider = true
            } else {
                combinations.forEach { it.showDivider = false }
            }
        }
    }
}
