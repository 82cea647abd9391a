/*
 * Navigation argument for NavGraphContainerBottomSheet; topSpace, in pixels subtracted from screen
 * height, only matters when wrapContent is false.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.DimenUtils

@Parcelize
data class NavGraphContainerBottomSheetState(
    val graphResId: Int,
    val startDestinationArgs: Bundle?,
    val showBottomNavigation: Boolean = true,
    val wrapContent: Boolean = false,
    val topSpace: Int = DimenUtils.dp(100)
): Parcelable
