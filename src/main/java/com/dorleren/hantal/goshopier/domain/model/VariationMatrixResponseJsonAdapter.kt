/*
 * Converts between JSON and VariationMatrixResponse in the shape Moshi codegen produces. The
 * constructor asks Moshi once for delegate adapters for the Int, String and List<VariationMatrix>
 * field types. fromJson matches each key to its index in options, keeps the values in locals and
 * builds the data class only after the object closes. toJson writes the same four keys in a fixed
 * order. The JSON key variationList maps to the property variationMatrixList.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VariationMatrixResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariationMatrixResponse>() {

    /**
     * selectName returns a name's position in this list, so errorCode is 0 and variationList is 3;
     * reordering these names without changing the when branches would route values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorText",
        "status", "variationList")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "errorCode")

    /**
     * One String adapter serves both errorText and status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "errorText")

    /**
     * The last argument only labels the property in Moshi's error messages; the key actually read
     * into it is variationList.
     */
    private val nullableListOfVariationMatrixAdapter:
            JsonAdapter<List<VariationMatrix>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VariationMatrix::class.java),
            emptySet(), "variationMatrixList")

    override fun fromJson(reader: JsonReader): VariationMatrixResponse {
        var errorCode: Int? = null
        var errorText: String? = null
        var status: String? = null
        var variationMatrixList: List<VariationMatrix>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the input leaves its local null, and a repeated key overwrites the
            // earlier value. For example, {"status":"ok","extra":1} sets status to ok, reaches -1
            // for extra and skips it, and leaves the other three properties null.
            when (reader.selectName(options)) {
                0 -> errorCode = nullableIntAdapter.fromJson(reader)
                1 -> errorText = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                3 -> variationMatrixList = nullableListOfVariationMatrixAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VariationMatrixResponse(
            errorCode = errorCode,
            errorText = errorText,
            status = status,
            variationMatrixList = variationMatrixList
        )
    }

    override fun toJson(writer: JsonWriter, value: VariationMatrixResponse?) {
        // A null response cannot be written here; the message points callers to the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value.errorText)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        // Each key is written even when its value is null; the writer's serializeNulls setting
        // decides whether such a null pair appears in the output.
        writer.name("variationList")
        nullableListOfVariationMatrixAdapter.toJson(writer, value.variationMatrixList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VariationMatrixResponse)"
}
