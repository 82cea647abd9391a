/*
 * Turns a JSON object into a DialogParam and back, matching fixed key names. While reading,
 * fromJson keeps a bit mask of which of the five keys appeared. If all of them did, it calls the
 * plain constructor. Otherwise it calls the Kotlin default-argument constructor, so missing keys
 * take the class defaults; that constructor is found by reflection once and reused from
 * constructorRef.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DialogParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DialogParam>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "buttonText",
            "isSuccess", "whichScreen")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    /**
     * Filled on first use; two threads may each look it up, but both store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DialogParam>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DialogParam").append(')')
    }

    override fun fromJson(reader: JsonReader): DialogParam {
        var title: String? = null
        var text: String? = null
        var buttonText: String? = null
        var isSuccess: Boolean? = false
        var whichScreen: String? = null
        // Starts with every bit set. Each key that is read clears its own bit, from title at bit 0
        // to whichScreen at bit 4, so the bits still set mark parameters that must default. A
        // repeated key overwrites the value and clears the same bit again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    buttonText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null for isSuccess is rejected instead of falling back to false.
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
                            "isSuccess", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    whichScreen = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask is 0xffffffe0 only when all five bits are clear. Example: with only "title" and
        // "isSuccess" present, the mask is 0xfffffff6, so the else branch runs and text,
        // buttonText and whichScreen get their defaults.
        if (mask == 0xffffffe0.toInt()) {
            return DialogParam(
                title,
                text,
                buttonText,
                isSuccess as Boolean,
                whichScreen
            )
        } else {
            val localConstructor: Constructor<DialogParam> = this.constructorRef ?:
                    DialogParam::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with defaults, and the
            // final null fills its marker parameter.
            return localConstructor.newInstance(
                title,
                text,
                buttonText,
                isSuccess,
                whichScreen,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DialogParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included; whether a null string shows up in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("buttonText")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("whichScreen")
        nullableStringAdapter.toJson(writer, value_.whichScreen)
        writer.endObject()
    }
}
