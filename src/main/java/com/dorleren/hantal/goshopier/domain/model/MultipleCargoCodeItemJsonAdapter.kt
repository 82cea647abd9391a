/*
 * Converts MultipleCargoCodeItem to and from a JSON object with the keys orderID, cargoCode and
 * error. Each value goes through a delegate adapter obtained from Moshi; the nested error object
 * uses whatever adapter Moshi supplies for MultipleCargoCodeItemError. fromJson records which keys
 * appeared in a bit mask. When all three were read, it builds the object directly. Otherwise it
 * goes through a cached reflective defaults constructor. toJson writes the keys under the same
 * names fromJson reads, so its output parses back through fromJson.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MultipleCargoCodeItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MultipleCargoCodeItem>() {
    /**
     * Branch numbers in fromJson follow this order: orderID 0, cargoCode 1, error 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderID", "cargoCode", "error")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "orderID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cargoCode")

    private val nullableMultipleCargoCodeItemErrorAdapter:
            JsonAdapter<MultipleCargoCodeItemError?> = moshi.adapter(MultipleCargoCodeItemError::class.java,
        emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<MultipleCargoCodeItem>? = null

    override fun fromJson(reader: JsonReader): MultipleCargoCodeItem {
        var orderID: Int? = null
        var cargoCode: String? = null
        var error: MultipleCargoCodeItemError? = null
        // One bit per property, cleared when its key is read. For example, JSON with orderID and
        // cargoCode but no error clears bits 0 and 1, giving 0xfffffffc. That differs from
        // 0xfffffff8, so the defaults path runs with bit 2 still set and error takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null and a missing key both leave orderID null here; only the mask
                    // tells them apart.
                    orderID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cargoCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    error = nullableMultipleCargoCodeItemErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // response don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read; otherwise the defaults constructor fills in the missing ones
        if (mask0 == 0xfffffff8.toInt()) {
            return MultipleCargoCodeItem(
                orderID = orderID,
                cargoCode = cargoCode,
                error = error,
            )
        }
        // The parameter list is the three property types, then the int mask, then the marker type.
        // It must match the class's synthetic defaults constructor exactly, or
        // getDeclaredConstructor throws. The result is cached in constructorRef after the first
        // lookup.
        val localConstructor: Constructor<MultipleCargoCodeItem> =
            this.constructorRef ?: MultipleCargoCodeItem::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                MultipleCargoCodeItemError::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which exists only to tell this constructor
        // apart from the others.
        return localConstructor.newInstance(
            orderID,
            cargoCode,
            error,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MultipleCargoCodeItem?) {
        // Null cannot be written as an object here; nullable use depends on wrapping the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderID")
        nullableIntAdapter.toJson(writer, value_.orderID)
        writer.name("cargoCode")
        nullableStringAdapter.toJson(writer, value_.cargoCode)
        writer.name("error")
        nullableMultipleCargoCodeItemErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MultipleCargoCodeItem").append(')')
    }
}
