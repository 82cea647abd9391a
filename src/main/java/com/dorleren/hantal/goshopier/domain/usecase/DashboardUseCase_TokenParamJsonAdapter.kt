/*
 * Moshi adapter for DashboardUseCase.TokenParam that maps no JSON names. Reading accepts any
 * object and returns a TokenParam built with no arguments, and writing emits an empty object.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class DashboardUseCase_TokenParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DashboardUseCase.TokenParam>() {
  /**
   * With an empty Options, selectName returns -1 for every name, so each name and its value are
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): DashboardUseCase.TokenParam {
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
    return DashboardUseCase.TokenParam(
    )
  }

  override fun toJson(writer: JsonWriter, value_: DashboardUseCase.TokenParam?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DashboardUseCase.TokenParam").append(')')
    }
}
