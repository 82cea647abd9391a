/*
 * Holds seven optional permission entries, each a SelectablePermissionType. They are read from
 * JSON through a Moshi-generated adapter and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel share one per-property layout and property order, so
 * the two must be changed together.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectablePermission(
    @Json(name = "claim")
    val claim: SelectablePermissionType? = null,
    @Json(name = "discount")
    val discount: SelectablePermissionType? = null,
    @Json(name = "product_stock_decreased")
    val productStockDecreased: SelectablePermissionType? = null,
    @Json(name = "product_stock_out")
    val productStockOut: SelectablePermissionType? = null,
    @Json(name = "bulletin")
    val bulletin: SelectablePermissionType? = null,
    @Json(name = "innovations")
    val innovations: SelectablePermissionType? = null,
    @Json(name = "marketing")
    val marketing: SelectablePermissionType? = null
) : Parcelable {

    // Each value is written as a presence flag (0 or 1) followed by its own parcel data
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these blocks is the parcel layout: claim, discount, productStockDecreased,
        // productStockOut, bulletin, innovations, marketing.
        if (claim == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            claim.writeToParcel(parcel, flags)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
        if (productStockDecreased == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productStockDecreased.writeToParcel(parcel, flags)
        }
        if (productStockOut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productStockOut.writeToParcel(parcel, flags)
        }
        if (bulletin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bulletin.writeToParcel(parcel, flags)
        }
        if (innovations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            innovations.writeToParcel(parcel, flags)
        }
        // The last property returns early when null instead of using else, but writes the same 0
        // flag.
        if (marketing == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        marketing.writeToParcel(parcel, flags)
    }

    /**
     * 0 declares no file descriptors or other special objects in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectablePermission> {
        /**
         * Reads each property's flag in write order and only then its nested data. Reading out of
         * step would hand the wrong bytes to SelectablePermissionType.CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): SelectablePermission {
            // Arguments are positional, so their order must match the constructor's. The last one
            // tests != 0, which agrees with the others since any nonzero flag counts as present.
            return SelectablePermission(
                if (parcel.readInt() == 0) null else SelectablePermissionType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SelectablePermissionType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SelectablePermissionType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SelectablePermissionType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SelectablePermissionType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SelectablePermissionType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) SelectablePermissionType.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<SelectablePermission?> {
            return arrayOfNulls(size)
        }
    }
}
