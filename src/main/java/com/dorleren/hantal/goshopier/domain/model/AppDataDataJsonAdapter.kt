/*
 * Reads and writes AppDataData as a JSON object, mapping the JSON name "thumbnail_url" to
 * thumbnailUrl and reading order as a boxed Int, so that JSON null and absence both give null.
 * fromJson clears one mask bit per field seen. It uses the primary constructor when all four
 * appeared, and otherwise the default-argument constructor, looked up once by reflection and
 * cached in constructorRef. toJson writes all four names in the same order as options.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppDataDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppDataData>() {

    @Volatile
    private var constructorRef: Constructor<AppDataData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "filename",
        "thumbnail_url",
        "key",
        "order",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "filename",
    )

    /**
     * The boxed Integer type keeps null a legal value for order.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "order",
    )

    override fun fromJson(reader: JsonReader): AppDataData? {
        var filename: String? = null
        var thumbnailUrl: String? = null
        var key: String? = null
        var order: Int? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    filename = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    thumbnailUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    key = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    order = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Names outside options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -16 is -1 with the four low bits cleared, so every field was present.
        if (mask0 == -16) {
            return AppDataData(
                filename = filename,
                thumbnailUrl = thumbnailUrl,
                key = key,
                order = order,
            )
        }
        // Missing properties fall back to their defaults via the synthetic constructor.
        val localConstructor: Constructor<AppDataData> = this.constructorRef
            ?: AppDataData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Each set bit in mask0 requests that argument's default, which is null for all four;
        // input with only "filename" and "order" gives mask0 = -1 & ~0x1 & ~0x8 = -10, so
        // thumbnailUrl and key stay null. The last argument fills the marker parameter with null.
        return localConstructor.newInstance(
            filename,
            thumbnailUrl,
            key,
            order,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: AppDataData?) {
        // A null AppDataData is refused; nullSafe() wraps this adapter to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filename")
        this.nullableStringAdapter.toJson(writer, value.filename)

        writer.name("thumbnail_url")
        this.nullableStringAdapter.toJson(writer, value.thumbnailUrl)

        writer.name("key")
        this.nullableStringAdapter.toJson(writer, value.key)

        writer.name("order")
        this.nullableIntAdapter.toJson(writer, value.order)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppDataData)"
    }
}
