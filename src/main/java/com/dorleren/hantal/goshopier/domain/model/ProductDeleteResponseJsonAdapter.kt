/*
 * Converts ProductDeleteResponse to and from JSON with Moshi. fromJson walks the object's names
 * and matches each against a fixed option list by index, handing the value to a nullable Int or
 * String adapter. toJson writes all three names in a fixed order, including those whose values are
 * null. Both value adapters come from the Moshi instance given to the constructor.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDeleteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDeleteResponse>() {
    /**
     * Indexes 0, 1 and 2 in this list must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorText", "status")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorText")

    override fun fromJson(reader: JsonReader): ProductDeleteResponse {
        var errorCode: Int? = null
        var errorText: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. If a key appears twice, the later
            // value overwrites the earlier one. A key that never appears leaves its field null.
            when (reader.selectName(options)) {
                0 -> errorCode = nullableIntAdapter.fromJson(reader)
                1 -> errorText = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductDeleteResponse(
                errorCode = errorCode,
                errorText = errorText,
                status = status)
    }

    override fun toJson(writer: JsonWriter, value_: ProductDeleteResponse?) {
        // A null response is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductDeleteResponse)"
    }
}
