/*
 * Converts VerificationFailedData to and from a JSON object, passing each value to a Moshi adapter
 * that is fetched once in the constructor. fromJson fills local variables and records in a bit
 * mask which keys appeared. If all five keys appeared it calls the primary constructor. Otherwise
 * it calls a cached reflective constructor that fills in defaults for the missing keys. toJson
 * writes every property in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("LocalVariableName")
class VerificationFailedDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerificationFailedData>() {
    /**
     * The index of each name here is the selectName result matched in fromJson, so reordering the
     * names means moving the when branches and mask bits with them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "timer", "flow_type", "user_id", "highlighted_text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "timer")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "highlighted_text",
        )

    /**
     * Holds the defaults constructor after its first lookup; if threads race on that lookup, each
     * one only finds the same constructor again.
     */
    @Volatile
    private var constructorRef: Constructor<VerificationFailedData>? = null

    override fun fromJson(reader: JsonReader): VerificationFailedData {
        // All 32 bits start set, and each key that is read clears its own bit (title 1, timer 2,
        // flow_type 4, user_id 8, highlighted_text 16). A bit still set after the loop marks that
        // key as absent.
        var mask0 = -1
        reader.beginObject()
        var title: String? = null
        var timer: Int? = null
        var flow_type: String? = null
        var user_id: String? = null
        var highlighted_text: List<String>? = null

        // A JSON null still clears its bit, so an explicit null is kept instead of the default,
        // and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its whole value, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    timer = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    flow_type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    user_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    highlighted_text = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()

        // Clearing all five bits leaves -32; for example, JSON that lacks only timer gives -30 and
        // takes the path below.
        if (mask0 == 4294967264.toInt()) {
            return VerificationFailedData(
                title = title,
                timer = timer,
                flow_type = flow_type,
                user_id = user_id,
                highlighted_text = highlighted_text,
            )
        }

        // Some properties were absent: go through the synthetic constructor that applies defaults by mask.
        val localConstructor = constructorRef
            ?: VerificationFailedData::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }

        // The mask tells the constructor which positions get their defaults, and the trailing null
        // fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            title,
            timer,
            flow_type,
            user_id,
            highlighted_text,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerificationFailedData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Every key is written even when its value is null.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("timer")
        nullableIntAdapter.toJson(writer, value_.timer)
        writer.name("flow_type")
        nullableStringAdapter.toJson(writer, value_.flow_type)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.user_id)
        writer.name("highlighted_text")
        nullableListOfStringAdapter.toJson(writer, value_.highlighted_text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerificationFailedData)"
}
