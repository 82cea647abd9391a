/*
 * Converts MultiDiscountTransactionsResponse to and from a JSON object through Moshi, and hands
 * each value to a nullable Int, String or ErrorInfo adapter. fromJson accepts the four known keys
 * in any order, skips any others and records in a bitmask which keys it saw. If all four appeared,
 * it calls the constructor directly; otherwise it passes the mask to the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes the same four keys
 * in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

class MultiDiscountTransactionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MultiDiscountTransactionsResponse>() {
    /**
     * The position of each name is the index that selectName returns, so indices 0 to 3 here must
     * match the when branches and the mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorText", "status", "errorInfo")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "errorText")

    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> = moshi.adapter(
        ErrorInfo::class.java, emptySet(),
        "errorInfo")

    @Volatile
    private var constructorRef: Constructor<MultiDiscountTransactionsResponse>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("MultiDiscountTransactionsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MultiDiscountTransactionsResponse {
        var errorCode: Int? = null
        var errorText: String? = null
        var status: String? = null
        var errorInfo: ErrorInfo? = null
        // Bit i stays set while key i is missing, which tells the defaults constructor to use that
        // parameter's default. For example, reading only errorCode and status clears bits 0 and 2,
        // leaving 0xfffffffa, so errorText and errorInfo fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errorText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    errorInfo = nullableErrorInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // True only when bits 0 to 3 were all cleared; a key sent as JSON null still counts as
        // present.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MultiDiscountTransactionsResponse(
                errorCode,
                errorText,
                status,
                errorInfo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MultiDiscountTransactionsResponse> = this.constructorRef ?:
            MultiDiscountTransactionsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, ErrorInfo::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            return localConstructor.newInstance(
                errorCode,
                errorText,
                status,
                errorInfo,
                mask0,
                null
            )
        }
    }

    /**
     * A null object throws instead of being written as JSON null. Every property is still named,
     * and whether a null one appears as null or is dropped is up to the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: MultiDiscountTransactionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        this.nullableIntAdapter.toJson(writer, value_.errorCode)

        writer.name("errorText")
        this.nullableStringAdapter.toJson(writer, value_.errorText)

        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)

        writer.name("errorInfo")
        this.nullableErrorInfoAdapter.toJson(writer, value_.errorInfo)

        writer.endObject()
    }
}
