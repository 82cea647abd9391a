/*
 * Converts JSON objects with the keys status, errorCode, errorInfo, errorText and data to
 * CreateCargoCode values and back. fromJson matches each key against a fixed options list and
 * decodes its value with a nested adapter taken from the Moshi instance at construction. It also
 * records each key it has seen in a bit mask. When every key appeared, the primary constructor is
 * called directly; otherwise a reflectively found default-arguments constructor receives the mask,
 * so absent properties get their defaults. toJson writes the same five keys in the same order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("DEPRECATION")
class CreateCargoCodeJsonAdapter(
    moshi: Moshi
): JsonAdapter<CreateCargoCode>() {

    @Volatile
    private var constructorRef: Constructor<CreateCargoCode>? = null

    /**
     * selectName returns a name's index in this list, so this order must match the numbered
     * branches in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "errorCode", "errorInfo", "errorText", "data")

    /**
     * Shared by status and errorText, which are both read and written as nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> = moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")

    private val nullableVerificationFailedDataAdapter: JsonAdapter<VerificationFailedData?> = moshi.adapter(VerificationFailedData::class.java, emptySet(), "data")

    override fun toString(): String {
        // Capacity 37 is the exact length: 21 characters of "GeneratedJsonAdapter(", 15 of
        // "CreateCargoCode" and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("CreateCargoCode")
            append(")")
        }
    }

    override fun fromJson(reader: JsonReader): CreateCargoCode {
        reader.beginObject()
        var status: String? = null
        var errorCode: Int? = null
        var errorInfo: ErrorInfo? = null
        var errorText: String? = null
        var data: VerificationFailedData? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property is set to null
                    // rather than to its default.
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    errorInfo = nullableErrorInfoAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    errorText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    data = nullableVerificationFailedDataAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Keys missing from options come back as -1; skipping both the name and its
                    // whole value keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the five low bits 0x1F cleared, meaning all five keys appeared; if only
        // "data" is absent the mask stays -16 and the reflective path runs.
        if (mask == -32) {
            return CreateCargoCode(
                status = status,
                errorCode = errorCode,
                errorInfo = errorInfo,
                errorText = errorText,
                data = data
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<CreateCargoCode> = this.constructorRef
            ?: CreateCargoCode::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                ErrorInfo::class.java,
                String::class.java,
                VerificationFailedData::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(status, errorCode, errorInfo, errorText, data, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CreateCargoCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("errorInfo")
        nullableErrorInfoAdapter.toJson(writer, value_.errorInfo)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value_.errorText)
        writer.name("data")
        nullableVerificationFailedDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
