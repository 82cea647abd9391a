/*
 * Holds eight optional dialog values, each null by default, so a caller may set any subset.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ShopierDeleteImageParam(
    var title: String? = null,
    var text: String? = null,
    var buttonText: String? = null,
    var dialogType: Int? = null,
    var dialogAction: String? = null,
    var productId: String? = null,
    var navigationResultKey: String? = null,
    var position: Int? = null
): Parcelable
