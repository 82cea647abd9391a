/*
 * Reads and writes ShopOptionsUseCase.ShopInfoParams as JSON with Moshi. Its only property, token,
 * is @Transient, so the adapter knows no names: fromJson skips every key and returns default
 * params, and toJson writes an empty object.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ShopOptionsUseCase_ShopInfoParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<ShopOptionsUseCase.ShopInfoParams>() {
    /**
     * With no names listed, selectName returns -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): ShopOptionsUseCase.ShopInfoParams {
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
        return ShopOptionsUseCase.ShopInfoParams()
    }

    override fun toJson(writer: JsonWriter, value_: ShopOptionsUseCase.ShopInfoParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * 55 is the exact length: 21 characters of prefix, 33 of type name and 1 closing paren.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ShopOptionsUseCase.ShopInfoParams").append(')')
    }
}
