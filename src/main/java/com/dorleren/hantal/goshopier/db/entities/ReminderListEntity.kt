/*
 * A parcelable reminder entry linking reminderId to userId, with isEnabled possibly null.
 */
package com.dorleren.hantal.goshopier.db.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderListEntity(
    val id: Int,
    val reminderId: Int,
    val userId: String,
    val isEnabled: Boolean?
): Parcelable
