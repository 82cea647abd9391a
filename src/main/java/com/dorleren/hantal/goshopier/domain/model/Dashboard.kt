/*
 * Holds the dashboard data the app decodes from JSON with Moshi, and lets that data travel between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel form one
 * hand-written format, so they must stay in the same field order. Each nullable non-string field
 * is preceded by an int flag: 0 for null, 1 for present. Each list also writes its size and a flag
 * per element. Nested items are parcelled in place by their own types, and totalOrderCount sums
 * picture file names across the last orders.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses the defaults, so every JSON key may be absent and the property
 * simply stays null.
 */
@JsonClass(generateAdapter = true)
data class Dashboard(

    @Json(name = "errorCode")
    val errorCode: Int? = null,

    @Json(name = "userid")
    val userid: String? = null,

    @Json(name = "hintLink")
    val hintLink: String? = null,

    @Json(name = "errorText")
    val errorText: String? = null,

    @Json(name = "reminderList")
    val reminderList: List<Int?>? = null,

    @Json(name = "hintId")
    val hintId: Int? = null,

    @Json(name = "bottomSheet")
    val bottomSheet: String? = null,

    @Json(name = "textAwatingTransfer")
    val textAwatingTransfer: String? = null,

    @Json(name = "lastOrders")
    val lastOrders: List<LastOrdersItem?>? = null,

    @Json(name = "openOrderBalance")
    val openOrderBalance: Double? = null,

    @Json(name = "balance")
    val balance: Double? = null,

    @Json(name = "appList")
    val appList: List<AppListItem?>? = null,

    @Json(name = "greetingMessage")
    val greetingMessage: String? = null,

    @Json(name = "hintBody")
    val hintBody: String? = null,

    @Json(name = "textopenOrderBalance")
    val textopenOrderBalance: String? = null,

    @Json(name = "textBalance")
    val textBalance: String? = null,

    @Json(name = "awatingTransfer")
    val awatingTransfer: Double? = null,

    @Json(name = "dashboardType")
    val dashboardType: Int? = null,

    @Json(name = "inAppBrowser")
    val inAppBrowser: InAppBrowser? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "rateUs")
    val rateUs: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dashboard> = Creator()
    }

    // Counts all picture file names across the order items of the last orders.
    fun totalOrderCount(): String {
        // With two orders, one whose orderItemList has three pictureFileNames and one whose
        // orderItemList is null, the result is "3". A null lastOrders or null entries give "0".
        var count = 0

        lastOrders?.map { it?.orderItemList }?.forEach { orderItem ->
            orderItem?.pictureFileNames?.forEach { count++ }
        }
        return count.toString()
    }

    val membershipDurationString: String
        get() = "0 gün"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Anything added, removed or reordered here must change createFromParcel the same way, or
     * every later read gets misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, errorCode 42 writes 1 then 42, while null writes just 0.
        if (errorCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
        // Strings need no flag, because writeString takes null and readString returns it.
        parcel.writeString(userid)
        parcel.writeString(hintLink)
        parcel.writeString(errorText)
        if (reminderList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, [5, null] writes 1, 2, 1, 5, 0: the present flag, the size, then a flag
            // and value per element.
            parcel.writeInt(reminderList.size)
            for (i in reminderList) {
                if (i == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(i)
                }
            }
        }
        if (hintId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hintId)
        }
        parcel.writeString(bottomSheet)
        parcel.writeString(textAwatingTransfer)
        if (lastOrders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastOrders.size)
            for (i in lastOrders) {
                if (i == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The element writes its own fields inline, so LastOrdersItem's creator must
                    // read exactly what this call writes.
                    i.writeToParcel(parcel, flags)
                }
            }
        }
        if (openOrderBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(openOrderBalance)
        }
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        }
        if (appList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appList.size)
            for (i in appList) {
                if (i == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // AppListItem writes its own fields here, to be read back through
                    // parcelableCreator in createFromParcel.
                    i.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(greetingMessage)
        parcel.writeString(hintBody)
        parcel.writeString(textopenOrderBalance)
        parcel.writeString(textBalance)
        if (awatingTransfer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(awatingTransfer)
        }
        if (dashboardType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dashboardType)
        }
        if (inAppBrowser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline like the list elements, to be read back by InAppBrowser's creator at
            // the same position.
            inAppBrowser.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        if (rateUs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rateUs)
        }
    }

    class Creator : Parcelable.Creator<Dashboard> {
        /**
         * Kotlin evaluates constructor arguments left to right, so reading in argument order
         * matches the write order exactly.
         */
        override fun createFromParcel(parcel: Parcel): Dashboard {
            return Dashboard(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MutableList<Int?>(parcel.readInt()) {
                    // The MutableList init lambda runs once per index in order, so each run reads
                    // one element's flag and, when present, its value.
                    if (parcel.readInt() == 0) null else parcel.readInt()
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MutableList<LastOrdersItem?>(parcel.readInt()) {
                    // Nested items are rebuilt at the current parcel position, consuming only
                    // their own fields before the next flag is read.
                    if (parcel.readInt() == 0) null else LastOrdersItem.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else MutableList<AppListItem?>(parcel.readInt()) {
                    // parcelableCreator from kotlinx.parcelize returns the class's
                    // Parcelable.Creator, which reads the item from the parcel.
                    if (parcel.readInt() == 0) null else parcelableCreator<AppListItem>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<InAppBrowser>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Used by Android when it unparcels arrays of this type. The slots stay null until they
         * are filled.
         */
        override fun newArray(size: Int): Array<Dashboard?> = arrayOfNulls(size)
    }
}
