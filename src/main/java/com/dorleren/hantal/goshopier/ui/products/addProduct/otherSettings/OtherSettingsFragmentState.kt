/*
 * Carries what the other-settings screen starts from: how the product is being created, the
 * product itself and optional account info. It is written to a Parcel field by field and read back
 * by the Parcel constructor in the same order, so a change to one side must be matched on the
 * other.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem

data class OtherSettingsFragmentState(
    val createType: Constants.ProductCreateType,
    val product: ListedProductsItem,
    val accountInfo: AccountInfo? = null,
) : Parcelable {
    /**
     * Reads the enum by its name, then the product, then a flag: 0 means no account info follows,
     * and any other value means it does.
     */
    constructor(parcel: Parcel) : this(
        createType = Constants.ProductCreateType.valueOf(parcel.readString()!!),
        product = ListedProductsItem.CREATOR.createFromParcel(parcel),
        accountInfo = parcel.readInt().let { i ->
            when (i) {
                0 -> null
                else -> AccountInfo.CREATOR.createFromParcel(parcel)
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createType.name)
        product.writeToParcel(parcel, flags)
        // Writes a 0 flag for no account info, or 1 followed by the account info itself.
        accountInfo.let { ai ->
            when (ai) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    ai.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherSettingsFragmentState> {
        override fun createFromParcel(parcel: Parcel): OtherSettingsFragmentState {
            return OtherSettingsFragmentState(parcel)
        }

        override fun newArray(size: Int): Array<OtherSettingsFragmentState?> {
            return arrayOfNulls(size)
        }
    }
}
