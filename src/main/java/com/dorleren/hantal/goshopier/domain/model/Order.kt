/*
 * Models one shop order as the server sends it, plus a few screen-only flags, and derives display
 * values from it: formatted dates, name and date summaries, a status enum, refund styling, tag
 * icons, image URLs and a chat message text. Moshi builds instances from JSON through the @Json
 * keys and skips the @Transient flags, which keep their defaults. The same object is also
 * Parcelable: writeToParcel and CREATOR.createFromParcel must walk every field in the same order
 * with the same encoding. That encoding is a presence flag before each nullable number and list,
 * and a size before each list's elements.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.OrderStatus2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.FormatUtils
import unnamed.FormatUtils2
import unnamed.WhatsappMessage

/**
 * Moshi generates the adapter at build time. The JSON key can differ from the property, as
 * productCnt fills productCount. Because this is a data class, equals, hashCode and copy cover
 * every constructor property, including the transient UI flags. Two orders with the same server
 * data but different isSelected or isImageLoadFailed values are therefore not equal.
 */
@JsonClass(generateAdapter = true)
data class Order(
    // --- API Sabit Verileri ---
    @Json(name = "actionList") val actionList: List<Int>? = null,
    @Json(name = "appData") val appData: List<AppData>? = null,
    @Json(name = "cargoCodeAllreadyGenerated") val cargoCodeAllreadyGenerated: Int? = null,
    @Json(name = "cargoCompany") var cargoCompany: Int? = null,
    @Json(name = "cargoCode") val cargoCode: String? = null,
    @Json(name = "cargoType") val cargoType: Int? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "couponCode") val couponCode: String? = null,
    @Json(name = "couponPrice") val couponPrice: Double? = null,
    @Json(name = "couponUsed") val couponUsed: Int? = null,
    @Json(name = "currency") val currency: Int? = null,
    @Json(name = "customerAddress") val customerAddress: String? = null,
    @Json(name = "customerCity") val customerCity: String? = null,
    @Json(name = "customerCountry") val customerCountry: String? = null,
    @Json(name = "customerEmail") val customerEmail: String? = null,
    @Json(name = "customerName") val customerName: String? = null,
    @Json(name = "customerNote") val customerNote: String? = null,
    @Json(name = "customerPhone") val customerPhone: String? = null,
    @Json(name = "customerPostCode") val customerPostCode: String? = null,
    @Json(name = "customerState") val customerState: String? = null,
    @Json(name = "customerSurname") val customerSurname: String? = null,
    @Json(name = "datetime") val datetime: Int? = null,
    @Json(name = "installmentCount") val installmentCount: Int? = null,
    @Json(name = "installmentExtraFee") val installmentExtraFee: Int? = null,
    @Json(name = "orderCount") val orderCount: Int? = null,
    @Json(name = "orderID") val orderID: String? = null,
    @Json(name = "orderItemList") val orderItemList: List<OrderItemListItem>? = null,
    @Json(name = "orderState") val orderState: Int? = null,
    @Json(name = "productName") val productName: String? = null,
    @Json(name = "tagList") val tagList: List<Int>? = null,
    @Json(name = "textCouponPrice") val textCouponPrice: String? = null,
    @Json(name = "textInstallmentExtraFee") val textInstallmentExtraFee: String? = null,
    @Json(name = "textTotalPrice") val textTotalPrice: String? = null,
    @Json(name = "thumbUrl") val thumbUrl: String? = null,
    @Json(name = "thumbUrlV2") val thumbUrlV2: String? = null,
    @Json(name = "totalPrice") val totalPrice: Double? = null,
    @Json(name = "refundStatus") val refundStatus: Int? = null,
    @Json(name = "refundValue") val refundValue: Double? = null,
    @Json(name = "textRefundValue") val textRefundValue: String? = null,
    @Json(name = "optionName") val optionName: String? = null,
    @Json(name = "variationName") val variationName: String? = null,

    @Json(name = "productCnt") val productCount: Int? = null,
    @Json(name = "shippingFee") val shippingFee: String? = null,
    @Json(name = "textShippingFee") val textShippingFee: String? = null,

    @Json(name = "claimStatus") val claimStatus: Int? = null,

    @Json(name = "discountPrice") val discountPrice: Double? = null,
    @Json(name = "textDiscountPrice") val textDiscountPrice: String? = null,

    @Json(name = "contractedCargoCompany") val contractedCargoCompany: String? = null,
    @Json(name = "textCustomerPhone") val textCustomerPhone: String? = null,
    @Json(name = "cargoStatusText") val cargoStatusText: String? = null,
    @Json(name = "shippingInfo") val shippingInfo: String? = null,
    @Json(name = "cargoDate") val cargoDate: Int? = null,
    @Json(name = "cargoTrackingNumber") val cargoTrackingNumber: String? = null,
    @Json(name = "contractedCargoCompanyFirst") val contractedCargoCompanyFirst: String? = null,
    @Json(name = "trackingURL") val trackingURL: String? = null,
    @Json(name = "cargoDateSecondary") val cargoDateSecondary: Int? = null,
    @Json(name = "cargoTrackingNumberSecondary") val cargoTrackingNumberSecondary: String? = null,
    @Json(name = "contractedCargoCompanySecondary") val contractedCargoCompanySecondary: String? = null,
    @Json(name = "trackingURLSecondary") val trackingURLSecondary: String? = null,
    @Json(name = "cargoDateRefund") val cargoDateRefund: Int? = null,
    @Json(name = "cargoTrackingNumberRefund") val cargoTrackingNumberRefund: String? = null,
    @Json(name = "contractedCargoCompanyRefund") val contractedCargoCompanyRefund: String? = null,
    @Json(name = "trackingURLRefund") val trackingURLRefund: String? = null,
    @Json(name = "cargoShippingType") val cargoShippingType: Int? = null,
    @Json(name = "isBasketDigital") val isBasketDigital: Int? = null,
    @Json(name = "isDelayed") val isDelayed: Int? = null,

    // --- Uygulama içi alanlar (JSON'a yazılmaz) ---
    @Transient var showBottomDivider: Boolean = true,       // Alt çizgi gösterilsin mi?
    @Transient var isSelected: Boolean = false,             // Seçim modunda seçili mi?
    @Transient var selectedCargoCompany: CargoCompany? = null, // Seçilen kargo firması
    @Transient var selectedCargoNo: String? = null,         // Seçilen kargo takip no

    @Transient var isImageLoadFailed: Boolean = false       // Resim yüklenemedi mi?

) : Parcelable {

    // Formats cargoDate, which holds Unix seconds, as day.month.two-digit-year - hour.minute in
    // the device's default time zone.
    val cargoDateFormatted: String
        get() {
            // A null timestamp falls back to 0, so a missing date prints the epoch start in local
            // time rather than an empty string.
            val millis = (cargoDate ?: 0).toLong()
            val calendar = Calendar.getInstance()
            // The value is widened to Long before multiplying so the milliseconds do not overflow
            // Int. For example, 1,700,000,000 seconds times 1000 is far beyond Int's maximum of
            // about 2.1 billion.
            calendar.setTimeInMillis(millis * 1000)
            // A new formatter is created on each read, and the Turkish locale fixes the format's
            // locale-dependent text.
            return SimpleDateFormat("dd.MM.yy - HH.mm", Locale("tr")).format(calendar.time)
        }

    // Same conversion as cargoDateFormatted, applied to the refund shipment's cargoDateRefund
    // seconds.
    val cargoDateRefundFormatted: String
        get() {
            val millis = (cargoDateRefund ?: 0).toLong()
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(millis * 1000)
            return SimpleDateFormat("dd.MM.yy - HH.mm", Locale("tr")).format(calendar.time)
        }

    // Same conversion again, for the second shipment's cargoDateSecondary seconds.
    val cargoDateSecondaryFormatted: String
        get() {
            val millis = (cargoDateSecondary ?: 0).toLong()
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(millis * 1000)
            return SimpleDateFormat("dd.MM.yy - HH.mm", Locale("tr")).format(calendar.time)
        }

    // Despite its name, this returns the server's cargoStatusText, not anything derived from
    // cargoType. Null becomes an empty string.
    val cargoTypeText: String
        get() = cargoStatusText ?: ""

    // A null count shows as "0".
    val countText: String
        get() = (count ?: 0).toString()

    val customerFullName: String
        get() = "$customerName $customerSurname"

    // Walks every appData entry and returns the appText of the entry whose appTitle equals the
    // fixed label. The loop does not stop early, so with duplicate labels the last match wins.
    // Null appData, or no matching entry, gives null.
    val customerShippingPreference: String?
        get() {
            var result: String? = null
            appData?.forEach { item ->
                if (item.appTitle == "Kar. tercihi") {
                    result = item.appText
                }
            }
            return result
        }

    // Sipariş tarihi (dd.MM.yy - HH.mm)
    val dateText: String
        get() {
            // Order creation time, with the same seconds-to-millis handling as cargoDateFormatted.
            // A null datetime shows the epoch start.
            val millis = (datetime ?: 0).toLong()
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(millis * 1000)
            return SimpleDateFormat("dd.MM.yy - HH.mm", Locale("tr")).format(calendar.time)
        }

    val firstTagDrawable: Int?
        get() {
            // The first, second and third tag getters return the row's tag icon drawable when a tag
            // stands at that index (one icon for every tag id: no id-to-icon table is in the tree),
            // or null when tagList is null or too short, e.g. a two-element list gives null for the third.
            return if ((tagList?.size ?: 0) >= 1) R.drawable.ic_order_list_tag else null
        }

    // Returns "" when the server sent no total price text; otherwise the text is passed unchanged
    // to FormatUtils2.formatGroupedRange.
    val formattedTextTotalPrice: String
        get() {
            val text = textTotalPrice ?: return ""
            return FormatUtils2.formatGroupedRange(text)
        }

        // Image for the large view. The first choice is pictureFileNameV3 of the first order item;
        // an empty item list makes firstOrNull return null and moves on to the fallbacks below.
        val imageLargeURL: String?
            get() {
                val fromFirst = orderItemList
                    ?.firstOrNull()
                    ?.pictureFileNameV3

                if (fromFirst != null) return fromFirst

                // 2) Eğer V3 yoksa thumbUrlV2 varsa onu kullan
                if (thumbUrlV2 != null) return thumbUrlV2

                // 3) O da yoksa thumbUrl ile S3 URL oluştur
                return "https://s3.eu-central-1.amazonaws.com/shopier1/pictures_large/" + thumbUrl
            }


    // Only the first order item is consulted. A null or empty list, or a null pictureFileNameV2,
    // gives null.
    val imageThumbURL2: String?
        get() {
            return orderItemList?.firstOrNull()?.pictureFileNameV2
        }

    // One-line summary "name - orderID - date" used where orders are picked. The name is first
    // name and surname glued together with all spaces removed, then passed to
    // FormatUtils.splitCamelCaseWords. The date uses day, short month name and hour.minute in the
    // Turkish locale.
    val infoForSelection: String
        get() {
            val rawNameSurname = customerName + customerSurname
            val formattedName = FormatUtils.splitCamelCaseWords(rawNameSurname.replace(" ", ""))
            val millis = (datetime ?: 0).toLong()
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(millis * 1000)
            var formattedDate = SimpleDateFormat("dd MMM HH.mm", Locale("tr")).format(calendar.time)
            // Drops a leading zero from the day, so a day printed as 05 shows as 5. The length
            // check keeps the index access and substring inside the string.
            if (formattedDate.length > 1 && formattedDate[0] == '0') {
                formattedDate = formattedDate.substring(1)
            }
            return "$formattedName - $orderID - $formattedDate"
        }

    // Builds the same "name - orderID - date" string as infoForSelection, with the same name
    // joining, date pattern and leading-zero trim.
    val infoText: String
        get() {
            if (customerSurname?.length?.let { it > 0 } == true) {
                customerSurname?.let {
                    it.first()
                }
            }

            val rawNameSurname = customerName + customerSurname
            val formattedName = FormatUtils.splitCamelCaseWords(rawNameSurname.replace(" ", ""))

            // Seconds from datetime, with null treated as 0, are widened to Long before scaling to
            // milliseconds.
            val millis = (datetime ?: 0).toLong()
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(millis * 1000)

            var formattedDate = SimpleDateFormat("dd MMM HH.mm", Locale("tr")).format(calendar.time)

            // Same leading-zero removal on the day, for example 09 becomes 9.
            if (formattedDate.length > 1 && formattedDate.get(0) == '0') {
                formattedDate = formattedDate.substring(1)
            }
            return formattedName + " - " + orderID + " - " + formattedDate
        }

    // Joins option and variation names as "option, variation", only for orders whose count is
    // exactly 1.
    val optionAndVariationText: String
        get() {
            // A null count is not equal to 1, so it also returns "".
            if (count != 1) return ""

            // isNullOrEmpty maps both null and "" to "", so the !! only runs on a non-null value.
            val opt = if (optionName.isNullOrEmpty()) "" else optionName!!
            val vari = if (variationName.isNullOrEmpty()) "" else variationName!!

            // When one part is empty, the separator goes with it, e.g. "Kırmızı, " gives "Kırmızı"
            // and ", " gives "".
            val combined = (opt + ", " + vari).removePrefix(", ").removeSuffix(", ").trim()

            val cleaned = combined.trim()

            return if (cleaned.isEmpty()) "" else cleaned
        }

    val orderCountText: String
        get() = orderCount.toString()

        // Maps the raw orderState to the status enum. 0 is OPEN and 1 is CLOSED. 2 is REFUND when
        // refundStatus is 1 or 2, and CANCELLED otherwise, including a null refundStatus. Any
        // other value, or a null orderState, gives null.
        val orderStatus: OrderStatus2?
            get() {
                val os = orderState ?: return null

                return when (os) {
                    0 -> OrderStatus2.OPEN
                    1 -> OrderStatus2.CLOSED
                    // Example: orderState 2 with refundStatus 1 gives REFUND, while orderState 2
                    // with refundStatus 0 gives CANCELLED.
                    2 -> {
                        if (refundStatus == 2 || refundStatus == 1)
                            OrderStatus2.REFUND
                        else
                            OrderStatus2.CANCELLED
                    }
                    else -> null
                }
            }


        val secondTagDrawable: Int?
            get() {
                return if ((tagList?.size ?: 0) >= 2) R.drawable.ic_order_list_tag else null
            }

        val thirdTagDrawable: Int?
            get() {
                return if ((tagList?.size ?: 0) >= 3) R.drawable.ic_order_list_tag else null
            }

            // Text used to open a chat about the order. Orders with more than one item get a
            // sentence that names the total quantity; orders with no item list, an empty list or a
            // single item use WhatsappMessage.forProduct with the product name, or "" when it is
            // null.
            val whatsappMessage: String
                get() {
                    val items = orderItemList
                    // Adds up quantity across items, with null items or quantities counting as 0.
                    // For example, items with quantities 2 and 3 give 5. A null list gives 0.
                    val totalQuantity =  items?.sumOf { it?.quantity ?: 0 } ?: 0
                    // totalQuantity only appears in the message when items.size is greater than 1;
                    // the other two branches ignore it.
                    val basePart = if (items == null) {
                        WhatsappMessage.forProduct(productName ?: "")
                    } else if (items.size > 1) {
                        "Merhaba, sizinle " + totalQuantity + " adet ürünü içeren siparişinizle alakalı iletişime geçiyorum."
                    } else {
                        WhatsappMessage.forProduct(productName ?: "")
                    }

                    return basePart
                }

    // A null tagList counts as "tag not present"; with duplicates, one match is enough.
    fun isTagVisible(tagId: Int): Boolean {
        return tagList?.contains(tagId) ?: false
    }

    // Uses the orange background only when refund text exists and refundStatus is exactly 2.
    // refundStatus 1 gets the default background even though orderStatus treats 1 as REFUND too.
    fun refundBackground(): Int {
        val showRefund = textRefundValue != null && refundStatus == 2
        return if (showRefund) R.drawable.bg_product_refund_orange else R.drawable.bg_product_refund
    }

    // Same condition as refundBackground: orange for refundStatus 2 with refund text, tomato in
    // every other case. The result is never null.
    fun refundTextColor(): Int? {
        val showRefund = textRefundValue != null && refundStatus == 2
        return if (showRefund) R.color.orange else R.color.tomato
    }

    // Goes through orderStatus, so both refundStatus 1 and 2 on an orderState 2 order show the
    // refund amount. For example, refund text "50 TL" gives "İade: 50 TL". Any other case,
    // including a REFUND order without refund text, returns "İptal".
    fun refundValueText(): String {
        if (textRefundValue != null && orderStatus == OrderStatus2.REFUND) {
            return "İade: " + textRefundValue
        }
        return "İptal"
    }

    // True for every orderState 2 order, whether orderStatus resolves it to REFUND or CANCELLED.
    fun showRefund(): Boolean {
        return orderState != null && orderState == 2
    }

    // A null or single-item list is not a basket; two or more items is.
    val isBasketOrder: Boolean
        get() {
            return (orderItemList?.size ?: 0) > 1
        }

    // True when productCount is exactly 1 and count is at least 2, for example productCount 1 with
    // count 3. A null productCount or count makes it false.
    val isSingleProductMultiQuantity: Boolean
        get() {
            val singleProduct = productCount != null && productCount == 1
            val multiQuantity = (count ?: 0) > 1
            return singleProduct && multiQuantity
        }

    // Returns 0 because none of the written fields carry file descriptors.
    override fun describeContents(): Int = 0

    // Each nullable number is written as an int flag, 0 for null and 1 for present, followed by
    // the value when present. Each nullable list is written as a flag, then its size, then its
    // elements. Strings go through writeString, which records null itself. createFromParcel reads
    // in exactly this order, so any field added, removed or moved here must be changed there at
    // the same position.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // actionList: List<Int>?
        if (actionList == null) out.writeInt(0) else {
            out.writeInt(1)
            // The size is written before the elements so the reader knows how many ints to pull
            // back.
            out.writeInt(actionList.size)
            actionList.forEach { out.writeInt(it) }
        }

        // appData: List<AppData>?
        if (appData == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(appData.size)
            // writeParcelable records each element's class as well as its contents, which is why
            // the reader passes a class loader.
            appData.forEach { out.writeParcelable(it, flags) }
        }

        // cargoCodeAllreadyGenerated: Int?
        if (cargoCodeAllreadyGenerated == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(cargoCodeAllreadyGenerated)
        }

        // cargoCompany: Int?
        if (cargoCompany == null) out.writeInt(0) else {
            // cargoCompany is a var, so the compiler cannot smart-cast it after the null check,
            // hence the explicit !!.
            out.writeInt(1); out.writeInt(cargoCompany!!)
        }

        // writeString stores null as its own marker, so strings need no separate presence flag.
        out.writeString(cargoCode)

        // cargoType: Int?
        if (cargoType == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(cargoType)
        }

        // count: Int?
        if (count == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(count)
        }

        out.writeString(couponCode)

        // couponPrice: Double?
        if (couponPrice == null) out.writeInt(0) else {
            out.writeInt(1); out.writeDouble(couponPrice)
        }

        // couponUsed: Int?
        if (couponUsed == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(couponUsed)
        }

        // currency: Int?
        if (currency == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(currency)
        }

        out.writeString(customerAddress)
        out.writeString(customerCity)
        out.writeString(customerCountry)
        out.writeString(customerEmail)
        out.writeString(customerName)
        out.writeString(customerNote)
        out.writeString(customerPhone)
        out.writeString(customerPostCode)
        out.writeString(customerState)
        out.writeString(customerSurname)

        // datetime: Int?
        if (datetime == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(datetime)
        }

        // installmentCount: Int?
        if (installmentCount == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(installmentCount)
        }

        // installmentExtraFee: Int?
        if (installmentExtraFee == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(installmentExtraFee)
        }

        // orderCount: Int?
        if (orderCount == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(orderCount)
        }

        out.writeString(orderID)

        // orderItemList: List<OrderItemListItem>?
        if (orderItemList == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(orderItemList.size)
            // Each item is written with writeParcelable, matching the readParcelable call per
            // element on the read side.
            orderItemList.forEach { out.writeParcelable(it, flags) }
        }

        // orderState: Int?
        if (orderState == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(orderState)
        }

        out.writeString(productName)

        // tagList: List<Int>?
        if (tagList == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(tagList.size)
            // Same flag, size, elements layout as actionList. The reader rebuilds both lists with
            // the same List(size) pattern.
            tagList.forEach { out.writeInt(it) }
        }

        out.writeString(textCouponPrice)
        out.writeString(textInstallmentExtraFee)
        out.writeString(textTotalPrice)
        out.writeString(thumbUrl)
        out.writeString(thumbUrlV2)

        // totalPrice: Double?
        if (totalPrice == null) out.writeInt(0) else {
            out.writeInt(1); out.writeDouble(totalPrice)
        }

        // refundStatus: Int?
        if (refundStatus == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(refundStatus)
        }

        // refundValue: Double?
        if (refundValue == null) out.writeInt(0) else {
            out.writeInt(1); out.writeDouble(refundValue)
        }

        out.writeString(textRefundValue)
        out.writeString(optionName)
        out.writeString(variationName)

        // productCount: Int?
        if (productCount == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(productCount)
        }

        out.writeString(shippingFee)
        out.writeString(textShippingFee)

        // claimStatus: Int?
        if (claimStatus == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(claimStatus)
        }

        // discountPrice: Double?
        if (discountPrice == null) out.writeInt(0) else {
            out.writeInt(1); out.writeDouble(discountPrice)
        }

        out.writeString(textDiscountPrice)
        out.writeString(contractedCargoCompany)
        out.writeString(textCustomerPhone)
        out.writeString(cargoStatusText)
        out.writeString(shippingInfo)

        // cargoDate: Int?
        if (cargoDate == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(cargoDate)
        }

        out.writeString(cargoTrackingNumber)
        out.writeString(contractedCargoCompanyFirst)
        out.writeString(trackingURL)

        // cargoDateSecondary: Int?
        if (cargoDateSecondary == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(cargoDateSecondary)
        }

        out.writeString(cargoTrackingNumberSecondary)
        out.writeString(contractedCargoCompanySecondary)
        out.writeString(trackingURLSecondary)

        // cargoDateRefund: Int?
        if (cargoDateRefund == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(cargoDateRefund)
        }

        out.writeString(cargoTrackingNumberRefund)
        out.writeString(contractedCargoCompanyRefund)
        out.writeString(trackingURLRefund)

        // cargoShippingType: Int?
        if (cargoShippingType == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(cargoShippingType)
        }

        // isBasketDigital: Int?
        if (isBasketDigital == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(isBasketDigital)
        }

        // isDelayed: Int?
        if (isDelayed == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(isDelayed)
        }

        // Ek alanlar: showBottomDivider, isSelected, selectedCargoCompany, selectedCargoNo, isImageLoadFailed
        out.writeInt(if (showBottomDivider) 1 else 0)
        // The screen-only flags are written even though JSON skips them, so selection and divider
        // state survive a trip through a Bundle or Intent.
        out.writeInt(if (isSelected) 1 else 0)
        // A null selectedCargoCompany is written as writeParcelable's null marker and comes back
        // as null.
        out.writeParcelable(selectedCargoCompany, flags)
        out.writeString(selectedCargoNo)
        out.writeInt(if (isImageLoadFailed) 1 else 0)
    }

    // Android looks up a static field named CREATOR; @JvmField exposes the object as that field
    // instead of as a getter.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Order> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): Order {
                // Inside each if, the flag readInt runs first, then List(size) reads the size and
                // calls the lambda once per element. This mirrors the write order exactly.
                val actionList: List<Int>? =
                    if (source.readInt() == 0) null else List(source.readInt()) { source.readInt() }

                // readParcelable returns a nullable element, so the built list is cast to the
                // non-null list type. The cast is unchecked, which is why the warning is
                // suppressed above.
                val appData: List<AppData>? =
                    if (source.readInt() == 0) null else List(source.readInt()) {
                        source.readParcelable<AppData>(Order::class.java.classLoader)
                    } as List<AppData>

                // For each nullable number, the first readInt is the presence flag; the value is
                // read only when the flag is not 0. That keeps the cursor aligned with what was
                // written.
                val cargoCodeAllreadyGenerated: Int? = if (source.readInt() == 0) null else source.readInt()
                val cargoCompany: Int? = if (source.readInt() == 0) null else source.readInt()
                val cargoCode: String? = source.readString()
                val cargoType: Int? = if (source.readInt() == 0) null else source.readInt()
                val count: Int? = if (source.readInt() == 0) null else source.readInt()
                val couponCode: String? = source.readString()
                val couponPrice: Double? = if (source.readInt() == 0) null else source.readDouble()
                val couponUsed: Int? = if (source.readInt() == 0) null else source.readInt()
                val currency: Int? = if (source.readInt() == 0) null else source.readInt()
                val customerAddress: String? = source.readString()
                val customerCity: String? = source.readString()
                val customerCountry: String? = source.readString()
                val customerEmail: String? = source.readString()
                val customerName: String? = source.readString()
                val customerNote: String? = source.readString()
                val customerPhone: String? = source.readString()
                val customerPostCode: String? = source.readString()
                val customerState: String? = source.readString()
                val customerSurname: String? = source.readString()
                val datetime: Int? = if (source.readInt() == 0) null else source.readInt()
                val installmentCount: Int? = if (source.readInt() == 0) null else source.readInt()
                val installmentExtraFee: Int? = if (source.readInt() == 0) null else source.readInt()
                val orderCount: Int? = if (source.readInt() == 0) null else source.readInt()
                val orderID: String? = source.readString()

                // Uses the same flag, size and per-element readParcelable pattern as appData, with
                // the same unchecked cast.
                val orderItemList: List<OrderItemListItem>? =
                    if (source.readInt() == 0) null else List(source.readInt()) {
                        source.readParcelable<OrderItemListItem>(Order::class.java.classLoader)
                    } as List<OrderItemListItem>

                val orderState: Int? = if (source.readInt() == 0) null else source.readInt()
                val productName: String? = source.readString()

                val tagList: List<Int>? =
                    if (source.readInt() == 0) null else List(source.readInt()) { source.readInt() }

                val textCouponPrice: String? = source.readString()
                val textInstallmentExtraFee: String? = source.readString()
                val textTotalPrice: String? = source.readString()
                val thumbUrl: String? = source.readString()
                val thumbUrlV2: String? = source.readString()
                val totalPrice: Double? = if (source.readInt() == 0) null else source.readDouble()
                val refundStatus: Int? = if (source.readInt() == 0) null else source.readInt()
                val refundValue: Double? = if (source.readInt() == 0) null else source.readDouble()
                val textRefundValue: String? = source.readString()
                val optionName: String? = source.readString()
                val variationName: String? = source.readString()
                val productCount: Int? = if (source.readInt() == 0) null else source.readInt()
                val shippingFee: String? = source.readString()
                val textShippingFee: String? = source.readString()
                val claimStatus: Int? = if (source.readInt() == 0) null else source.readInt()
                val discountPrice: Double? = if (source.readInt() == 0) null else source.readDouble()
                val textDiscountPrice: String? = source.readString()
                val contractedCargoCompany: String? = source.readString()
                val textCustomerPhone: String? = source.readString()
                val cargoStatusText: String? = source.readString()
                val shippingInfo: String? = source.readString()
                val cargoDate: Int? = if (source.readInt() == 0) null else source.readInt()
                val cargoTrackingNumber: String? = source.readString()
                val contractedCargoCompanyFirst: String? = source.readString()
                val trackingURL: String? = source.readString()
                val cargoDateSecondary: Int? = if (source.readInt() == 0) null else source.readInt()
                val cargoTrackingNumberSecondary: String? = source.readString()
                val contractedCargoCompanySecondary: String? = source.readString()
                val trackingURLSecondary: String? = source.readString()
                val cargoDateRefund: Int? = if (source.readInt() == 0) null else source.readInt()
                val cargoTrackingNumberRefund: String? = source.readString()
                val contractedCargoCompanyRefund: String? = source.readString()
                val trackingURLRefund: String? = source.readString()
                val cargoShippingType: Int? = if (source.readInt() == 0) null else source.readInt()
                val isBasketDigital: Int? = if (source.readInt() == 0) null else source.readInt()
                val isDelayed: Int? = if (source.readInt() == 0) null else source.readInt()

                // Booleans were written as 1 or 0, and any nonzero value reads back as true.
                val showBottomDivider = source.readInt() != 0
                val isSelected = source.readInt() != 0
                // Reads back the value written by writeParcelable; the null marker yields null.
                val selectedCargoCompany = source.readParcelable<CargoCompany>(Order::class.java.classLoader)
                val selectedCargoNo = source.readString()
                val isImageLoadFailed = source.readInt() != 0

                // Arguments are positional, so their order must match the constructor's parameter
                // order exactly. A swapped pair of same-typed values, such as two String? fields,
                // would still compile but fill the wrong properties.
                return Order(
                    actionList,
                    appData,
                    cargoCodeAllreadyGenerated,
                    cargoCompany,
                    cargoCode,
                    cargoType,
                    count,
                    couponCode,
                    couponPrice,
                    couponUsed,
                    currency,
                    customerAddress,
                    customerCity,
                    customerCountry,
                    customerEmail,
                    customerName,
                    customerNote,
                    customerPhone,
                    customerPostCode,
                    customerState,
                    customerSurname,
                    datetime,
                    installmentCount,
                    installmentExtraFee,
                    orderCount,
                    orderID,
                    orderItemList,
                    orderState,
                    productName,
                    tagList,
                    textCouponPrice,
                    textInstallmentExtraFee,
                    textTotalPrice,
                    thumbUrl,
                    thumbUrlV2,
                    totalPrice,
                    refundStatus,
                    refundValue,
                    textRefundValue,
                    optionName,
                    variationName,
                    productCount,
                    shippingFee,
                    textShippingFee,
                    claimStatus,
                    discountPrice,
                    textDiscountPrice,
                    contractedCargoCompany,
                    textCustomerPhone,
                    cargoStatusText,
                    shippingInfo,
                    cargoDate,
                    cargoTrackingNumber,
                    contractedCargoCompanyFirst,
                    trackingURL,
                    cargoDateSecondary,
                    cargoTrackingNumberSecondary,
                    contractedCargoCompanySecondary,
                    trackingURLSecondary,
                    cargoDateRefund,
                    cargoTrackingNumberRefund,
                    contractedCargoCompanyRefund,
                    trackingURLRefund,
                    cargoShippingType,
                    isBasketDigital,
                    isDelayed,
                    showBottomDivider,
                    isSelected,
                    selectedCargoCompany,
                    selectedCargoNo,
                    isImageLoadFailed
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
        }
    }
}
