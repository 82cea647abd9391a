/*
 * Maps an upload response between JSON and PictureUploadResponse, with one nullable Int and four
 * nullable String properties. Unknown keys are skipped. A five-bit mask tracks which of the known
 * keys were read. If all were read, the primary constructor builds the object; otherwise a
 * reflectively located defaults constructor is used and cached. Writing emits every property under
 * its JSON name in declaration order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

/**
 * Adapter for [PictureUploadResponse].
 */
class PictureUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PictureUploadResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "errorCode", "errorText", "fileName", "oldFileName", "status")

    /**
     * Uses the boxed Int type so the property can hold null. A single String adapter below serves
     * all four text properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorText")

    /**
     * Stays null until the first response that lacks a key. Once stored, later calls reuse it
     * without reflection. A race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PictureUploadResponse>? = null

    override fun fromJson(reader: JsonReader): PictureUploadResponse {
        var errorCode: Int? = null
        var errorText: String? = null
        var fileName: String? = null
        var oldFileName: String? = null
        var status: String? = null

        reader.beginObject()
        // Each bit is cleared once its property was read; missing ones fall back to defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { errorCode = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { errorText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { fileName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { oldFileName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                4 -> { status = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 16.inv() }
            }
        }
        reader.endObject()

        // -32 is -1 with the low bits 1+2+4+8+16 = 31 cleared, meaning every key appeared. If only
        // status is missing, the mask is -1 & ~15 = -16. Bit 16 then stays set, so the defaults
        // constructor gives status its declared default of null.
        if (mask0 == -32) {
            return PictureUploadResponse(errorCode, errorText, fileName, oldFileName, status)
        }

        var localConstructor = constructorRef
        if (localConstructor == null) {
            // These parameter types must match Kotlin's defaults constructor exactly: the five
            // properties in declaration order, an int mask whose set bits select defaults, and a
            // marker. If they don't match, getDeclaredConstructor throws NoSuchMethodException.
            localConstructor = PictureUploadResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,                 // Int? errorCode
                String::class.java,                        // String? errorText
                String::class.java,                        // String? fileName
                String::class.java,                        // String? oldFileName
                String::class.java,                        // String? status
                Int::class.javaPrimitiveType,              // mask0
                DefaultConstructorMarker::class.java
            )
            constructorRef = localConstructor
        }

        // The trailing null fills the marker parameter. The mask decides, property by property,
        // whether the read value or the default is used.
        return localConstructor.newInstance(
            errorCode, errorText, fileName, oldFileName, status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PictureUploadResponse?) {
        if (value_ == null) {
            // Every property is written, nulls included. Whether a null value actually shows up in
            // the output depends on the writer's serializeNulls setting.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value_.errorText)
        writer.name("fileName")
        nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("oldFileName")
        nullableStringAdapter.toJson(writer, value_.oldFileName)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PictureUploadResponse)"
}
