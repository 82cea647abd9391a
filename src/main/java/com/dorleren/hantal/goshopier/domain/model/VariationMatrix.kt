/*
 * Models one entry of a product's variation matrix: one or two variation numbers with stock,
 * price, picture and display text. Moshi reads it from JSON, and it passes between Android
 * components as a Parcelable. Only the @Json properties map to JSON, while the @Transient ones and
 * the body flags hold screen state. writeToParcel and Creator.createFromParcel must agree field
 * for field, and id and uniqueId are set once per instance.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.dorleren.hantal.goshopier.core.Constants.VariationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlin.jvm.Transient
import java.util.UUID

@JsonClass(generateAdapter = true)
data class VariationMatrix(
    @Json(name = "text") override var text: String? = null,
    @Json(name = "var1") var var1: Int? = 0,
    @Json(name = "var2") var var2: Int? = 0,
    @Json(name = "stock") var stock: String? = null,
    @Json(name = "price") var price: Double? = null,
    @Json(name = "picturefilename") var pictureFileName: String? = null,
    @Json(name = "original_picturefilename") var originalPictureFileName: String? = null,
    @Json(name = "isPrimary") var isPrimary: Int? = 0,
    @Json(name = "textPrice") var textPrice: String? = null,
    @Transient var textReverse: String? = null,
    @Transient var currencyText: String? = null,
    @Transient var image: ProductImage = ProductImage(),
) : VariationCombination(), Parcelable {

    /**
     * Random per instance and declared in the body, so equals, hashCode and copy ignore it, and a
     * copy or parcel round trip gets a new value.
     */
    @Transient
    val uniqueId: Long = generateUniqueId()

    // Fixed at construction time from the initial var1/var2
    val id: String = "$var1-$var2"

    /**
     * A var2 of null or 0 both mean a single-variation entry.
     */
    val type: VariationType
        get() = if ((var2 == null || var2 == 0)) VariationType.SINGLE
        else VariationType.DOUBLE

    /**
     * The stored count is kept but reads as null while type is SINGLE.
     */
    var combinationCount: Int? = null
        get() = if (type == VariationType.SINGLE) null else field

    @Transient
    var isSelected: Boolean = false

    @Transient
    var isVisible: Boolean = false

    @Transient
    var showDivider: Boolean = false

    @Transient
    var showShowMoreText: Boolean = false

    @Transient
    var useReverseText: Boolean = false

    @Transient
    var showBottomDivider: Boolean = true

    /**
     * Matches on var1 and var2 only; a null argument matches only when both of this entry's
     * numbers are null.
     */
    fun isEqual(variationMatrix: VariationMatrix?): Boolean =
        this.var1 == variationMatrix?.var1 && this.var2 == variationMatrix?.var2

    // Nullable numbers are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        val var1 = this.var1
        if (var1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(var1)
        }
        val var2 = this.var2
        if (var2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(var2)
        }
        parcel.writeString(stock)
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(pictureFileName)
        parcel.writeString(originalPictureFileName)
        val isPrimary = this.isPrimary
        if (isPrimary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isPrimary)
        }
        parcel.writeString(textPrice)
        parcel.writeString(textReverse)
        parcel.writeString(currencyText)
        // The image is written last, so Creator must read it last.
        image.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VariationMatrix> {
        /**
         * Reads values in exactly the order writeToParcel writes them. Body properties such as
         * isSelected and combinationCount are not parceled and come back with their defaults.
         */
        override fun createFromParcel(parcel: Parcel): VariationMatrix = VariationMatrix(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            ProductImage.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<VariationMatrix?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariationMatrix> = Creator()
    }
}

/**
 * Clearing the sign bit keeps the result between 0 and Long.MAX_VALUE; values are random and are
 * not checked for collisions.
 */
fun generateUniqueId(): Long {
    return UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
}
