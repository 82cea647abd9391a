/*
 * Holds one order as decoded from JSON and turns its raw fields into display text: a status label,
 * a header, and a buyer and date line built from an epoch-seconds string. It also moves between
 * Android components as a Parcel. writeToParcel writes the fields in a fixed order, and the nested
 * Creator reads them back in that same order, so the two must always change together.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.TextStyle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EtsyOrder(

    @Json(name = "etsyOrderNumber")
    val etsyOrderNumber: String? = null,

    @Json(name = "orderNumber")
    val orderNumber: String? = null,

    @Json(name = "price")
    val price: Float? = null,

    @Json(name = "textPrice")
    val textPrice: String? = null,

    @Json(name = "dateTime")
    val dateTime: String? = null,

    @Json(name = "buyer")
    val buyer: String? = null,

    @Json(name = "link")
    val link: String? = null,

    @Json(name = "status")
    val status: Int? = null
) : Parcelable {

    /*- 0: Besteller wurde eine E-Mail gesendet
        1: Besteller hat den Link angeklickt
        2: Bestellung wurde bezahlt
        3: Problem bei der Zahlung
        4: Bestellung wurde storniert
        5: Rückerstattung durchgeführt*/
    fun getActionText(): String {
        // Any other status, including null, falls back to the same label as status 1.
        return when (status) {
            0 -> "E-posta gönderildi"
            1 -> "Müşteri linki tıkladı"
            2 -> "Ödendi"
            3 -> "Hatalı ödeme"
            4 -> "İptal"
            5 -> "İade"
            else -> "Müşteri linki tıkladı"
        }
    }

    fun getHeaderText(): String {
        return "Etsy #:$orderNumber"
    }

    /**
     * A null dateTime becomes epoch 0 and is shown as 1 January, 03:00. A non-numeric string makes
     * toLong throw, an empty buyer makes first() throw, and a null buyer is printed as null.
     */
    fun getInfoText(): String {
        // dateTime holds epoch seconds, shown at UTC+3
        val time = LocalDateTime.ofEpochSecond(
            dateTime?.toLong() ?: 0L,
            0,
            ZoneOffset.ofHours(3)
        )
        // Pads to two digits, so hour 7 and minute 5 give 07:05.
        val hour = if (time.hour < 10) "0${time.hour}" else "${time.hour}"
        val minute = if (time.minute < 10) "0${time.minute}" else "${time.minute}"
        val nameFirst = buyer?.first()
        val day = time.dayOfMonth
        // The full month name is written in the device's default locale.
        val month = time.month.getDisplayName(
            TextStyle.FULL,
            Locale.getDefault()
        )
        return "$buyer $nameFirst. - $day $month, $hour:$minute"
    }

    // True for statuses 0, 1, 3 and for any status above 5
    fun showCopyDialog() = status == 0 || status == 1 || status == 3 || status ?: 0 > 5

    override fun describeContents() = 0

    /**
     * Nullable price and status each get a 0/1 presence flag before the value, because a Parcel
     * has no null for primitives; createFromParcel reads the flag first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(etsyOrderNumber)
        writeString(orderNumber)
        if (price == null) writeInt(0) else {
            writeInt(1)
            writeFloat(price)
        }
        writeString(textPrice)
        writeString(dateTime)
        writeString(buyer)
        writeString(link)
        if (status == null) writeInt(0) else {
            writeInt(1)
            writeInt(status)
        }
        // Keeps the with block, and so this method, returning Unit.
        Unit
    }

    class Creator : Parcelable.Creator<EtsyOrder> {
        override fun createFromParcel(parcel: Parcel): EtsyOrder = with(parcel) {
            EtsyOrder(
                readString(),
                readString(),
                if (readInt() == 0) null else readFloat(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int): Array<EtsyOrder?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EtsyOrder> = Creator()
    }
}
