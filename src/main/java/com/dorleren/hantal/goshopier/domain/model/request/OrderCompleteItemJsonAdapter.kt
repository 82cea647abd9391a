/*
 * Converts OrderCompleteItem to and from JSON objects with the keys orderID, cargoCompany and
 * cargoID, using Moshi. fromJson records which keys appeared in a bit mask. It then builds the
 * item either through its primary constructor or through a cached reflective constructor that
 * fills defaults for absent keys. toJson writes all three properties in a fixed order and rejects
 * a null item.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OrderCompleteItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCompleteItem>() {

    @Volatile
    private var constructorRef: Constructor<OrderCompleteItem>? = null

    /**
     * Indexes 0, 1 and 2 from this table map to mask bits 1, 2 and 4 in fromJson.
     */
    private val options = JsonReader.Options.of(
        "orderID",
        "cargoCompany",
        "cargoID",
    )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "orderID")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cargoID")

    /**
     * The capacity 39 is 21 prefix characters plus 17 for the class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("OrderCompleteItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OrderCompleteItem {
        reader.beginObject()

        var orderID: Int? = null
        var cargoCompany: Int? = null
        var cargoID: String? = null
        // Each bit still set marks a property missing from the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit, so the property takes
                    // null rather than its default.
                    orderID = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    cargoCompany = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    cargoID = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -8 means bits 1, 2 and 4 are all cleared. The JSON {"orderID":5} leaves the mask at -2,
        // so cargoCompany and cargoID fall back to their declared null defaults through the
        // constructor below.
        if (mask == -8) {
            return OrderCompleteItem(
                orderID = orderID,
                cargoCompany = cargoCompany,
                cargoID = cargoID,
            )
        }

        // The synthetic constructor fills in defaults for the properties flagged in the mask
        val localConstructor = this.constructorRef ?: OrderCompleteItem::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }

        return localConstructor.newInstance(orderID, cargoCompany, cargoID, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: OrderCompleteItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderID")
        nullableIntAdapter.toJson(writer, value_.orderID)
        writer.name("cargoCompany")
        nullableIntAdapter.toJson(writer, value_.cargoCompany)
        writer.name("cargoID")
        nullableStringAdapter.toJson(writer, value_.cargoID)
        writer.endObject()
    }
}
