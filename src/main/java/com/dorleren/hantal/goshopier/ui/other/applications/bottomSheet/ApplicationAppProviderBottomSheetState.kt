/*
 * Carries the application the provider sheet shows, parceled into its ARG_STATE argument.
 */
package com.dorleren.hantal.goshopier.ui.other.applications.bottomSheet

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.ApplicationItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicationAppProviderBottomSheetState(
    val item: ApplicationItem? = null
) : Parcelable
