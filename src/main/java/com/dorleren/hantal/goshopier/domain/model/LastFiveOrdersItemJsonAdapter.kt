/*
 * Converts between a JSON object with 34 known keys and a LastFiveOrdersItem, using shared Moshi
 * adapters for Int?, String?, OrderItemListItem? and List<Int?>. fromJson reads keys in any order
 * and drops unknown keys. It stores each decoded value and clears one bit per key across two Int
 * masks, mask0 for option indices 0 to 31 and mask1 for 32 and 33. If every key was present, the
 * primary constructor is called directly. Otherwise a reflectively found constructor, cached in
 * constructorRef, receives both masks so that every absent property takes its Kotlin default.
 * toJson writes all 34 keys in the same order as the options list.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LastFiveOrdersItemJsonAdapter(moshi: Moshi) : JsonAdapter<LastFiveOrdersItem>() {

    /**
     * The index of a name in this list is both the case selectName reports and the bit that case
     * clears. Adding, removing or reordering names shifts the bits, the all-present check and the
     * constructor argument order, so all of these must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cargoType", "customerState",
        "totalPrice", "orderItemList", "installmentExtraFee", "customerCity", "productName",
        "customerCountry", "orderState", "customerSurname", "datetime", "customerPhone", "couponUsed",
        "customerPostCode", "customerEmail", "customerNote", "currency", "cargoTrackingNumber",
        "thumbUrl", "textInstallmentExtraFee", "customerAddress", "cargoCodeAllreadyGenerated",
        "orderID", "count", "actionList", "customerName", "textCouponPrice", "tagList",
        "installmentCount", "couponPrice", "textTotalPrice", "cargoCompany", "couponCode",
        "refundValue")

    /**
     * The boxed Integer class is used so that the adapter can hand back null for an Int? property.
     * A primitive int would have no null value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cargoType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customerState")

    /**
     * orderItemList is read and written through this adapter as a single OrderItemListItem value,
     * not as a list.
     */
    private val nullableOrderItemListItemAdapter: JsonAdapter<OrderItemListItem?> =
        moshi.adapter(OrderItemListItem::class.java, emptySet(), "orderItemList")

    /**
     * A parameterized List<Integer> type lets Moshi build a list adapter with a per-element Int
     * adapter. Both actionList and tagList share this one instance.
     */
    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
        "actionList")

    /**
     * The constructor is looked up through reflection once and then reused. The field is volatile,
     * so a value stored by one thread is seen by others. Two threads arriving together may each
     * look it up, and either result works, since they describe the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LastFiveOrdersItem>? = null

    override fun fromJson(reader: JsonReader): LastFiveOrdersItem {
        var cargoType: Int? = null
        var customerState: String? = null
        var totalPrice: Int? = null
        var orderItemList: OrderItemListItem? = null
        var installmentExtraFee: Int? = null
        var customerCity: String? = null
        var productName: String? = null
        var customerCountry: String? = null
        var orderState: Int? = null
        var customerSurname: String? = null
        var datetime: Int? = null
        var customerPhone: String? = null
        var couponUsed: Int? = null
        var customerPostCode: String? = null
        var customerEmail: String? = null
        var customerNote: String? = null
        var currency: Int? = null
        var cargoTrackingNumber: String? = null
        var thumbUrl: String? = null
        var textInstallmentExtraFee: Int? = null
        var customerAddress: String? = null
        var cargoCodeAllreadyGenerated: Int? = null
        var orderID: String? = null
        var count: Int? = null
        var actionList: List<Int?>? = null
        var customerName: String? = null
        var textCouponPrice: Int? = null
        var tagList: List<Int?>? = null
        var installmentCount: Int? = null
        var couponPrice: Int? = null
        var textTotalPrice: String? = null
        var cargoCompany: Int? = null
        var couponCode: String? = null
        var refundValue: Int? = null
        // Both masks start with every bit set, and a set bit means that key has not been read.
        // After all 34 keys, mask0 reaches 0 and mask1 reaches 0xfffffffc. Bits 2 and up of mask1
        // stay set because no key maps to them.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each case follows the same pattern: it decodes the value with the adapter
                // matching the property type, then ANDs the mask with the complement of bit N. For
                // example, case 2 clears bit 2 with 0xfffffffb. A key that repeats overwrites the
                // earlier value, and its bit is already clear. An explicit null clears the bit as
                // well, so the property becomes null rather than its default.
                0 -> {

                    cargoType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {

                    customerState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {

                    totalPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {

                    orderItemList = nullableOrderItemListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {

                    installmentExtraFee = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {

                    customerCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {

                    productName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {

                    customerCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {

                    orderState = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {

                    customerSurname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {

                    datetime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {

                    customerPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {

                    couponUsed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {

                    customerPostCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {

                    customerEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {

                    customerNote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {

                    currency = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {

                    cargoTrackingNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {

                    thumbUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {

                    textInstallmentExtraFee = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {

                    customerAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {

                    cargoCodeAllreadyGenerated = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {

                    orderID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {

                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {

                    actionList = nullableListOfNullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {

                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {

                    textCouponPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {

                    tagList = nullableListOfNullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {

                    installmentCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {

                    couponPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {

                    textTotalPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {

                    cargoCompany = nullableIntAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. Clearing it needs 0x7fffffff, which already fits in
                    // Int, so no toInt conversion is used here, unlike the other masks.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {

                    // Option indices 32 and 33 do not fit in mask0, so they start again at bit 0
                    // and bit 1 of mask1.
                    couponCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {

                    refundValue = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The direct call is taken only when all 34 keys were seen. For example, an object without
        // refundValue leaves mask1 at 0xfffffffe. That fails this test and goes to the reflective
        // path with bit 1 of mask1 still set.
        if (mask0 == 0x0 && mask1 == 0xfffffffc.toInt()) {

            // The arguments are positional, so they must follow the constructor's parameter order,
            // which here matches the options order.
            return LastFiveOrdersItem(
                cargoType,
                customerState,
                totalPrice,
                orderItemList,
                installmentExtraFee,
                customerCity,
                productName,
                customerCountry,
                orderState,
                customerSurname,
                datetime,
                customerPhone,
                couponUsed,
                customerPostCode,
                customerEmail,
                customerNote,
                currency,
                cargoTrackingNumber,
                thumbUrl,
                textInstallmentExtraFee,
                customerAddress,
                cargoCodeAllreadyGenerated,
                orderID,
                count,
                actionList,
                customerName,
                textCouponPrice,
                tagList,
                installmentCount,
                couponPrice,
                textTotalPrice,
                cargoCompany,
                couponCode,
                refundValue
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the 34 property types in declaration
            // order, then one primitive int mask per 32 parameters, then a marker parameter. Int?
            // parameters appear as boxed Integer, and both lists appear as the raw List class. If
            // this signature drifts from the data class, getDeclaredConstructor throws
            // NoSuchMethodException at runtime.
            val localConstructor: Constructor<LastFiveOrdersItem> = this.constructorRef ?:
            LastFiveOrdersItem::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, OrderItemListItem::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                List::class.java, String::class.java, Int::class.javaObjectType, List::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Each set bit tells the constructor to ignore the value passed at that position and
            // use the parameter's default. For example, if only couponCode is missing, mask0 is 0
            // and mask1 has bit 0 set. Only couponCode is then defaulted, and the null passed for
            // it is ignored. The marker argument is passed as null.
            return localConstructor.newInstance(
                cargoType,
                customerState,
                totalPrice,
                orderItemList,
                installmentExtraFee,
                customerCity,
                productName,
                customerCountry,
                orderState,
                customerSurname,
                datetime,
                customerPhone,
                couponUsed,
                customerPostCode,
                customerEmail,
                customerNote,
                currency,
                cargoTrackingNumber,
                thumbUrl,
                textInstallmentExtraFee,
                customerAddress,
                cargoCodeAllreadyGenerated,
                orderID,
                count,
                actionList,
                customerName,
                textCouponPrice,
                tagList,
                installmentCount,
                couponPrice,
                textTotalPrice,
                cargoCompany,
                couponCode,
                refundValue,
                mask0,
                 mask1,
                 null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LastFiveOrdersItem?) {
        // This adapter does not write null itself. A caller that may pass null must wrap the
        // adapter with nullSafe(), or this exception is thrown.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null or not, under the same key that fromJson accepts.
        // Whether a null value actually appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("cargoType")
        nullableIntAdapter.toJson(writer, value.cargoType)
        writer.name("customerState")
        nullableStringAdapter.toJson(writer, value.customerState)
        writer.name("totalPrice")
        nullableIntAdapter.toJson(writer, value.totalPrice)
        writer.name("orderItemList")
        nullableOrderItemListItemAdapter.toJson(writer, value.orderItemList)
        writer.name("installmentExtraFee")
        nullableIntAdapter.toJson(writer, value.installmentExtraFee)
        writer.name("customerCity")
        nullableStringAdapter.toJson(writer, value.customerCity)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value.productName)
        writer.name("customerCountry")
        nullableStringAdapter.toJson(writer, value.customerCountry)
        writer.name("orderState")
        nullableIntAdapter.toJson(writer, value.orderState)
        writer.name("customerSurname")
        nullableStringAdapter.toJson(writer, value.customerSurname)
        writer.name("datetime")
        nullableIntAdapter.toJson(writer, value.datetime)
        writer.name("customerPhone")
        nullableStringAdapter.toJson(writer, value.customerPhone)
        writer.name("couponUsed")
        nullableIntAdapter.toJson(writer, value.couponUsed)
        writer.name("customerPostCode")
        nullableStringAdapter.toJson(writer, value.customerPostCode)
        writer.name("customerEmail")
        nullableStringAdapter.toJson(writer, value.customerEmail)
        writer.name("customerNote")
        nullableStringAdapter.toJson(writer, value.customerNote)
        writer.name("currency")
        nullableIntAdapter.toJson(writer, value.currency)
        writer.name("cargoTrackingNumber")
        nullableStringAdapter.toJson(writer, value.cargoTrackingNumber)
        writer.name("thumbUrl")
        nullableStringAdapter.toJson(writer, value.thumbUrl)
        writer.name("textInstallmentExtraFee")
        nullableIntAdapter.toJson(writer, value.textInstallmentExtraFee)
        writer.name("customerAddress")
        nullableStringAdapter.toJson(writer, value.customerAddress)
        writer.name("cargoCodeAllreadyGenerated")
        nullableIntAdapter.toJson(writer, value.cargoCodeAllreadyGenerated)
        writer.name("orderID")
        nullableStringAdapter.toJson(writer, value.orderID)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("actionList")
        // actionList and tagList go through the shared List<Int?> adapter, so a null element
        // inside a list is written as a JSON null.
        nullableListOfNullableIntAdapter.toJson(writer, value.actionList)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value.customerName)
        writer.name("textCouponPrice")
        nullableIntAdapter.toJson(writer, value.textCouponPrice)
        writer.name("tagList")
        nullableListOfNullableIntAdapter.toJson(writer, value.tagList)
        writer.name("installmentCount")
        nullableIntAdapter.toJson(writer, value.installmentCount)
        writer.name("couponPrice")
        nullableIntAdapter.toJson(writer, value.couponPrice)
        writer.name("textTotalPrice")
        nullableStringAdapter.toJson(writer, value.textTotalPrice)
        writer.name("cargoCompany")
        // The key order here follows the options list, so output from this adapter reads back
        // through fromJson with every bit cleared and takes the direct constructor path.
        nullableIntAdapter.toJson(writer, value.cargoCompany)
        writer.name("couponCode")
        nullableStringAdapter.toJson(writer, value.couponCode)
        writer.name("refundValue")
        nullableIntAdapter.toJson(writer, value.refundValue)
        writer.endObject()
    }

    /**
     * The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 18 for
     * "LastFiveOrdersItem" and 1 for ")", which makes 40.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LastFiveOrdersItem").append(')')
    }
}
