/*
 * Holds a user's notification preferences as seven optional channel settings, each a
 * PermissionType, and moves them through JSON and Android Parcels. Every construction path,
 * including createFromParcel and the JSON adapter, goes through the primary constructor, so the
 * init block tags each present setting with its PermissionInfo. updatePermission later uses that
 * tag to put an edited setting back into the matching slot. The parcel format is a presence flag
 * per field followed by the nested payload, in a fixed order that the writer and the reader must
 * share.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.PermissionInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Permission(
    @Json(name = "claim") var claim: PermissionType? = null,
    @Json(name = "discount") var discount: PermissionType? = null,
    @Json(name = "product_stock_decreased") var productStockDecreased: PermissionType? = null,
    @Json(name = "product_stock_out") var productStockOut: PermissionType? = null,
    @Json(name = "bulletin") var bulletin: PermissionType? = null,
    @Json(name = "innovations") var innovations: PermissionType? = null,
    @Json(name = "marketing") var marketing: PermissionType? = null
) : Parcelable {
    /**
     * permissionInfo is neither parcelled nor a constructor parameter, so this block is where tags
     * are restored after decoding; a setting assigned later through the var properties stays
     * untagged unless its caller sets the tag.
     */
    init {
        claim?.permissionInfo = PermissionInfo.CLAIM
        discount?.permissionInfo = PermissionInfo.DISCOUNT
        productStockDecreased?.permissionInfo = PermissionInfo.PRODUCT_STOCK_DECREASED
        productStockOut?.permissionInfo = PermissionInfo.PRODUCT_STOCK_OUT
        bulletin?.permissionInfo = PermissionInfo.BULLETIN
        innovations?.permissionInfo = PermissionInfo.INNOVATIONS
        marketing?.permissionInfo = PermissionInfo.MARKETING
    }

    /**
     * Routes by the incoming value's tag, not by which slot it came from: a null argument or an
     * untagged value falls into the empty else branch and changes nothing. The passed instance
     * itself is stored, so later edits to it show through here; PermissionType.copyPermission
     * keeps the tag when a detached copy is wanted.
     */
    fun updatePermission(permissionType: PermissionType?) {
        permissionType?.let { permission ->
            when (permission.permissionInfo) {
                PermissionInfo.CLAIM -> claim = permission
                PermissionInfo.DISCOUNT -> discount = permission
                PermissionInfo.PRODUCT_STOCK_DECREASED -> productStockDecreased = permission
                PermissionInfo.PRODUCT_STOCK_OUT -> productStockOut = permission
                PermissionInfo.BULLETIN -> bulletin = permission
                PermissionInfo.INNOVATIONS -> innovations = permission
                PermissionInfo.MARKETING -> marketing = permission
                else -> { }
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Each field is written as 1 followed by its nested payload, or as a lone 0 when null; for
     * example claim null and discount set gives 0, then 1 and discount's ints. The order here must
     * stay identical to createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        claim?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        discount?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        productStockDecreased?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        productStockOut?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        bulletin?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        innovations?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        marketing?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Permission> {
        /**
         * Named arguments are evaluated in the order written, so the reads run from claim to
         * marketing, matching writeToParcel; each flag read first decides whether a nested
         * PermissionType follows.
         */
        override fun createFromParcel(parcel: Parcel): Permission {
            return Permission(
                claim = if (parcel.readInt() != 0) PermissionType.CREATOR.createFromParcel(parcel) else null,
                discount = if (parcel.readInt() != 0) PermissionType.CREATOR.createFromParcel(parcel) else null,
                productStockDecreased = if (parcel.readInt() != 0) PermissionType.CREATOR.createFromParcel(parcel) else null,
                productStockOut = if (parcel.readInt() != 0) PermissionType.CREATOR.createFromParcel(parcel) else null,
                bulletin = if (parcel.readInt() != 0) PermissionType.CREATOR.createFromParcel(parcel) else null,
                innovations = if (parcel.readInt() != 0) PermissionType.CREATOR.createFromParcel(parcel) else null,
                marketing = if (parcel.readInt() != 0) PermissionType.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Permission?> {
            return arrayOfNulls(size)
        }
    }
}
