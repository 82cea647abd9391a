/*
 * Converts WeeklyCollectionItem to and from a JSON object with the keys sum, week and
 * weekInTimeStamp. fromJson records in a bit mask which keys appeared. It uses the primary
 * constructor when all three keys appeared and a cached reflective constructor that fills in
 * defaults otherwise. toJson writes all three keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("LocalVariableName")
class WeeklyCollectionItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WeeklyCollectionItem>() {
    /**
     * Positions 0, 1 and 2 here are the selectName results matched in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sum", "week", "weekInTimeStamp")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sum")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "weekInTimeStamp")

    /**
     * Caches the defaults constructor after the first lookup; a race between threads only repeats
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WeeklyCollectionItem>? = null

    override fun fromJson(reader: JsonReader): WeeklyCollectionItem {
        // Bits 1, 2 and 4 stand for sum, week and weekInTimeStamp, and a bit still set after the
        // loop marks that key as absent. A JSON null also clears the bit, so it gives null rather
        // than the default.
        var mask0 = -1
        reader.beginObject()
        var sum: String? = null
        var week: String? = null
        var weekInTimeStamp: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values.
                    reader.skipValue()
                }
                0 -> {
                    sum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    week = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    weekInTimeStamp = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // This value as an Int is -8, meaning every bit is set except the low three; for example,
        // JSON that lacks only sum gives -7 and goes through the reflective constructor below.
        if (mask0 == 4294967288.toInt()) {
            return WeeklyCollectionItem(
                sum = sum,
                week = week,
                weekInTimeStamp = weekInTimeStamp,
            )
        }

        // Some properties were absent: go through the synthetic constructor that applies defaults by mask.
        val localConstructor = constructorRef
            ?: WeeklyCollectionItem::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }

        // The arguments must match the defaults constructor exactly: the three values, then the
        // mask, then null for the marker.
        return localConstructor.newInstance(sum, week, weekInTimeStamp, mask0, null)
    }

    /**
     * Null input throws, so callers that need null support must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: WeeklyCollectionItem?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Every key is written even when its value is null.
        writer.beginObject()
        writer.name("sum")
        nullableStringAdapter.toJson(writer, value_.sum)
        writer.name("week")
        nullableStringAdapter.toJson(writer, value_.week)
        writer.name("weekInTimeStamp")
        nullableIntAdapter.toJson(writer, value_.weekInTimeStamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WeeklyCollectionItem)"
}
