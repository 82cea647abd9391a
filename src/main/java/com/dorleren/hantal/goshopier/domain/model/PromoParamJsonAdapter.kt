/*
 * Converts PromoParam to and from a JSON object with four nullable string fields using Moshi.
 * fromJson matches names against a fixed options table and clears one mask bit for each field it
 * sees. If all four fields were seen, it calls the primary constructor directly. Otherwise it
 * calls a cached reflective constructor that takes the mask, so absent fields get their default
 * values. toJson writes all four names in a fixed order, and the cached constructor is the only
 * state shared between calls.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoParamJsonAdapter(
    moshi: Moshi,
): JsonAdapter<PromoParam>() {
    /**
     * The index of each name here is the branch number in fromJson (title 0, text 1, imageUrl 2,
     * buttonText 3), and bit n of the mask belongs to index n, so reordering this list means
     * changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
                "text",
                "imageUrl",
                "buttonText")

    /**
     * This one adapter reads and writes all four properties because they share the String? type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<PromoParam>? = null

    override fun fromJson(reader: JsonReader): PromoParam {
        var title: String? = null
        var text: String? = null
        var imageUrl: String? = null
        var buttonText: String? = null
        // All bits start set, and bit n stays set while field n is absent. For example, reading
        // only title and imageUrl leaves -1 and ~1 and ~4, which is 0xFFFFFFFA.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept as null rather than replaced by a default.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    text = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    buttonText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                -1 -> {
                    // Keys not in the options table are dropped together with their values instead
                    // of raising an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no default values are needed.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return PromoParam(
                title = title,
                text = text,
                imageUrl = imageUrl,
                buttonText = buttonText
            )
        } else {
            // This looks up the constructor taking four Strings, the int mask and the marker, and
            // stores it for later calls.
            val localConstructor: Constructor<PromoParam> = this.constructorRef ?:
                PromoParam::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit in mask0 tells the constructor to use the default for that parameter,
            // and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                title,
                text,
                imageUrl,
                buttonText,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PromoParam?) {
        if (value == null) {
            // A null value is rejected here, so callers that may pass null need the nullSafe()
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether null values are actually written depends on the writer's serializeNulls setting.
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value.text)
        writer.name("imageUrl")
        this.nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("buttonText")
        this.nullableStringAdapter.toJson(writer, value.buttonText)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("PromoParam").append(')')
        }
}
