/*
 * Converts AppDataActionRow to and from a JSON object with optional string fields "key" and
 * "value", sharing one string adapter for both. fromJson records which fields appeared in a bit
 * mask. With both present it calls the primary constructor; otherwise it calls the
 * default-argument constructor, looked up once by reflection and kept in constructorRef.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppDataActionRowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppDataActionRow>() {

    @Volatile
    private var constructorRef: Constructor<AppDataActionRow>? = null

    /**
     * Indices 0 and 1 here select the when branches and the mask bits 0x1 and 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "value",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key",
    )

    override fun fromJson(reader: JsonReader): AppDataActionRow? {
        var key: String? = null
        var value: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    key = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown names and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -4 is -1 with bits 0x1 and 0x2 cleared, so both fields were present, possibly as JSON
        // null.
        if (mask0 == -4) {
            return AppDataActionRow(
                key = key,
                value = value,
            )
        }
        // Missing properties fall back to their defaults via the synthetic constructor.
        val localConstructor: Constructor<AppDataActionRow> = this.constructorRef
            ?: AppDataActionRow::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // A mask of -2 (only "key" seen) leaves bit 0x2 set, so value takes its default, null; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            key,
            value,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: AppDataActionRow?) {
        // Nulls are not written here; wrap with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        this.nullableStringAdapter.toJson(writer, value.key)

        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppDataActionRow)"
    }
}
