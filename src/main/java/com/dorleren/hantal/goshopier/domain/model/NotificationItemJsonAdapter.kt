/*
 * Turns a JSON object into a NotificationItem and back. The same two Moshi adapters serve all ten
 * fields: one for nullable ints and one for nullable strings. fromJson matches each name against a
 * prebuilt options table and records in a bit mask which fields appeared. When every field is
 * present it calls the plain constructor; otherwise it calls a Kotlin default-argument
 * constructor, found by reflection and cached for later calls. toJson writes all ten names in a
 * fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class NotificationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationItem>() {
    /**
     * selectName returns indices 0 to 9 in this order, and each index matches the bit 1 shl index
     * cleared in fromJson, so reordering names here means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "message",
        "dateTime",
        "type",
        "claimType",
        "readStatus",
        "detailURL",
        "detailText",
        "data",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "title")

    @Volatile
    private var constructorRef: Constructor<NotificationItem>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NotificationItem {
        var id: Int? = null
        var title: String? = null
        var message: String? = null
        var dateTime: Int? = null
        var type: Int? = null
        var claimType: Int? = null
        var readStatus: Int? = null
        var detailURL: String? = null
        var detailText: String? = null
        var data: String? = null
        // Starts with every bit set; each field that appears clears its own bit, so a set bit
        // among the low ten marks a field the JSON left out. A key seen twice overwrites the
        // earlier value and clears a bit already cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    dateTime = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    claimType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    readStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    detailURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    detailText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    data = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the low ten bits cleared is -1024, meaning every field appeared; JSON with only
        // id and title leaves mask at -4, with bits 2 to 9 still set, so the else branch runs.
        if (mask == -1024) {
            return NotificationItem(
                id = id,
                title = title,
                message = message,
                dateTime = dateTime,
                type = type,
                claimType = claimType,
                readStatus = readStatus,
                detailURL = detailURL,
                detailText = detailText,
                data = data,
            )
        } else {
            // The synthetic constructor takes the ten values, then the mask and a
            // DefaultConstructorMarker passed as null. Set bits in the mask tell Kotlin to use
            // that parameter's default. Every default here is null, so the result matches what the
            // plain constructor would build from the same locals.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NotificationItem> = this.constructorRef ?:
            NotificationItem::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                title,
                message,
                dateTime,
                type,
                claimType,
                readStatus,
                detailURL,
                detailText,
                data,
                mask,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NotificationItem?) {
        // A null item is rejected rather than written as JSON null; callers that need nulls wrap
        // this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("dateTime")
        nullableIntAdapter.toJson(writer, value_.dateTime)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("claimType")
        nullableIntAdapter.toJson(writer, value_.claimType)
        writer.name("readStatus")
        nullableIntAdapter.toJson(writer, value_.readStatus)
        writer.name("detailURL")
        nullableStringAdapter.toJson(writer, value_.detailURL)
        writer.name("detailText")
        nullableStringAdapter.toJson(writer, value_.detailText)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 16 for "NotificationItem" and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationItem").append(')')
    }
}
