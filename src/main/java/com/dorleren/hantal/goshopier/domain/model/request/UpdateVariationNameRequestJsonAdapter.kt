/*
 * Reads and writes UpdateVariationNameRequest as a JSON object with the keys mainVariationId and
 * newValue, passing each value through a shared nullable Int or String adapter. Both constructor
 * defaults are null, so an absent key and an explicit null give the same result, and the
 * constructor can be called directly without a mask.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateVariationNameRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateVariationNameRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mainVariationId", "newValue")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "mainVariationId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "newValue")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateVariationNameRequest)"

  override fun fromJson(reader: JsonReader): UpdateVariationNameRequest {
    var mainVariationId: Int? = null
    var newValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> mainVariationId = nullableIntAdapter.fromJson(reader)
        1 -> newValue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateVariationNameRequest(
        mainVariationId = mainVariationId,
        newValue = newValue
    )
  }

  /**
   * Always writes both keys, even when their values are null; the writer's serializeNulls setting
   * decides whether null entries appear.
   */
  override fun toJson(writer: JsonWriter, value: UpdateVariationNameRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mainVariationId")
    nullableIntAdapter.toJson(writer, value.mainVariationId)
    writer.name("newValue")
    nullableStringAdapter.toJson(writer, value.newValue)
    writer.endObject()
  }
}
