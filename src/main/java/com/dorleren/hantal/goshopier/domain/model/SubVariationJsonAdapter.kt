/*
 * Reads and writes SubVariation as a JSON object with only the keys id and name. isSelected is
 * never read or written, so every decoded instance starts unselected.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubVariationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubVariation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name")

    /**
     * The boxed Integer adapter lets a JSON null id decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): SubVariation {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // isSelected is not passed, so it takes its default false whatever the JSON held.
        return SubVariation(
            id = id,
            name = name
        )
    }

    /**
     * A null value throws; use nullSafe() for nullable output. A null id or name is written as a
     * JSON null, which stays in the output only when serializeNulls is set.
     */
    override fun toJson(writer: JsonWriter, value: SubVariation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 prefix characters, 12 for SubVariation and one parenthesis.
     */
    override fun toString(): String = buildString (34) {
            append("GeneratedJsonAdapter(").append("SubVariation").append(')') }
}
