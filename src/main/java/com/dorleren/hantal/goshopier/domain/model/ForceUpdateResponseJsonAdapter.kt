/*
 * Converts between JSON objects and ForceUpdateResponse with Moshi, treating androidMinimumVersion
 * as required and the other four keys as optional. fromJson tracks in a bitmask which optional
 * keys appeared. When all of them did, it calls the constructor directly; otherwise it uses a
 * defaults-applying constructor found by reflection and cached in constructorRef. toJson writes
 * the five keys in the same order as options.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ForceUpdateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForceUpdateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("androidMinimumVersion",
            "errorCode", "errorText", "errorInfo", "status")

    /**
     * Non-null adapter for the required version; a JSON null for that key is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "androidMinimumVersion")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "errorCode")

    /**
     * Reused for both errorText and status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorText")

    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> = moshi.adapter(ErrorInfo::class.java,
            emptySet(), "errorInfo")

    @Volatile
    private var constructorRef: Constructor<ForceUpdateResponse>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ForceUpdateResponse").append(')') }

    override fun fromJson(reader: JsonReader): ForceUpdateResponse {
        var result0: String? = null
        var result1: Int? = null
        var result2: String? = null
        var result3: ErrorInfo? = null
        var result4: String? = null
        // Bits 1-4 track errorCode, errorText, errorInfo and status; bit 0 is never cleared
        // because androidMinimumVersion has no default and is checked separately.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                    // A present key with a JSON null fails here with unexpectedNull, while an
                    // absent key fails later with missingProperty.
                    if (result0 == null) {
                        throw Util.unexpectedNull("androidMinimumVersion",
                                "androidMinimumVersion", reader)
                    }
                }
                1 -> {
                    result1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    result3 = nullableErrorInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is all bits set except 1-4, meaning every optional key appeared; for example,
        // JSON with only androidMinimumVersion and errorCode leaves 0xfffffffd, so the reflective
        // path supplies defaults for errorText, errorInfo and status.
        if (mask0 == 0xffffffe1.toInt()) {
            return ForceUpdateResponse(
                androidMinimumVersion = result0 ?: throw Util.missingProperty("androidMinimumVersion", "androidMinimumVersion", reader),
                errorCode = result1,
                errorText = result2,
                errorInfo = result3,
                status = result4
            )
        } else {
            val localConstructor = this.constructorRef
            // Looked up once and stored; the parameter list mirrors the five properties, followed
            // by the int mask and the marker type, which newInstance fills with null.
            val constructor: Constructor<ForceUpdateResponse> = localConstructor ?:
                    ForceUpdateResponse::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, String::class.java, ErrorInfo::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return constructor.newInstance(
                result0 ?: throw Util.missingProperty("androidMinimumVersion",
                        "androidMinimumVersion", reader),
                result1,
                result2,
                result3,
                result4,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ForceUpdateResponse?) {
        // Null input throws; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("androidMinimumVersion")
        stringAdapter.toJson(writer, value_.androidMinimumVersion)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value_.errorText)
        writer.name("errorInfo")
        nullableErrorInfoAdapter.toJson(writer, value_.errorInfo)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
