/*
 * Converts Deduction to and from a JSON object with five string keys, mapping the key orderid to
 * orderId. fromJson tracks which keys are present in a bitmask and chooses between the primary
 * constructor and a cached reflective default-arguments constructor. toJson writes the five keys
 * in a fixed order and does not write showBottomDivider.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DeductionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Deduction>() {
    /**
     * Positions 0 to 4 in this list must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buyer",
        "dateTime", "orderid", "refund", "shipping")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "buyer")

    /**
     * Looked up the first time a partial object is read, then shared by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<Deduction>? = null

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Deduction").append(')') }

    override fun fromJson(reader: JsonReader): Deduction {
        var buyer: String? = null
        var dateTime: String? = null
        var orderId: String? = null
        var refund: String? = null
        var shipping: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                0 -> {
                    buyer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    dateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    refund = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    shipping = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five keys appeared; bit 0x20 belongs to showBottomDivider and is
        // never cleared, so on this path the flag keeps its default of true.
        if (mask0 == 0xffffffe0.toInt()) {
            return Deduction(
                buyer = buyer,
                dateTime = dateTime,
                orderId = orderId,
                refund = refund,
                shipping = shipping
            )
        } else {
            // The reflective constructor takes the six properties, then the int mask, then a
            // trailing marker parameter that is passed as null.
            val localConstructor: Constructor<Deduction> = constructorRef ?:
                Deduction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            // The false passed for showBottomDivider is ignored because its mask bit is still set.
            // For example, with only buyer present, mask0 is 0xfffffffe, so the other four strings
            // become null and the flag becomes true.
            return localConstructor.newInstance(
                buyer,
                dateTime,
                orderId,
                refund,
                shipping,
                false,
                mask0,
                null
            )
        }
    }

    /**
     * Requires a non-null value and fails with IllegalArgumentException otherwise; null properties
     * are written or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Deduction?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("buyer")
        nullableStringAdapter.toJson(writer, value_.buyer)
        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value_.dateTime)
        writer.name("orderid")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("refund")
        nullableStringAdapter.toJson(writer, value_.refund)
        writer.name("shipping")
        nullableStringAdapter.toJson(writer, value_.shipping)
        writer.endObject()
    }
}
