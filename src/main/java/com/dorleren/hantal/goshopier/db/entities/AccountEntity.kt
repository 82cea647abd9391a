/*
 * A parcelable account record; every field except id may be null, and Parcelize writes them in
 * declared order.
 */
package com.dorleren.hantal.goshopier.db.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountEntity(
    val id: Int,
    val userName: String?,
    val mail: String?,
    val photoUrl: String?,
    val token: String?,
    val loginDate: Long?
) : Parcelable
