/*
 * Carries an optional toolbar title and browser settings, parcelable for intent extras and
 * converted to and from JSON by Moshi.
 */
package com.dorleren.hantal.goshopier.ui.inAppBrowser

import android.os.Parcelable

import com.dorleren.hantal.goshopier.domain.model.InAppBrowser

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class InAppBrowserState(
    val title: String? = null,
    val inAppBrowser: InAppBrowser? = null
) : Parcelable
