/*
 * Moshi adapter for GetAccountInfoParams, whose only property, token, is @Transient, so its JSON
 * form is always an empty object.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class GetAccountInfoUseCase_GetAccountInfoParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAccountInfoUseCase.GetAccountInfoParams>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each name and value is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String =
      "GeneratedJsonAdapter(GetAccountInfoUseCase.GetAccountInfoParams)"

  public override fun fromJson(reader: JsonReader): GetAccountInfoUseCase.GetAccountInfoParams {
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
    // Whatever the input holds, the result has token at its default empty string.
    return GetAccountInfoUseCase.GetAccountInfoParams()
  }

  public override fun toJson(writer: JsonWriter, value_: GetAccountInfoUseCase.GetAccountInfoParams?) {
      if (value_ == null) {
          // A null value throws before anything is written.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.endObject()
  }
}
