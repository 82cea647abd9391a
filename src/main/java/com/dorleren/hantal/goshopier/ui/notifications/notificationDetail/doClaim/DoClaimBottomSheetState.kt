/*
 * Parcelable arguments for DoClaimBottomSheet: a prefilled description and a claimType that
 * selects its texts. Every field defaults to null.
 */
package com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoClaimBottomSheetState(
	val description: String? = null,
	val descriptionUpdatable: Int? = null,
	val claimType: Int? = null,
) : Parcelable
