/*
 * Reads and writes VariationResponse JSON the way Moshi's generated adapters do. The constructor
 * fetches the Int, String and List<Variation> adapters from Moshi once, and both directions reuse
 * them. fromJson walks the object and stores each matched name's value in a local, creating the
 * data class only after endObject. toJson emits the four keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VariationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariationResponse>() {

    /**
     * The branch numbers in fromJson are positions in this list, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorText",
        "status", "variationList")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "errorText")

    private val nullableListOfVariationAdapter: JsonAdapter<List<Variation>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Variation::class.java),
            emptySet(), "variationList")

    override fun fromJson(reader: JsonReader): VariationResponse {
        var errorCode: Int? = null
        var errorText: String? = null
        var status: String? = null
        var variationList: List<Variation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unlisted names come back as -1 and are dropped together with their values. For
            // example, {"errorCode":3,"debug":{}} yields errorCode 3, with errorText, status and
            // variationList left null.
            when (reader.selectName(options)) {
                0 -> errorCode = nullableIntAdapter.fromJson(reader)
                1 -> errorText = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                3 -> variationList = nullableListOfVariationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before the result is built, so the reader ends up positioned
        // after this object for any caller reading further.
        reader.endObject()
        return VariationResponse(
            errorCode = errorCode,
            errorText = errorText,
            status = status,
            variationList = variationList,
        )
    }

    override fun toJson(writer: JsonWriter, value: VariationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written in this order; a null field is still passed to its
        // adapter, which writes it as null.
        writer.beginObject()
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value.errorText)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("variationList")
        nullableListOfVariationAdapter.toJson(writer, value.variationList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VariationResponse)"
}
