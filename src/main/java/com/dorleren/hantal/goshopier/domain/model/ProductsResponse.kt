/*
 * Holds a product list reply with optional error text, status, item list, count and bottomSheet
 * string. Moshi serializes it through its JSON adapter, and it implements Parcelable so it can be
 * packed into a Parcel. The parcel constructor must read values in exactly the order writeToParcel
 * writes them.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsResponse(
    @Json(name = "errorText") val errorText: String? = null,
    @Json(name = "listedProducts") var listedProducts: List<ListedProductsItem>? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "productCount") var productCount: Int? = null,
    @Json(name = "bottomSheet") var bottomSheet: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ListedProductsItem>(size).apply {
                // Each item must consume exactly what ListedProductsItem.writeToParcel wrote, or
                // every later read is misaligned.
                repeat(size) { add(ListedProductsItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorText)
        val items = listedProducts
        if (items == null) {
            parcel.writeInt(0)
        } else {
            // An empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(status)
        val count = productCount
        // The same flag scheme lets a count of 0 (written as 1, 0) stay distinct from null
        // (written as 0).
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(bottomSheet)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductsResponse> {
        override fun createFromParcel(parcel: Parcel): ProductsResponse {
            return ProductsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
