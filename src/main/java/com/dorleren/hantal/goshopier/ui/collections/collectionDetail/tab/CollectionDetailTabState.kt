/*
 * Carries the item lists for one detail tab; both default to null, can be put in a Bundle as a
 * Parcelable, and can be read from JSON through Moshi.
 */
package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.tab

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.Collection
import com.dorleren.hantal.goshopier.domain.model.Deduction
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CollectionDetailTabState(
    val collections: List<Collection>? = null,
    val deductions: List<Deduction>? = null
) : Parcelable
