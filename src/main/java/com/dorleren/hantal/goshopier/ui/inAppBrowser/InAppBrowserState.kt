package com.dorleren.hantal.goshopier.ui.inAppBrowser

import android.os.Parcelable

import com.dorleren.hantal.goshopier.domain.model.InAppBrowser

import kotlinx.parcelize.Parcelize

import unnamed.r02

/**
 * Passed to InAppBrowserActivity as the "ARG_STATE" extra. Both fields default to null.
 */
@Parcelize
@r02(generateAdapter = true)
data class InAppBrowserState(
    val title: String? = null,
    val inAppBrowser: InAppBrowser? = null
) : Parcelable
