/*
 * Converts DashboardMessage to and from a JSON object with six string keys. fromJson reads the
 * keys in any order and records which ones appeared in a bitmask. If all six appeared, it calls
 * the primary constructor; otherwise it calls a cached reflective default-arguments constructor
 * that fills in the missing properties. toJson writes all six keys in a fixed order. Both
 * directions use one nullable String adapter, taken from the Moshi instance at construction.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DashboardMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashboardMessage>() {
    /**
     * Each name's position in this list is its branch number in the when of fromJson, so
     * reordering the list without reordering the branches would store values in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buttonText",
            "description", "imageLink", "imageUrl", "mainTitle", "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "buttonText")

    /**
     * The reflective constructor is looked up the first time a partial object is read and then
     * reused; two threads may both look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<DashboardMessage>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("DashboardMessage").append(')') }

    override fun fromJson(reader: JsonReader): DashboardMessage {
        var buttonText: String? = null
        var description: String? = null
        var imageLink: String? = null
        var imageUrl: String? = null
        var mainTitle: String? = null
        var title: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options; that key and its value are
            // then skipped, so unknown keys are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    buttonText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    imageLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    mainTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with its low six bits cleared, which means every key appeared, so the
        // primary constructor can receive all the values that were read.
        if (mask0 == 0xffffffc0.toInt()) {
            return DashboardMessage(
                buttonText = buttonText,
                description = description,
                imageLink = imageLink,
                imageUrl = imageUrl,
                mainTitle = mainTitle,
                title = title
            )
        } else {
            // Kotlin's default-arguments constructor also takes the mask, and each bit still set
            // tells it to use that parameter's default. For JSON holding only title, mask0 is
            // 0xffffffdf, so the first five properties get their null defaults.
            val localConstructor: Constructor<DashboardMessage> = constructorRef ?:
                DashboardMessage::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            return localConstructor.newInstance(
                buttonText,
                description,
                imageLink,
                imageUrl,
                mainTitle,
                title,
                mask0,
                null
            )
        }
    }

    /**
     * Throws IllegalArgumentException for a null value; whether null properties appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DashboardMessage?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("buttonText")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("imageLink")
        nullableStringAdapter.toJson(writer, value_.imageLink)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("mainTitle")
        nullableStringAdapter.toJson(writer, value_.mainTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
