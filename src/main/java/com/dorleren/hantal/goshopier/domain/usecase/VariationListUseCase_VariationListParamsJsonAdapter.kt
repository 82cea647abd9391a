/*
 * Moshi adapter for VariationListUseCase.VariationListParams, whose only property, token, is
 * @Transient. Reading skips every key and yields params with token "", and writing gives an empty
 * object.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class VariationListUseCase_VariationListParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<VariationListUseCase.VariationListParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): VariationListUseCase.VariationListParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No JSON key reaches token, so a parsed instance always makes
        // VariationListUseCase.execute fall back to the stored token.
        return VariationListUseCase.VariationListParams()
    }

    override fun toJson(writer: JsonWriter, value_: VariationListUseCase.VariationListParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * 62 = 21 prefix characters + 40 for the type name + 1 paren.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("VariationListUseCase.VariationListParams").append(')')
    }
}
