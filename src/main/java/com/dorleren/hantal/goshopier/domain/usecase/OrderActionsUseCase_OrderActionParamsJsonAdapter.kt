/*
 * Converts OrderActionsUseCase.OrderActionParams to and from a JSON object with the keys orderID,
 * cargoCompany, cargoID and type. fromJson sets a bit in a mask for each key it reads. When all
 * four were read it calls the constructor directly; otherwise it uses a reflective constructor,
 * looked up once and cached, that fills in defaults for the missing keys. toJson writes the same
 * four keys in a fixed order, and two shared delegate adapters handle the string and integer
 * values in both directions.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Constructor

import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonWriter

class OrderActionsUseCase_OrderActionParamsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderActionsUseCase.OrderActionParams>() {
    @Volatile
    private var constructorRef: Constructor<OrderActionsUseCase.OrderActionParams>? = null

    /**
     * selectName returns each key's index in this list, 0 to 3, and the when below maps that index
     * to a property; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderID", "cargoCompany", "cargoID", "type")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderID")
    
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cargoCompany")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OrderActionsUseCase.OrderActionParams {
        reader.beginObject()
        var orderID: String? = null
        var cargoCompany: Int? = null
        var cargoID: String? = null
        var type: Int? = null
        // A cleared bit marks a constructor parameter that was read from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderID = stringAdapter.fromJson(reader)
                    // A key that appears twice clears the same bit again, and the last value read
                    // wins.
                    mask = mask and 0x4.inv()
                }
                1 -> {
                    cargoCompany = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                2 -> {
                    cargoID = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                3 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // A key not in options is dropped together with its whole value, so extra
                    // fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties were present
        if (mask == -61) {
            // -61 is -1 with bits 0x4, 0x8, 0x10 and 0x20 (60 together) cleared, meaning each of
            // the four keys was read at least once.
            return OrderActionsUseCase.OrderActionParams(
                orderID = orderID,
                cargoCompany = cargoCompany,
                cargoID = cargoID,
                type = type
            )
        }
        // Some properties are missing, so their defaults come from the synthetic constructor
        val constructor = constructorRef ?: OrderActionsUseCase.OrderActionParams::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The two leading nulls fill the two constructor parameters that are never read from JSON;
        // their mask bits 0x1 and 0x2 stay set, so they keep their defaults. Example: JSON with
        // only orderID and type gives mask -1 & ~0x4 & ~0x20 = -37, so cargoCompany and cargoID
        // also take their defaults.
        return constructor.newInstance(null, null, orderID, cargoCompany, cargoID, type, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OrderActionsUseCase.OrderActionParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderID")
        stringAdapter.toJson(writer, value_.orderID)
        writer.name("cargoCompany")
        nullableIntAdapter.toJson(writer, value_.cargoCompany)
        writer.name("cargoID")
        stringAdapter.toJson(writer, value_.cargoID)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderActionsUseCase.OrderActionParams)"
}
