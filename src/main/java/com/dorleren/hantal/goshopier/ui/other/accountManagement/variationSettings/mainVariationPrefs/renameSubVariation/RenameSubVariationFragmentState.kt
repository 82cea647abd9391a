package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The ids are passed unchanged to renameSubVariation. subVariationName only seeds the text field.
 */
@Parcelize
data class RenameSubVariationFragmentState(
    val mainVariationId: Int, // معرف المتغير الأساسي
    val subVariationId: Int, // معرف المتغير الفرعي
    val subVariationName: String,// الاسم الأولي للمتغير الفرعي
) : Parcelable
