package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.StringHelper
import unnamed.f22

public class GetAccountInfoUseCase_GetAccountInfoParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAccountInfoUseCase.GetAccountInfoParams>() {
  /**
   * No names are listed, so every JSON property falls into the -1 branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String =
      "GeneratedJsonAdapter(GetAccountInfoUseCase.GetAccountInfoParams)"

  public override fun fromJson(reader: JsonReader): GetAccountInfoUseCase.GetAccountInfoParams {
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
    // The result always carries the default token; no JSON input can set it.
    return GetAccountInfoUseCase.GetAccountInfoParams()
  }

  public override fun toJson(writer: f22, value_: GetAccountInfoUseCase.GetAccountInfoParams?) {
      if (value_ == null) {
          StringHelper.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
          return
      }
      // An empty object is written, because the transient token is left out.
      writer.l()
      writer.w()
  }
}
