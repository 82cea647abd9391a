/*
 * Converts between JSON objects and EtsyOrdersResponse with Moshi, reading five keys through
 * shared nullable delegate adapters and writing them back in a fixed order. fromJson records in a
 * bitmask which keys appeared. When all five did, it calls the constructor directly; otherwise it
 * passes the mask to a defaults-applying constructor found by reflection and cached in
 * constructorRef.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EtsyOrdersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtsyOrdersResponse>() {
    /**
     * The position in this list is the case number selectName returns, and the JSON key etsyOrders
     * feeds the orders property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorText",
            "etsyOrders", "status", "orderCount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorText")

    private val nullableListOfEtsyOrderAdapter: JsonAdapter<List<EtsyOrder>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EtsyOrder::class.java),
            emptySet(), "orders")

    @Volatile
    private var constructorRef: Constructor<EtsyOrdersResponse>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("EtsyOrdersResponse").append(')') }

    override fun fromJson(reader: JsonReader): EtsyOrdersResponse {
        var result0: Int? = null
        var result1: String? = null
        var result2: List<EtsyOrder>? = null
        var result3: String? = null
        var result4: Int? = null
        // Starts with all bits set, and each key read clears its own bit (bit 0 for errorCode
        // through bit 4 for orderCount), so a set bit marks a key absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableIntAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so the explicit null is
                    // passed instead of any default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    result2 = nullableListOfEtsyOrderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    result4 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown keys and their values are consumed so the loop can move past them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0-4 are all cleared, so every key appeared; for example, JSON with
        // only errorCode and status leaves 0xfffffff6 and takes the reflective path.
        if (mask0 == 0xffffffe0.toInt()) {
            return EtsyOrdersResponse(
                errorCode = result0,
                errorText = result1,
                orders = result2,
                status = result3,
                orderCount = result4
            )
        } else {
            val localConstructor = this.constructorRef
            // The lookup matches the five property types plus an int mask and the marker type;
            // newInstance passes null for the marker and applies defaults for each bit still set.
            val constructor: Constructor<EtsyOrdersResponse> = localConstructor ?:
                    EtsyOrdersResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, List::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return constructor.newInstance(result0, result1, result2, result3, result4,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EtsyOrdersResponse?) {
        // Null input throws instead of writing; callers who want JSON null must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value_.errorText)
        writer.name("etsyOrders")
        nullableListOfEtsyOrderAdapter.toJson(writer, value_.orders)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("orderCount")
        nullableIntAdapter.toJson(writer, value_.orderCount)
        writer.endObject()
    }
}
