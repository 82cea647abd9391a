/*
 * Converts ShopierDialog02Param to and from a six-key JSON object. Every property is a String, so
 * one shared nullable String adapter handles them all. Reading fills properties by key index and
 * skips unknown keys; writing emits the keys in table order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShopierDialog02ParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShopierDialog02Param>() {
    /**
     * Index order here matches the branches 0 to 5 in fromJson; reordering one without the other
     * would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "text", "buttonText", "data", "navigationResultKey", "cancelText")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Absent keys and JSON nulls both give null properties, so an empty object {} yields an
     * instance with all six fields null.
     */
    override fun fromJson(reader: JsonReader): ShopierDialog02Param {
        var title: String? = null
        var text: String? = null
        var buttonText: String? = null
        var data: String? = null
        var navigationResultKey: String? = null
        var cancelText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> buttonText = nullableStringAdapter.fromJson(reader)
                3 -> data = nullableStringAdapter.fromJson(reader)
                4 -> navigationResultKey = nullableStringAdapter.fromJson(reader)
                5 -> cancelText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the name keeps the reader on the next key or on the
                    // closing brace.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShopierDialog02Param(
            title = title,
            text = text,
            buttonText = buttonText,
            data = data,
            navigationResultKey = navigationResultKey,
            cancelText = cancelText
        )
    }

    override fun toJson(writer: JsonWriter, value: ShopierDialog02Param?) {
        // A null value throws instead of being written; wrapping the adapter with nullSafe()
        // writes a JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("buttonText")
        nullableStringAdapter.toJson(writer, value.buttonText)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value.data)
        writer.name("navigationResultKey")
        nullableStringAdapter.toJson(writer, value.navigationResultKey)
        writer.name("cancelText")
        nullableStringAdapter.toJson(writer, value.cancelText)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 characters of prefix, 20 of the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString (42) {
            append("GeneratedJsonAdapter(").append("ShopierDialog02Param").append(')') }
}
