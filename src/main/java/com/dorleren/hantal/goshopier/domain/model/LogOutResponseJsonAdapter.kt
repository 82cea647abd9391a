/*
 * Converts LogOutResponse to and from a JSON object with the keys errorCode, errorText and status.
 * fromJson reads the object once. For each key it meets, it fills a local and clears one bit of a
 * mask, then picks a constructor from that mask. toJson always writes the three keys in the same
 * order. The reflective constructor found on the first partial read is kept in a field that all
 * later calls on this adapter reuse.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class LogOutResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogOutResponse>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches 0, 1 and 2 and the bits they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode",
            "errorText", "status")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorText")

    /**
     * Concurrent first partial reads may each look up the constructor, and the last write is kept;
     * volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorReference: Constructor<LogOutResponse>? = null

    override fun fromJson(reader: JsonReader): LogOutResponse {
        var errorCode: Int? = null
        var errorText: String? = null
        var status: String? = null
        // All bits start set. A present key clears its bit even when its value is JSON null, so an
        // explicit null is told apart from a missing key. With only status present, the mask is -1
        // with bit 2 cleared, which is -5, so bits 0 and 1 stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    errorText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: the primary constructor can be used directly.
        if (mask0 == 0xfffffff8.toInt()) {
            return LogOutResponse(
                errorCode = errorCode,
                errorText = errorText,
                status = status
            )
        }
        val localConstructorReference = this.constructorReference
        val constructor: Constructor<LogOutResponse> =
                localConstructorReference ?: LogOutResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorReference = it
                }
        // The mask tells the Kotlin default-argument constructor which parameters get their
        // declared defaults, and the trailing null fills the marker parameter.
        return constructor.newInstance(errorCode, errorText, status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: LogOutResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value_.errorText)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LogOutResponse)"
}
