/*
 * Converts MultipleCargoCodeItemError to and from a JSON object with the keys errorCode and
 * errorInfo. Each value is passed to a delegate adapter that the given Moshi instance supplies
 * when the adapter is built. fromJson walks the object's keys and records each known one in a bit
 * mask. It then calls the primary constructor, or, when a key was missing, a cached reflective
 * constructor that lets the class defaults fill the gaps. toJson writes both keys in a fixed
 * order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MultipleCargoCodeItemErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MultipleCargoCodeItemError>() {
    /**
     * The position of each name here sets the branch number that selectName returns in fromJson:
     * errorCode is 0 and errorInfo is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorInfo")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "errorCode")

    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> =
        moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")

    @Volatile
    private var constructorRef: Constructor<MultipleCargoCodeItemError>? = null

    override fun fromJson(reader: JsonReader): MultipleCargoCodeItemError {
        var errorCode: Int? = null
        var errorInfo: ErrorInfo? = null
        // All bits start set, and each key found clears its own bit. Reading only errorCode leaves
        // 0xfffffffe; reading both leaves 0xfffffffc.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errorInfo = nullableErrorInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // selectName returns -1 for keys not in options. Both the name and its whole
                    // value, even a nested object, are skipped so the reader stays in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read; otherwise the defaults constructor fills in the missing ones
        if (mask0 == 0xfffffffc.toInt()) {
            return MultipleCargoCodeItemError(
                errorCode = errorCode,
                errorInfo = errorInfo,
            )
        }
        // Kotlin's defaults constructor takes the two fields plus the mask and a marker. A bit
        // still set tells it to use that parameter's default instead of the value passed. The
        // constructor is looked up on first need and reused from constructorRef afterwards.
        val localConstructor: Constructor<MultipleCargoCodeItemError> =
            this.constructorRef ?: MultipleCargoCodeItemError::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                ErrorInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask is passed unchanged, so only the keys absent from the JSON fall back to their
        // defaults.
        return localConstructor.newInstance(
            errorCode,
            errorInfo,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MultipleCargoCodeItemError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("errorInfo")
        nullableErrorInfoAdapter.toJson(writer, value_.errorInfo)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MultipleCargoCodeItemError").append(')')
    }
}
