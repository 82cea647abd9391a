/*
 * Converts NotificationDetailItem to and from a JSON object with Moshi's streaming API. fromJson
 * walks the object once, matches each name against the options table and passes each value to one
 * of three shared adapters: strings, the image_data list, and the nullable boolean. The list
 * adapter relies on whatever adapter Moshi supplies for NotificationDetailImageItem. The adapters
 * are built once in the constructor and reused on every call, and toJson emits all nine names in a
 * fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationDetailItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationDetailItem>() {

    /**
     * Positions in this table are the index values handled in fromJson, with key at 0 and
     * openInWeb at 8, so reordering it requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "icon", "data",
        "dataTitle", "dataSubTitle", "target", "image_data", "inAppDeepLink", "openInWeb")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * Types.newParameterizedType builds List<NotificationDetailImageItem> at runtime, because a
     * plain Class literal cannot carry the element type; Moshi resolves the element adapter from
     * it.
     */
    private val nullableListOfNotificationDetailImageItemAdapter:
            JsonAdapter<List<NotificationDetailImageItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        NotificationDetailImageItem::class.java), emptySet(), "image_data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "openInWeb")

    override fun fromJson(reader: JsonReader): NotificationDetailItem {
        var key: String? = null
        var icon: String? = null
        var data: String? = null
        var dataTitle: String? = null
        var dataSubTitle: String? = null
        var target: String? = null
        var image_data: List<NotificationDetailImageItem>? = null
        var inAppDeepLink: String? = null
        var openInWeb: Boolean? = null
        reader.beginObject()
        // Fields missing from the JSON stay null, and a repeated name replaces the value read
        // earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> data = nullableStringAdapter.fromJson(reader)
                3 -> dataTitle = nullableStringAdapter.fromJson(reader)
                4 -> dataSubTitle = nullableStringAdapter.fromJson(reader)
                5 -> target = nullableStringAdapter.fromJson(reader)
                6 -> image_data =
                    nullableListOfNotificationDetailImageItemAdapter.fromJson(reader)

                7 -> inAppDeepLink = nullableStringAdapter.fromJson(reader)
                8 -> openInWeb = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationDetailItem(
            key = key,
            icon = icon,
            data = data,
            dataTitle = dataTitle,
            dataSubTitle = dataSubTitle,
            target = target,
            image_data = image_data,
            inAppDeepLink = inAppDeepLink,
            openInWeb = openInWeb
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationDetailItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to the delegate adapters; whether a null name reaches
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("dataTitle")
        nullableStringAdapter.toJson(writer, value_.dataTitle)
        writer.name("dataSubTitle")
        nullableStringAdapter.toJson(writer, value_.dataSubTitle)
        writer.name("target")
        nullableStringAdapter.toJson(writer, value_.target)
        writer.name("image_data")
        nullableListOfNotificationDetailImageItemAdapter.toJson(writer, value_.image_data)
        writer.name("inAppDeepLink")
        nullableStringAdapter.toJson(writer, value_.inAppDeepLink)
        writer.name("openInWeb")
        nullableBooleanAdapter.toJson(writer, value_.openInWeb)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationDetailItem)"
}
