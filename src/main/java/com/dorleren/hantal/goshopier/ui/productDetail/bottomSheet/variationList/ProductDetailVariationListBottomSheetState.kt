/*
 * Arguments for the variation list sheet: rows as string pairs, two column headers, a title and
 * button text. Each one is optional and null by default.
 */
package com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailVariationListBottomSheetState (
    val pairList: List<Pair<String, String>>? = null,
    val startHeader: String? = null,
    val endHeader: String? = null,
    val title: String? = null,
    val buttonText: String? = null,
) : Parcelable
