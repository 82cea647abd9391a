/*
 * Converts NotificationDetailImageItem to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson matches each name against the four-entry options table, passes the value to a
 * shared String or Boolean adapter, and builds the item once the object closes. toJson writes the
 * same four names in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationDetailImageItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationDetailImageItem>() {

    /**
     * Positions in this table are the numbers fromJson switches on, so key is 0 and openInWeb is
     * 3, and reordering names here requires matching changes to the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "data", "target",
        "openInWeb")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * javaObjectType selects the boxed Boolean type, so the adapter matches the nullable openInWeb
     * field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "openInWeb")

    override fun fromJson(reader: JsonReader): NotificationDetailImageItem {
        var key: String? = null
        var data: String? = null
        var target: String? = null
        var openInWeb: Boolean? = null
        reader.beginObject()
        // A name absent from the JSON leaves its variable null, and a name that appears twice
        // overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableStringAdapter.fromJson(reader)
                2 -> target = nullableStringAdapter.fromJson(reader)
                3 -> openInWeb = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationDetailImageItem(
            key = key,
            data = data,
            target = target,
            openInWeb = openInWeb,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationDetailImageItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still handed to the delegate adapters; whether a name with a null value
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("target")
        nullableStringAdapter.toJson(writer, value_.target)
        writer.name("openInWeb")
        nullableBooleanAdapter.toJson(writer, value_.openInWeb)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationDetailImageItem)"
}
