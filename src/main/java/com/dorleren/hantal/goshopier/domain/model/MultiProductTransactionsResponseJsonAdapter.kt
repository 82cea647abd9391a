/*
 * Reads and writes MultiProductTransactionsResponse as a JSON object with Moshi, over five keys
 * including link. Parsing walks the object once, fills local variables from the nullable String,
 * Int and ErrorInfo adapters, and clears one mask bit for each key it reads. The mask then decides
 * between the plain constructor and the reflective defaults constructor, whose lookup is cached in
 * constructorRef. Writing emits all five keys in declaration order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

class MultiProductTransactionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MultiProductTransactionsResponse>() {
    /**
     * The index order (status, errorText, errorCode, errorInfo, link) is what the when branches
     * and mask bits 0 to 4 rely on; reordering one without the other puts values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "errorText", "errorCode",
            "errorInfo", "link")

    /**
     * Used for status, errorText and link alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "status")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "errorCode")

    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> = moshi.adapter(
        ErrorInfo::class.java, emptySet(),
        "errorInfo")

    @Volatile
    private var constructorRef: Constructor<MultiProductTransactionsResponse>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("MultiProductTransactionsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MultiProductTransactionsResponse {
        var status: String? = null
        var errorText: String? = null
        var errorCode: Int? = null
        var errorInfo: ErrorInfo? = null
        var link: String? = null
        // Every bit starts set, and each key read clears its own bit. If only status and link
        // arrive, bits 0 and 4 are cleared, giving 0xffffffee, so errorText, errorCode and
        // errorInfo take their declared defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errorText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    errorInfo = nullableErrorInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all clear, so no parameter needs its default.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MultiProductTransactionsResponse(
                status,
                errorText,
                errorCode,
                errorInfo,
                link
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MultiProductTransactionsResponse> = this.constructorRef ?:
            MultiProductTransactionsResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaObjectType, ErrorInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The argument list ends with the mask and a null marker, matching the Int and
            // DefaultConstructorMarker types passed to getDeclaredConstructor.
            return localConstructor.newInstance(
                status,
                errorText,
                errorCode,
                errorInfo,
                link,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null object rather than writing JSON null; callers needing that must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: MultiProductTransactionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)

        writer.name("errorText")
        this.nullableStringAdapter.toJson(writer, value_.errorText)

        writer.name("errorCode")
        this.nullableIntAdapter.toJson(writer, value_.errorCode)

        writer.name("errorInfo")
        this.nullableErrorInfoAdapter.toJson(writer, value_.errorInfo)

        writer.name("link")
        this.nullableStringAdapter.toJson(writer, value_.link)

        writer.endObject()
    }
}
