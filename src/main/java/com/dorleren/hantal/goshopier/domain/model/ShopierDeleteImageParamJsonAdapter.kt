/*
 * Converts ShopierDeleteImageParam to and from a JSON object with eight keys. Reading starts every
 * property at null and matches each key against a fixed name table. It fills the property that
 * matches, skips unknown keys, and builds the object after the closing brace. Writing emits all
 * eight keys in table order. One String adapter and one Int adapter, taken from Moshi at
 * construction, do all the work.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShopierDeleteImageParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShopierDeleteImageParam>() {
    /**
     * Each name's position here is the index that selectName returns, so the branches 0 to 7 in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "text", "buttonText", "dialogType", "dialogAction", "productId",
        "navigationResultKey", "position")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to a null Int
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "dialogType")

    /**
     * A missing key leaves its property null, and a repeated key keeps its last value:
     * "position":1 followed by "position":3 gives 3.
     */
    override fun fromJson(reader: JsonReader): ShopierDeleteImageParam {
        var title: String? = null
        var text: String? = null
        var buttonText: String? = null
        var dialogType: Int? = null
        var dialogAction: String? = null
        var productId: String? = null
        var navigationResultKey: String? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> buttonText = nullableStringAdapter.fromJson(reader)
                3 -> dialogType = nullableIntAdapter.fromJson(reader)
                4 -> dialogAction = nullableStringAdapter.fromJson(reader)
                5 -> productId = nullableStringAdapter.fromJson(reader)
                6 -> navigationResultKey = nullableStringAdapter.fromJson(reader)
                7 -> position = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too leaves the reader on the next name; otherwise the
                    // next selectName would meet a value token.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShopierDeleteImageParam(
            title = title,
            text = text,
            buttonText = buttonText,
            dialogType = dialogType,
            dialogAction = dialogAction,
            productId = productId,
            navigationResultKey = navigationResultKey,
            position = position
        )
    }

    /**
     * Names go out in the same order as the options table. A null property is written as a JSON
     * null, which the writer drops together with its name unless serializeNulls is set.
     */
    override fun toJson(writer: JsonWriter, value: ShopierDeleteImageParam?) {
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
        writer.name("dialogType")
        nullableIntAdapter.toJson(writer, value.dialogType)
        writer.name("dialogAction")
        nullableStringAdapter.toJson(writer, value.dialogAction)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("navigationResultKey")
        nullableStringAdapter.toJson(writer, value.navigationResultKey)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 characters of "GeneratedJsonAdapter(", 23 of the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString (45) {
            append("GeneratedJsonAdapter(").append("ShopierDeleteImageParam").append(')') }
}
