/*
 * Converts between a JSON object with the keys totalAmount and totalOrder and a Last30Day, using
 * Moshi's string adapter for both values. fromJson records in a bit mask which keys it has seen.
 * If both appeared, it calls the two-argument constructor. If either was absent, it calls a
 * reflectively found constructor that fills the missing property from its Kotlin default. toJson
 * writes both keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Last30DayJsonAdapter(moshi: Moshi) : JsonAdapter<Last30Day>() {

    /**
     * The position of each name in this list is the value selectName returns and the bit cleared
     * in mask0: 0 is totalAmount and 1 is totalOrder.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalAmount", "totalOrder")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "totalAmount")

    @Volatile
    private var constructorRef: Constructor<Last30Day>? = null

    override fun fromJson(reader: JsonReader): Last30Day {
        var totalAmount: String? = null
        var totalOrder: String? = null
        // All bits start set, and a set bit means the key was not seen, so reading both keys
        // leaves 0xfffffffc. An explicit JSON null still clears its bit, so that property gets
        // null rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    totalAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {

                    totalOrder = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, if only totalAmount appears, mask0 is 0xfffffffe. Bit 1 is still set, so
        // the else branch passes that mask and totalOrder takes its default.
        if (mask0 == 0xfffffffc.toInt()) {

            return Last30Day(
                totalAmount,
                totalOrder
            )
        } else {
            val localConstructor: Constructor<Last30Day> = this.constructorRef ?:
                    Last30Day::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                totalAmount,
                totalOrder,
                mask0,
                 null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Last30Day?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalAmount")
        nullableStringAdapter.toJson(writer, value.totalAmount)
        writer.name("totalOrder")
        nullableStringAdapter.toJson(writer, value.totalOrder)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Last30Day").append(')')
    }
}
