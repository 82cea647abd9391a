/*
 * Holds six optional dialog values, all null by default; Moshi reads it through
 * ShopierDialog02ParamJsonAdapter and @Parcelize makes it Parcelable.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ShopierDialog02Param(
    var title: String? = null,
    var text: String? = null,
    var buttonText: String? = null,
    var data: String? = null,
    var navigationResultKey: String? = null,
    var cancelText: String? = null
) : Parcelable
