/*
 * Converts RefundResponse to and from JSON with Moshi. status is required, and errorCode,
 * errorInfo and errorText are optional. fromJson tracks which optional fields were present in a
 * bit mask. When all three were present it calls the primary constructor, and otherwise it calls a
 * cached reflective constructor so absent fields take their default values. In both paths a
 * missing or null status raises an error. toJson writes all four names in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefundResponseJsonAdapter(
    moshi: Moshi,
): JsonAdapter<RefundResponse>() {
    /**
     * The index of each name is the branch number in fromJson. status (0) has no mask bit, and
     * bits 1 to 3 belong to the optional fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
                "errorCode",
                "errorInfo",
                "errorText")

    /**
     * status gets a non-null String adapter, kept apart from the nullable one used for errorText.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    /**
     * javaObjectType gives the boxed Integer type, so a JSON null can be held.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "errorCode")

    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> =
            moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "errorText")

    @Volatile
    private var constructorRef: Constructor<RefundResponse>? = null

    override fun fromJson(reader: JsonReader): RefundResponse {
        var status: String? = null
        var errorCode: Int? = null
        var errorInfo: ErrorInfo? = null
        var errorText: String? = null
        // Bit 0 is never cleared because status has no default. Only bits 1 to 3 change as
        // optional fields are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    status = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for status fails at once with an error naming the
                    // field.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    errorCode = this.nullableIntAdapter.fromJson(reader)
                    // Clearing bit 1 marks errorCode as present even if its JSON value was null.
                    // After all three optional fields are read the mask is 0xFFFFFFF1.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    errorInfo = this.nullableErrorInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    errorText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so no default values are needed.
        if (mask0 == 0xFFFFFFF1.toInt()) {
            // status can still be absent even when all optional fields were present, so it is
            // checked here as well.
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }

            return RefundResponse(
                status = status,
                errorCode = errorCode,
                errorInfo = errorInfo,
                errorText = errorText
            )
        } else {
            // errorCode uses the boxed Integer type to match its nullable parameter, and the mask
            // uses a primitive int.
            val localConstructor: Constructor<RefundResponse> = this.constructorRef ?:
                RefundResponse::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaObjectType, ErrorInfo::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // For {"status":"ok"} the mask stays -1, so all three optional fields take their
            // defaults. For {"errorCode":5} the mask is 0xFFFFFFFD but status is null, so this
            // call throws before the constructor runs.
            return localConstructor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                errorCode,
                errorInfo,
                errorText,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RefundResponse?) {
        // A null value is rejected here, so callers that may pass null need the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        // status is written through the non-null adapter, and the optional fields go through their
        // nullable adapters.
        this.stringAdapter.toJson(writer, value.status)
        writer.name("errorCode")
        this.nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("errorInfo")
        this.nullableErrorInfoAdapter.toJson(writer, value.errorInfo)
        writer.name("errorText")
        this.nullableStringAdapter.toJson(writer, value.errorText)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("RefundResponse").append(')')
        }
}
