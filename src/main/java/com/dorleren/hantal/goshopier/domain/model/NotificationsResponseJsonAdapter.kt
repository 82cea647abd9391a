/*
 * Converts NotificationsResponse to and from JSON with Moshi, for six nullable keys. fromJson
 * matches each key against the options table, decodes its value with one of three shared delegate
 * adapters, and records in a bit mask which keys appeared. When every key appeared it calls the
 * plain constructor. Otherwise it looks up, caches and calls the defaults-aware constructor, so
 * that absent fields take their declared defaults. toJson writes the six fields back in a fixed
 * order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsResponse>() {
    @Volatile
    private var constructorRef: Constructor<NotificationsResponse>? = null

    /**
     * The key order sets the index that selectName returns, so it must match the 0 to 5 branches
     * in fromJson and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "notifications",
        "status",
        "errorText",
        "claimExists",
        "infoCount",
        "claimCount"
    )

    private val nullableListOfNullableNotificationItemAdapter: JsonAdapter<List<NotificationItem?>?> =
        moshi.adapter<List<NotificationItem?>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                NotificationItem::class.java
            ),
            emptySet(),
            "notifications"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "status")

    /**
     * Uses the boxed Integer type so that JSON null decodes to null. The adapter is shared by
     * claimExists, infoCount and claimCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "claimExists")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("NotificationsResponse").append(')') }

    override fun fromJson(reader: JsonReader): NotificationsResponse {
        // Each bit that is cleared marks a field that was present in the JSON
        var mask = -1
        var notifications: List<NotificationItem?>? = null
        var status: String? = null
        var errorText: String? = null
        var claimExists: Int? = null
        var infoCount: Int? = null
        var claimCount: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for keys not listed in options; that branch skips both the
            // name and its value, so unknown keys are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null replaces the declared
                    // default; only a missing key keeps the default. A repeated key overwrites the
                    // earlier value.
                    notifications = nullableListOfNullableNotificationItemAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    errorText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    claimExists = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    infoCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    claimCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> reader.apply { skipName(); skipValue() }
            }
        }

        reader.endObject()

        // -64 is -1 with its low six bits cleared, which happens only when all six keys appeared.
        // For example, with status missing the mask is -62 (bit value 2 still set), and control
        // falls through to the defaults constructor.
        if (mask == -64) {
            return NotificationsResponse(
                notifications = notifications,
                status = status,
                errorText = errorText,
                claimExists = claimExists,
                infoCount = infoCount,
                claimCount = claimCount
            )
        }

        // Some fields were absent: use the defaults constructor so their default values apply
        val localConstructor: Constructor<NotificationsResponse> = this.constructorRef
            ?: NotificationsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Each set bit in mask tells the constructor to use that parameter's default instead of
        // the passed value; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            notifications,
            status,
            errorText,
            claimExists,
            infoCount,
            claimCount,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationsResponse?) {
        val v = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        // Every field name is written even when its value is null; Moshi's JsonWriter then drops
        // the pair unless serializeNulls is enabled.
        writer.name("notifications")
        nullableListOfNullableNotificationItemAdapter.toJson(writer, v.notifications)

        writer.name("status")
        nullableStringAdapter.toJson(writer, v.status)

        writer.name("errorText")
        nullableStringAdapter.toJson(writer, v.errorText)

        writer.name("claimExists")
        nullableIntAdapter.toJson(writer, v.claimExists)

        writer.name("infoCount")
        nullableIntAdapter.toJson(writer, v.infoCount)

        writer.name("claimCount")
        nullableIntAdapter.toJson(writer, v.claimCount)

        writer.endObject()
    }
}
