/*
 * Maps SetRateUsState to and from JSON as an empty object: reading skips every name and value and
 * returns a default instance whose token is an empty string, and writing emits {}.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RateAppUseCase_SetRateUsStateJsonAdapter(moshi: Moshi) : JsonAdapter<RateAppUseCase.SetRateUsState>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): RateAppUseCase.SetRateUsState {
    reader.beginObject()
    while (reader.hasNext()) {
      // With an empty options list, selectName returns -1 for every name.
      if (reader.selectName(this.options) == -1) {
        reader.skipName()
        reader.skipValue()
      }
    }
    reader.endObject()
    return RateAppUseCase.SetRateUsState()
  }

  public override fun toJson(writer: JsonWriter, value_: RateAppUseCase.SetRateUsState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.endObject()
      return
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RateAppUseCase.SetRateUsState)"
}
