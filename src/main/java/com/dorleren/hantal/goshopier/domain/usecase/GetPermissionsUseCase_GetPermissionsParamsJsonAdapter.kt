/*
 * Moshi adapter for GetPermissionsParams; because token is @Transient, nothing is read from or
 * written to the JSON object.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class GetPermissionsUseCase_GetPermissionsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPermissionsUseCase.GetPermissionsParams>() {
  /**
   * An empty option list makes every key unknown to selectName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String =
      "GeneratedJsonAdapter(GetPermissionsUseCase.GetPermissionsParams)"

  public override fun fromJson(reader: JsonReader): GetPermissionsUseCase.GetPermissionsParams {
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
    // Every parsed object yields the same result: token at its empty-string default.
    return GetPermissionsUseCase.GetPermissionsParams()
  }

  public override fun toJson(writer: JsonWriter, value_: GetPermissionsUseCase.GetPermissionsParams?) {
      if (value_ == null) {
          // Throws on null before the writer is touched.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.endObject()
  }
}
