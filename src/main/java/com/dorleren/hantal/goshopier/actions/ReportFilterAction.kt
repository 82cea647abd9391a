/*
 * Holds the report screen's period, date range and comparison choice, and passes them between
 * Android components through a Parcel. The constructor reads back exactly what writeToParcel
 * writes, in the same order. Only period is nullable, so only period carries a presence flag.
 */
package com.dorleren.hantal.goshopier.actions

import android.os.Parcel
import android.os.Parcelable

import com.dorleren.hantal.goshopier.core.Constants.ReportDateRange

import org.threeten.bp.LocalDate

/**
 * Defaults to the last 30 days with compareWith 0.
 */
data class ReportFilterAction(
    val period: Int? = null,
    var startDate: LocalDate? = null,
    var finishDate: LocalDate? = null,
    var compareWith: Int = 0,
    var dateRange: ReportDateRange = ReportDateRange.LAST_30_DAYS,
    var filterChanged: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as LocalDate?,
        parcel.readSerializable() as LocalDate?,
        parcel.readInt(),
        ReportDateRange.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        period?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(finishDate)
        parcel.writeInt(compareWith)
        parcel.writeString(dateRange.name)
        parcel.writeInt(if(filterChanged) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion object itself is named CREATOR and implements the creator, which gives Java
     * callers the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<ReportFilterAction> {
        override fun createFromParcel(parcel: Parcel): ReportFilterAction = ReportFilterAction(parcel)
        override fun newArray(size: Int): Array<ReportFilterAction?> = arrayOfNulls(size)
    }

}
