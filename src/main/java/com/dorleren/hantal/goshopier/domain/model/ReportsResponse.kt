/*
 * Holds one sales report decoded from JSON and turns its raw fields into display text, color
 * resource ids and compact numbers. Every constructor field is nullable with a null default. The
 * computed properties read those fields on each access and store nothing. The class also
 * implements Parcelable by hand: writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. A field added to one side must
 * therefore be added at the same position on the other.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.R
import java.util.TreeMap
import unnamed.formatDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportsResponse(
    @Json(name = "salesCount")
    val salesCount: Map<String, Int>? = null,
    @Json(name = "salesMean")
    val salesMean: Map<String, Float>? = null,
    @Json(name = "period")
    val period: Int? = null,
    @Json(name = "totalSalesVolumeChangeRate")
    val totalSalesVolumeChangeRate: String? = null,
    @Json(name = "textSalesAmount")
    val textSalesAmount: Map<String, String>? = null,
    @Json(name = "customerLocation")
    val customerLocation: Map<String, Int>? = null,
    @Json(name = "errorCode")
    val errorCode: Int? = null,
    @Json(name = "totalSalesMean")
    val totalSalesMean: String? = null,
    @Json(name = "customerVisits")
    val customerVisits: Map<String, Int>? = null,
    @Json(name = "totalSalesCountChange")
    val totalSalesCountChange: String? = null,
    @Json(name = "errorText")
    val errorText: String? = null,
    @Json(name = "totalSalesMeanChange")
    val totalSalesMeanChange: String? = null,
    @Json(name = "totalSalesMeanChangeRate")
    val totalSalesMeanChangeRate: String? = null,
    @Json(name = "totalSalesCount")
    val totalSalesCount: String? = null,
    @Json(name = "compareTimeSalesAmount")
    val compareTimeSalesAmount: Map<String, Float>? = null,
    @Json(name = "compareTimeSalesCount")
    val compareTimeSalesCount: Map<String, Float>? = null,
    @Json(name = "compareTimeSalesMean")
    val compareTimeSalesMean: Map<String, Float>? = null,
    @Json(name = "salesAmount")
    val salesAmount: Map<String, Float>? = null,
    @Json(name = "topProducts")
    val topProducts: List<TopProductsItem?>? = null,
    @Json(name = "totalSalesVolumeChange")
    val totalSalesVolumeChange: String? = null,
    @Json(name = "finishDate")
    val finishDate: String? = null,
    @Json(name = "compareTimeSalesAmountText")
    val compareTimeSalesAmountText: Map<String, String>? = null,
    @Json(name = "startDate")
    val startDate: String? = null,
    @Json(name = "compareTimeStart")
    val compareTimeStart: String? = null,
    @Json(name = "compareTimeFinish")
    val compareTimeFinish: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "updateTime")
    val updateTime: Long? = null,
    @Json(name = "totalSalesVolume")
    val totalSalesVolume: String? = null,
    @Json(name = "totalSalesCountChangeRate")
    val totalSalesCountChangeRate: String? = null
): Parcelable{
    // Builds "start - end" from startDate and finishDate; the end is moved back 86400 before
    // padding, so a finishDate of "1700086400" becomes 1700000000 and then 1700000000000.
    val dateText: String
        get() {
            // The local copies shadow the properties, so the padding loops below change only the
            // copies and never the stored fields.
            var startDate: String? = startDate
            // A missing or non-numeric finishDate gives null here, which makes the getter return
            // an empty string further down.
            var realFinishDate : String? = finishDate?.toLongOrNull()?.minus(86400L)?.toString()
            // Right-pad with zeros to 13 digits (millisecond length)
            while (startDate!=null && startDate.length<=12){
                // Each pass appends one zero while the length is 12 or less, so a 10-digit seconds
                // value gains three zeros and reaches 13 digits; a value of 13 or more digits is
                // left as it is.
                startDate+="0"
            }
            // Pads the shifted end time in the same way as the start time, so both reach the same
            // digit count before formatting.
            while (realFinishDate!=null && realFinishDate.length<=12){
                realFinishDate+="0"
            }
            // Both ends must be present; a one-sided range yields an empty string rather than a
            // half-filled label.
            if (startDate == null || realFinishDate == null) return ""
            // formatDate is a Long extension imported from unnamed; if a padded value still does
            // not parse as a Long, the template prints the text null for that side.
            return "${startDate.toLongOrNull()?.formatDate()} - ${realFinishDate.toLongOrNull()?.formatDate()}"
        }

    // Same padding and formatting as dateText for the comparison period, but with no one-day shift
    // on the end and with a "vs. " prefix.
    val compareDateText: String
        get() {
            // Local copies again, so the padding never changes the constructor properties.
            var compareTimeStart: String? = compareTimeStart
            var compareTimeFinish : String? = compareTimeFinish
            // Right-pad with zeros to 13 digits (millisecond length)
            while (compareTimeStart!=null && compareTimeStart.length<=12){
                compareTimeStart+="0"
            }
            while (compareTimeFinish!=null && compareTimeFinish.length<=12){
                compareTimeFinish+="0"
            }
            // Both comparison ends are required, otherwise the label is empty.
            if (compareTimeStart == null || compareTimeFinish == null) return ""
            return "vs. ${compareTimeStart.toLongOrNull()?.formatDate()} - ${compareTimeFinish.toLongOrNull()?.formatDate()}"
        }

    // finishDate minus one day (86400 s)
    val realFinishDate: String
        get() = (finishDate?.toLongOrNull()?.minus(86400L)).toString()

    // String.format with %s turns a null totalSalesCount into the text "null" instead of throwing.
    val totalSalesCountText: String
        get() = String.format("%s", totalSalesCount)

    // A null totalSalesMean gives "null", as in totalSalesCountText.
    val totalSalesMeanText: String
        get() = String.format("%s", totalSalesMean)

    // A null totalSalesVolume gives "null", as in totalSalesCountText.
    val totalSalesVolumeText: String
        get() = String.format("%s", totalSalesVolume)

    // Joins the change and its rate, so "+5" and "+10%" give "+5 (+10%)"; a null part shows as
    // null in the text.
    val compareTotalSalesCountChange: String
        get() = "${totalSalesCountChange} (${totalSalesCountChangeRate})"

    // Picks the color from the rate's first character: no color for a null or empty rate, the
    // green resource when it starts with "+", and red for anything else, including a "-" or "0"
    // prefix.
    val compareTotalSalesCountChangeColor: Int?
        get() {
            // isNullOrEmpty smart-casts the rate to non-null in the later branches, so startsWith
            // needs no safe call.
            return if(totalSalesCountChangeRate.isNullOrEmpty()) null
            else if(totalSalesCountChangeRate.startsWith("+"))R.color.ordersGreenTickColor
            else R.color.red
        }

    // Same "change (rate)" layout as compareTotalSalesCountChange, for the mean.
    val compareTotalSalesMeanChange: String
        get() = "${totalSalesMeanChange} (${totalSalesMeanChangeRate})"

    // Same sign rule as compareTotalSalesCountChangeColor, applied to the mean change rate.
    val compareTotalSalesMeanChangeColor: Int?
        get() {
            return if(totalSalesMeanChangeRate.isNullOrEmpty()) null
            else if(totalSalesMeanChangeRate.startsWith("+"))R.color.ordersGreenTickColor
            else R.color.red
        }

    // Same "change (rate)" layout, for the sales volume.
    val compareTotalSalesVolumeChange: String
        get() = "${totalSalesVolumeChange} (${totalSalesVolumeChangeRate})"

    // Same sign rule, applied to the volume change rate.
    val compareTotalSalesVolumeChangeColor: Int?
        get() {
            return if(totalSalesVolumeChangeRate.isNullOrEmpty()) null
            else if(totalSalesVolumeChangeRate.startsWith("+"))R.color.ordersGreenTickColor
            else R.color.red
        }

    // Shortens a number to at most one decimal plus a suffix: 1234567 finds the 1000000 "M" entry,
    // truncated is 1234567 / 100000 = 12, and the result is "1.2M".
    fun format(num: Long): String {
        // The threshold map is rebuilt on every call; its keys are successive powers of 1000, so
        // floorEntry picks the largest unit not above the number.
        val NavigableMap: TreeMap<Long, String> = TreeMap()
        NavigableMap[1000L] = "K"
        NavigableMap[1000000L] = "M"
        NavigableMap[1000000000L] = "G"
        NavigableMap[1000000000000L] = "T"
        NavigableMap[1000000000000000L] = "P"
        NavigableMap[1000000000000000000L] = "E"
        // Negating Long.MIN_VALUE would overflow back to itself, so it is replaced by the next
        // value up before the negative branch runs.
        if (num == Long.MIN_VALUE) return format(-9223372036854775807L)
        // Negative numbers are formatted by magnitude with a leading minus sign, so -1500 gives
        // "-1.5K".
        if (num < 0) return "-" + format(-num)
        // Numbers below 1000 come back as plain digits with no suffix.
        if (num < 1000) return java.lang.Long.toString(num) //deal with easy case
        // floorEntry cannot return null here, because num is at least 1000, the smallest key.
        val e: Map.Entry<Long, String> = NavigableMap.floorEntry(num)
        val divideBy = e.key
        val suffix = e.value
        // Dividing by a tenth of the unit keeps one extra digit, so truncated holds the value in
        // tenths of the unit: 123456 / 100 = 1234.
        var truncated = num / (divideBy / 10)
        // A decimal is shown only below 10 units (truncated < 100) when the tenths digit is
        // non-zero, so 1000 gives truncated 10 and prints "1K" rather than "1.0K".
        var hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
        // Integer division truncates rather than rounds: 1999 gives "1.9K", and 123456 gives 1234
        // / 10 = "123K".
        return if (hasDecimal) (truncated / 10.0).toString() + suffix else (truncated / 10).toString() + suffix
    }


    // Returns zero because nothing written to the parcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in declaration order; each nullable map, number and list carries a 0/1
    // presence int first, while plain strings go straight through writeString, which accepts null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (salesCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the entries so the reader knows how many key/value pairs
            // follow.
            dest.writeInt(salesCount!!.size)
            for (entry in salesCount!!.entries) {
                dest.writeString(entry.key)
                dest.writeInt(entry.value)
            }
        }
        // Float map layout: flag, size, then a string key and a float for each entry.
        if (salesMean == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(salesMean!!.size)
            for (entry in salesMean!!.entries) {
                dest.writeString(entry.key)
                dest.writeFloat(entry.value)
            }
        }
        // Boxed numbers use the same flag-then-value pattern, because a primitive write cannot
        // encode null.
        if (period == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(period)
        }
        // writeString accepts null, so no presence flag is written for this string field.
        dest.writeString(totalSalesVolumeChangeRate)
        // String-to-string map: both key and value are written with writeString.
        if (textSalesAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(textSalesAmount.size)
            for ((key, value) in textSalesAmount)
            {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        // Same int-valued map layout as salesCount.
        if (customerLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customerLocation.size)
            for (entry in customerLocation.entries) {
                dest.writeString(entry.key)
                dest.writeInt(entry.value)
            }
        }
        // Flag and value, in the same order that createFromParcel reads them.
        if (errorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorCode)
        }
        dest.writeString(totalSalesMean)
        // Same int-valued map layout as salesCount.
        if (customerVisits == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customerVisits!!.size)
            for (entry in customerVisits!!.entries) {
                dest.writeString(entry.key)
                dest.writeInt(entry.value)
            }
        }
        dest.writeString(totalSalesCountChange)
        dest.writeString(errorText)
        dest.writeString(totalSalesMeanChange)
        dest.writeString(totalSalesMeanChangeRate)
        dest.writeString(totalSalesCount)
        // The three comparison float maps and salesAmount use the same layout as salesMean.
        if (compareTimeSalesAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(compareTimeSalesAmount!!.size)
            for (entry in compareTimeSalesAmount!!.entries) {
                dest.writeString(entry.key)
                dest.writeFloat(entry.value)
            }
        }
        if (compareTimeSalesCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(compareTimeSalesCount!!.size)
            for (entry in compareTimeSalesCount!!.entries) {
                dest.writeString(entry.key)
                dest.writeFloat(entry.value)
            }
        }
        if (compareTimeSalesMean == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(compareTimeSalesMean!!.size)
            for (entry in compareTimeSalesMean!!.entries) {
                dest.writeString(entry.key)
                dest.writeFloat(entry.value)
            }
        }
        if (salesAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(salesAmount!!.size)
            for (entry in salesAmount!!.entries) {
                dest.writeString(entry.key)
                dest.writeFloat(entry.value)
            }
        }
        // Each list element gets its own presence flag, because the list may contain null items.
        if (topProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(topProducts!!.size)
            for (topProductsItem in topProducts!!) {
                if (topProductsItem == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // The item writes its own fields; its layout must match what its parcelize
                    // creator reads back in createFromParcel.
                    topProductsItem.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(totalSalesVolumeChange)
        dest.writeString(finishDate)
        // Same string-to-string layout as textSalesAmount.
        if (compareTimeSalesAmountText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(compareTimeSalesAmountText.size)
            for ((key, value) in compareTimeSalesAmountText)
            {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        dest.writeString(startDate)
        dest.writeString(compareTimeStart)
        dest.writeString(compareTimeFinish)
        dest.writeString(status)
        // updateTime is the only Long field, written with writeLong after its flag.
        if (updateTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(updateTime)
        }
        // The last two strings close the parcel layout and must stay last on the reading side as
        // well.
        dest.writeString(totalSalesVolume)
        dest.writeString(totalSalesCountChangeRate)
    }

    // Android finds the creator through a static CREATOR field on the Parcelable class.
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReportsResponse> = object : Parcelable.Creator<ReportsResponse> {

            // Reads each value in exactly the order writeToParcel wrote it; reading one item out
            // of place shifts every later read.
            override fun createFromParcel(source: Parcel): ReportsResponse {
                val salesCount: Map<String, Int>?
                if (source.readInt() == 0) {
                    salesCount = null
                } else {
                    val salesCountSize = source.readInt()
                    // LinkedHashMap keeps entries in the order they were written and is pre-sized
                    // from the stored count.
                    salesCount = LinkedHashMap(salesCountSize)
                    for (i in 0 until salesCountSize) {
                        val key = source.readString()
                        val value = source.readInt()
                        // An entry with a null key is dropped, but its value has already been
                        // read, so the stream stays aligned.
                        if (key != null) salesCount[key] = value
                    }
                }
                val salesMean: Map<String, Float>?
                if (source.readInt() == 0) {
                    salesMean = null
                } else {
                    val salesMeanSize = source.readInt()
                    salesMean = LinkedHashMap(salesMeanSize)
                    for (i in 0 until salesMeanSize) {
                        val key = source.readString()
                        val value = source.readFloat()
                        if (key != null) salesMean[key] = value
                    }
                }
                // A flag of 0 means the writer stored no int, so nothing more is read for this
                // field.
                val period: Int? = if (source.readInt() == 0) null else source.readInt()
                val totalSalesVolumeChangeRate: String? = source.readString()
                val textSalesAmount: Map<String, String>?
                if (source.readInt() == 0) {
                    textSalesAmount = null
                } else {
                    val textSalesAmountSize = source.readInt()
                    textSalesAmount = LinkedHashMap(textSalesAmountSize)
                    for (i in 0 until textSalesAmountSize) {
                        val key = source.readString()
                        val value = source.readString()
                        // Entries with a null key or a null value are skipped after both strings
                        // have been consumed.
                        if (key != null && value!=null) textSalesAmount[key] = value
                    }
                }
                val customerLocation: Map<String, Int>?
                if (source.readInt() == 0) {
                    customerLocation = null
                } else {
                    val customerLocationSize = source.readInt()
                    customerLocation = LinkedHashMap(customerLocationSize)
                    for (i in 0 until customerLocationSize) {
                        val key = source.readString()
                        val value = source.readInt()
                        if (key != null) customerLocation[key] = value
                    }
                }
                // Same flag-then-int read as period.
                val errorCode: Int? = if (source.readInt() == 0) null else source.readInt()
                val totalSalesMean: String? = source.readString()
                val customerVisits: Map<String, Int>?
                if (source.readInt() == 0) {
                    customerVisits = null
                } else {
                    val customerVisitsSize = source.readInt()
                    customerVisits = LinkedHashMap(customerVisitsSize)
                    for (i in 0 until customerVisitsSize) {
                        val key = source.readString()
                        val value = source.readInt()
                        if (key != null) customerVisits[key] = value
                    }
                }
                val totalSalesCountChange: String? = source.readString()
                val errorText : String? = source.readString()
                val totalSalesMeanChange: String? = source.readString()
                val totalSalesMeanChangeRate: String? = source.readString()
                val totalSalesCount: String? = source.readString()
                val compareTimeSalesAmount: Map<String, Float>?
                if (source.readInt() == 0) {
                    compareTimeSalesAmount = null
                } else {
                    val compareTimeSalesAmountSize = source.readInt()
                    compareTimeSalesAmount = LinkedHashMap(compareTimeSalesAmountSize)
                    for (i in 0 until compareTimeSalesAmountSize) {
                        val key = source.readString()
                        val value = source.readFloat()
                        if (key != null) compareTimeSalesAmount[key] = value
                    }
                }
                val compareTimeSalesCount: Map<String, Float>?
                if (source.readInt() == 0) {
                    compareTimeSalesCount = null
                } else {
                    val compareTimeSalesCountSize = source.readInt()
                    compareTimeSalesCount = LinkedHashMap(compareTimeSalesCountSize)
                    for (i in 0 until compareTimeSalesCountSize) {
                        val key = source.readString()
                        val value = source.readFloat()
                        if (key != null) compareTimeSalesCount[key] = value
                    }
                }
                val compareTimeSalesMean: Map<String, Float>?
                if (source.readInt() == 0) {
                    compareTimeSalesMean = null
                } else {
                    val compareTimeSalesMeanSize = source.readInt()
                    compareTimeSalesMean = LinkedHashMap(compareTimeSalesMeanSize)
                    for (i in 0 until compareTimeSalesMeanSize) {
                        val key = source.readString()
                        val value = source.readFloat()
                        if (key != null) compareTimeSalesMean[key] = value
                    }
                }
                val salesAmount: Map<String, Float>?
                if (source.readInt() == 0) {
                    salesAmount = null
                } else {
                    val salesAmountSize = source.readInt()
                    salesAmount = LinkedHashMap(salesAmountSize)
                    for (i in 0 until salesAmountSize) {
                        val key = source.readString()
                        val value = source.readFloat()
                        if (key != null) salesAmount[key] = value
                    }
                }
                // Each list element is rebuilt from its own presence flag, so null items keep
                // their positions.
                val topProducts: List<TopProductsItem?>?
                if (source.readInt() == 0) {
                    topProducts = null
                } else {
                    val topProductsSize = source.readInt()
                    topProducts = ArrayList(topProductsSize)
                    for (i in 0 until topProductsSize) {
                        val topProductsItem: TopProductsItem?
                        val hasTopProductsItem = source.readInt()
                        // parcelableCreator from kotlinx.parcelize returns TopProductsItem's
                        // generated creator, which reads the fields the item wrote.
                        topProductsItem = if (hasTopProductsItem == 0) null else parcelableCreator<TopProductsItem>().createFromParcel(source)
                        topProducts.add(topProductsItem)
                    }
                }
                val totalSalesVolumeChange: String? = source.readString()
                val finishDate: String ?= source.readString()
                val compareTimeSalesAmountText: Map<String, String>?
                if (source.readInt() == 0) {
                    compareTimeSalesAmountText = null
                } else {
                    val compareTimeSalesAmountTextSize = source.readInt()
                    compareTimeSalesAmountText = LinkedHashMap(compareTimeSalesAmountTextSize)
                    for (i in 0 until compareTimeSalesAmountTextSize) {
                        val key = source.readString()
                        val value = source.readString()
                        if (key != null && value!=null) compareTimeSalesAmountText[key] = value
                    }
                }
                val startDate: String? = source.readString()
                val compareTimeStart: String? = source.readString()
                val compareTimeFinish: String? = source.readString()
                val status: String? = source.readString()
                // Reads a Long only when the flag is non-zero, matching the writeLong in
                // writeToParcel.
                val updateTime: Long? = if (source.readInt() == 0) null else source.readLong()
                val totalSalesVolume: String? = source.readString()
                val totalSalesCountChangeRate: String? = source.readString()
                // The arguments are positional and must follow the constructor's declaration
                // order, which differs from nothing here but must be kept in step if fields
                // change.
                return ReportsResponse(salesCount, salesMean,
                                            period, totalSalesVolumeChangeRate,
                                            textSalesAmount, customerLocation,
                                            errorCode, totalSalesMean,
                                            customerVisits, totalSalesCountChange,
                                            errorText, totalSalesMeanChange,
                                            totalSalesMeanChangeRate, totalSalesCount,
                                            compareTimeSalesAmount, compareTimeSalesCount,
                                            compareTimeSalesMean, salesAmount,
                                            topProducts, totalSalesVolumeChange,
                                            finishDate, compareTimeSalesAmountText,
                                            startDate, compareTimeStart,
                                            compareTimeFinish, status,
                                            updateTime, totalSalesVolume,
                                            totalSalesCountChangeRate)
            }

            // Returns an array of nulls of the requested size, which the platform fills in when
            // reading arrays of this type.
            override fun newArray(size: Int): Array<ReportsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
