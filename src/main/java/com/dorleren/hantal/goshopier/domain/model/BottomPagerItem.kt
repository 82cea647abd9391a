/*
 * Holds the content of one bottom pager item. Every property is nullable with a null default, so
 * any subset can be built. It is Parcelable for passing between Android components, and Moshi
 * generates a JSON adapter for it.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCard
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class BottomPagerItem(
    val headerText: String? = null,
    val buttonText: String? = null,
    val infoHeaderText: String? = null,
    val infoText: String? = null,
    val imageLink: String? = null,
    val url: String? = null,
    val viewType: Int? = null,
    val appList: List<AppListItem?>? = null,
    var reminderList:List<Int?>? = null,
    val reminderCard: ReminderCard? = null,
    var icon:Int? = null,
    val dashBoardType:Int? = null,
):Parcelable
