/*
 * Turns OrderCompleteRequest into a JSON object with orderID, cargoCompany, cargoID and
 * multipleOrders, and back again. Nested items go through whatever adapter Moshi supplies for
 * List<OrderCompleteItem>. fromJson follows the mask scheme: each matched key clears a bit. A
 * complete set allows direct construction, while any gap goes through the cached defaults
 * constructor. toJson writes the four keys in declaration order.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderCompleteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCompleteRequest>() {

    @Volatile
    private var constructorRef: Constructor<OrderCompleteRequest>? = null

    /**
     * Position in this list is the index matched in fromJson, and it picks mask bits 1, 2, 4 and
     * 8.
     */
    private val options = JsonReader.Options.of(
        "orderID",
        "cargoCompany",
        "cargoID",
        "multipleOrders",
    )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "orderID")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cargoID")
    /**
     * The parameterized type lets Moshi resolve an element adapter for OrderCompleteItem instead
     * of treating the list as raw.
     */
    private val nullableListOfOrderCompleteItemAdapter: JsonAdapter<List<OrderCompleteItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            OrderCompleteItem::class.java,
        ),
        emptySet(),
        "multipleOrders",
    )

    /**
     * 21 prefix characters plus 20 for the class name plus 1 gives the capacity 42.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("OrderCompleteRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OrderCompleteRequest {
        reader.beginObject()

        var orderID: Int? = null
        var cargoCompany: Int? = null
        var cargoID: String? = null
        var multipleOrders: List<OrderCompleteItem>? = null
        // Each bit still set marks a property missing from the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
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
                3 -> {
                    // An empty JSON array yields an empty list and still clears bit 8, which is a
                    // different result from an absent key.
                    multipleOrders = nullableListOfOrderCompleteItemAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // With all four keys present the mask is -1 with bits 1, 2, 4 and 8 cleared, which is -16.
        // Missing only multipleOrders leaves -8, so the defaults constructor runs and that list
        // stays at its null default.
        if (mask == -16) {
            return OrderCompleteRequest(
                orderID = orderID,
                cargoCompany = cargoCompany,
                cargoID = cargoID,
                multipleOrders = multipleOrders,
            )
        }

        // The synthetic constructor fills in defaults for the properties flagged in the mask
        val localConstructor = this.constructorRef ?: OrderCompleteRequest::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }

        return localConstructor.newInstance(orderID, cargoCompany, cargoID, multipleOrders, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: OrderCompleteRequest?) {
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
        writer.name("multipleOrders")
        nullableListOfOrderCompleteItemAdapter.toJson(writer, value_.multipleOrders)
        writer.endObject()
    }
}
