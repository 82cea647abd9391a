/*
 * Converts TopProductsItem to and from JSON objects with Moshi. fromJson reads the keys in any
 * order and records in a bitmask which ones appeared. It then builds the item through the ordinary
 * constructor when all keys were seen. Otherwise it uses the Kotlin defaults constructor, found by
 * reflection and cached. toJson writes the three properties back under the same names in a fixed
 * order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TopProductsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopProductsItem>() {

    /**
     * selectName returns positions in this list, so the when branches and the mask bits 0x1, 0x2
     * and 0x4 must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "salesCount", "salesAmount", "productSubject",
    )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "salesCount")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "salesAmount")

    /**
     * Reflective defaults constructor, filled on first use of the fallback path and read without
     * locking.
     */
    @Volatile private var constructorRef: Constructor<TopProductsItem>? = null

    override fun fromJson(reader: JsonReader): TopProductsItem {
        var salesCount: Int? = null
        var salesAmount: String? = null
        var productSubject: String? = null
        // Each bit still set marks a property absent from the JSON, to be filled by its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { salesCount = nullableIntAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { salesAmount = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { productSubject = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
            }
        }
        reader.endObject()

        // All three bits cleared means every key was present: -1 with 0x1, 0x2 and 0x4 removed is
        // 0xfffffff8, so no default is needed.
        if (mask == 0xfffffff8.toInt()) {
            return TopProductsItem(salesCount, salesAmount, productSubject)
        }

        @Suppress("DEPRECATION")
        val ctor = constructorRef ?: TopProductsItem::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults; with only
        // salesCount in the JSON, the mask is 0xfffffffe and salesAmount and productSubject stay
        // null.
        return ctor.newInstance(
            salesCount,
            salesAmount,
            productSubject,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: TopProductsItem?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        // Null properties are passed to the adapters as JSON null, and the writer drops that name
        // unless serializeNulls is set.
        writer.beginObject()
        writer.name("salesCount")
        nullableIntAdapter.toJson(writer, value.salesCount)
        writer.name("salesAmount")
        nullableStringAdapter.toJson(writer, value.salesAmount)
        writer.name("productSubject")
        nullableStringAdapter.toJson(writer, value.productSubject)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopProductsItem)"
}
