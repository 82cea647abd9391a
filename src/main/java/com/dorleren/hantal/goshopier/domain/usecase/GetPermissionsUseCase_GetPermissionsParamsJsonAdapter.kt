package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.StringHelper
import unnamed.f22

public class GetPermissionsUseCase_GetPermissionsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPermissionsUseCase.GetPermissionsParams>() {
  /**
   * With an empty options list, every property in the input is treated as unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String =
      "GeneratedJsonAdapter(GetPermissionsUseCase.GetPermissionsParams)"

  public override fun fromJson(reader: JsonReader): GetPermissionsUseCase.GetPermissionsParams {
    reader.l()
    while (reader.y()) {
        when (reader.s0(options)) {
          -1 -> {
              // Unknown name, skip it.
              reader.v0()
              reader.x0()
          }
        }
    }
    reader.s()
    // Input content never affects the result; token always keeps its default.
    return GetPermissionsUseCase.GetPermissionsParams()
  }

  public override fun toJson(writer: f22, value_: GetPermissionsUseCase.GetPermissionsParams?) {
      if (value_ == null) {
          StringHelper.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
          return
      }
      // Nothing is written between the two calls, since token is transient.
      writer.l()
      writer.w()
  }
}
