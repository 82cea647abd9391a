/*
 * Converts a GetHintBottomSheetResponse to and from JSON with Moshi. Every property is nullable
 * with a default, so fromJson accepts any subset of the four keys and records in mask0 which ones
 * appeared; toJson always writes all four. When every key is present the constructor is called
 * directly. Otherwise the Kotlin defaults constructor is found by reflection, cached in
 * constructorRef, and given the mask so it can fill in the missing fields.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class GetHintBottomSheetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetHintBottomSheetResponse>() {
    /**
     * The order of these names fixes both the when branch indices in fromJson and the mask bit
     * each field clears, from errorText at bit 0 to status at bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorText", "hintBody",
            "errorCode", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorText")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "errorCode")

    @Volatile
    private var constructorRef: Constructor<GetHintBottomSheetResponse>? = null

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(GetHintBottomSheetResponse)") }

    override fun fromJson(reader: JsonReader): GetHintBottomSheetResponse {
        reader.beginObject()

        var errorText: String? = null
        var hintBody: String? = null
        var errorCode: Int? = null
        var status: String? = null
        // Starts with all bits set; reading a key clears its bit, even when the value is JSON
        // null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    errorText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    hintBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with bits 0 to 3 cleared, so this path needs all four keys. For
        // {"hintBody":"x"}, only bit 1 is cleared, mask0 is 0xfffffffd, and the reflective path
        // leaves the other three at their null defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return GetHintBottomSheetResponse(
                    errorText = errorText,
                    hintBody = hintBody,
                    errorCode = errorCode,
                    status = status
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GetHintBottomSheetResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Stored after the lookup so later calls skip reflection; concurrent callers may
                // each perform the lookup once.
                this.constructorRef = it
            }
            // mask0 tells the defaults constructor which parameters to replace with their
            // defaults, and null fills the marker parameter.
            return localConstructor.newInstance(
                    errorText,
                    hintBody,
                    errorCode,
                    status,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is rejected; each field is written through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: GetHintBottomSheetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value_.errorText)
        writer.name("hintBody")
        nullableStringAdapter.toJson(writer, value_.hintBody)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
