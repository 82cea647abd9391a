/*
 * Reads and writes Crowd as a JSON object with the keys id, title and isSelectable. Names are
 * matched by their index in options, each key seen is recorded in a bit mask, and a reflective
 * default-arguments constructor fills in any absent properties. isSelected is never read or
 * written, so a parsed Crowd always starts with isSelected false.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("DEPRECATION")
class CrowdJsonAdapter(
    moshi: Moshi
): JsonAdapter<Crowd>() {

    @Volatile
    private var constructorRef: Constructor<Crowd>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "isSelectable")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelectable")

    override fun toString(): String {
        // 27 is the exact length: 21 characters of "GeneratedJsonAdapter(", 5 of "Crowd" and 1 for
        // ")".
        return buildString(27) {
            append("GeneratedJsonAdapter(")
            append("Crowd")
            append(")")
        }
    }

    override fun fromJson(reader: JsonReader): Crowd {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var isSelectable: Boolean? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    isSelectable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0x7 cleared, meaning all three keys were seen. For
        // {"id":5,"isSelectable":true} the mask is -1 & ~0x1 & ~0x4 = -6, so the reflective path
        // supplies title's default.
        if (mask == -8) {
            return Crowd(
                id = id,
                title = title,
                isSelectable = isSelectable
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<Crowd> = this.constructorRef
            ?: Crowd::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The false passed for isSelected is only a placeholder: bit 0x8 is never cleared, so the
        // synthetic constructor applies the property's own default instead. The final null fills
        // the DefaultConstructorMarker slot.
        return localConstructor.newInstance(id, title, isSelectable, false, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Crowd?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // When the writer's serializeNulls is off, Moshi drops any name whose value is null, so
        // null properties are left out of the output.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("isSelectable")
        nullableBooleanAdapter.toJson(writer, value_.isSelectable)
        writer.endObject()
    }
}
