/*
 * Converts between a JSON object with the keys sms, email and notification and a PermissionType
 * holding three nullable Booleans. One shared Boolean adapter reads and writes all three values.
 * fromJson records in a bit mask which keys appeared. It then calls either the plain constructor
 * or, when some keys were absent, a defaults constructor that it finds by reflection once and
 * caches. toJson always writes all three keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

/**
 * Adapter for [PermissionType].
 */
class PermissionTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionType>() {
    /**
     * The position of each name here is the selectName result that fromJson branches on.
     * Reordering these strings means changing the when branches and the mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sms", "email", "notification")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sms")

    @Volatile
    private var constructorRef: Constructor<PermissionType>? = null

    override fun fromJson(reader: JsonReader): PermissionType {
        var sms: Boolean? = null
        var email: Boolean? = null
        var notification: Boolean? = null

        reader.beginObject()
        // Each bit is cleared once its property was read; missing ones fall back to defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sms = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    email = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    notification = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 1, 2 and 4 from -1 gives -8, so -8 means every key was present, even if
        // its value was an explicit JSON null. A body with only sms leaves -2, whose set bits 2
        // and 4 tell the defaults constructor to use defaults for email and notification.
        if (mask0 == -8) {
            return PermissionType(sms, email, notification)
        }

        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = PermissionType::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, // sms
                Boolean::class.javaObjectType, // email
                Boolean::class.javaObjectType, // notification
                Int::class.javaPrimitiveType, // mask0
                DefaultConstructorMarker::class.java
            )
            constructorRef = localConstructor
        }

        return localConstructor.newInstance(sms, email, notification, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PermissionType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sms")
        nullableBooleanAdapter.toJson(writer, value_.sms)
        writer.name("email")
        nullableBooleanAdapter.toJson(writer, value_.email)
        writer.name("notification")
        nullableBooleanAdapter.toJson(writer, value_.notification)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PermissionType)"
}
