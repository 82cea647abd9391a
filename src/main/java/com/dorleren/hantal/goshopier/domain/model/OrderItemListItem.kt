/*
 * Models one product line of an order, mapped from ten JSON keys by Moshi and passable between
 * Android components as a Parcelable. showBottomDivider is excluded from JSON by @Transient but
 * still travels through the Parcel. The display helpers join the variation and option names into
 * one string. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * using the same 0/1 null flags.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.FormatUtils2

/* ---------------------------------------------------------
 * Single order item model
 * Represents one product inside an order item list
 * --------------------------------------------------------- */
@JsonClass(generateAdapter = true)
data class OrderItemListItem (
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "pictureFileNameV2") val pictureFileNameV2: String? = null,
    @Json(name = "pictureFileNames") val pictureFileNames: List<String>? = null,
    @Json(name = "pictureFileNameV3") val pictureFileNameV3: String? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "variationNames") val variationNames: String? = null,
    @Json(name = "optionNames") val optionNames: String? = null,
    @Json(name = "productName") val productName: String? = null,
    @Json(name = "pictureFileName") val pictureFileName: String? = null,
    @Json(name = "textPrice") val textPrice: String? = null,
    // Not part of API response
    // Used only for UI logic such as divider visibility
    @Transient var showBottomDivider: Boolean = true
) : Parcelable {

    /**
     * A null quantity gives the literal text "null", not an empty string.
     */
    val qTYasString: String
        get() = quantity.toString()

    val formattedTextPrice: String
        get() = if (textPrice != null) FormatUtils2.formatGroupedRange(textPrice) else ""

    /**
     * Returns variation and option joined with a line break. For example, "Red" and "XL" give
     * "Red\n+ XL", and only "XL" gives "+ XL". The result is trimmed, and null is returned when
     * nothing non-blank is left.
     */
    fun showOptionVariation(): String? {
        var v = variationNames?.takeIf { it.isNotEmpty() }

        optionNames?.takeIf { it.isNotEmpty() }?.let { option ->
            v = v?.takeIf { it.isNotEmpty() }
                ?.let { it + "\n+ " + option }
                ?: "+ " + option
        }
        return (v?.trim() ?: "")
            .trim()
            .toString()
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Builds the same join as showOptionVariation but without trimming, so a whitespace-only
     * variationNames such as "  " comes back as is, where showOptionVariation would return null.
     */
    val orderDetailOptionAndVariation: String?
        get() {
            val v = variationNames?.takeIf { it.isNotEmpty() }
            val option = optionNames
            if (!option.isNullOrEmpty()) {
                return if (!v.isNullOrEmpty()) v + "\n+ " + option else "+ " + option
            }
            return v
        }

    fun showVariationNames(): Boolean = !showOptionVariation().isNullOrEmpty()

    /**
     * Reads the fields in exactly the order writeToParcel writes them. For quantity and price, a
     * leading 0 means null and 1 means a value follows.
     */
    constructor(parcel: Parcel) : this(
        quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
        pictureFileNameV2 = parcel.readString(),
        pictureFileNames = parcel.createStringArrayList(),
        pictureFileNameV3 = parcel.readString(),
        price = if (parcel.readInt() == 0) null else parcel.readDouble(),
        variationNames = parcel.readString(),
        optionNames = parcel.readString(),
        productName = parcel.readString(),
        pictureFileName = parcel.readString(),
        textPrice = parcel.readString(),
        showBottomDivider = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A quantity of 3 writes 1 then 3; null writes only 0. The same scheme applies to
            // price.
            if (quantity == null) writeInt(0) else writeInt(1).also { writeInt(quantity) }
            writeString(pictureFileNameV2)
            // A null list is written as length -1, and createStringArrayList reads that back as
            // null.
            writeStringList(pictureFileNames)
            writeString(pictureFileNameV3)
            if (price == null) writeInt(0) else writeInt(1).also { writeDouble(price) }
            writeString(variationNames)
            writeString(optionNames)
            writeString(productName)
            writeString(pictureFileName)
            writeString(textPrice)
            writeInt(if (showBottomDivider) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the Parcelable factory through the field named CREATOR. newArray returns an
     * array with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<OrderItemListItem> {
        override fun createFromParcel(parcel: Parcel): OrderItemListItem {
            return OrderItemListItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderItemListItem?> {
            return arrayOfNulls(size)
        }
    }
}
