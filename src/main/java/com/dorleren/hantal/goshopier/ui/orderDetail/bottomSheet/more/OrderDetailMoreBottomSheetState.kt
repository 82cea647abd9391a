/*
 * Order action ids for the more sheet, resolved there against OrderActions.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailMoreBottomSheetState(
    val actionList: List<Int>? = null
) : Parcelable
