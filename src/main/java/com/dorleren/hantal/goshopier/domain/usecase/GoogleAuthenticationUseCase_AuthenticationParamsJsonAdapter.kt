package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonUtils
import unnamed.StringHelper
import unnamed.f22

public class GoogleAuthenticationUseCase_AuthenticationParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleAuthenticationUseCase.AuthenticationParams>() {
  /**
   * Option indices 0 to 8 must stay in step with the when branches below; reordering names shifts
   * which variable each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "authCode", "hash", "deviceBrand",
      "deviceModel", "deviceOsVersion", "language", "appVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "appVersion")

  public override fun toString(): String =
      "GeneratedJsonAdapter(GoogleAuthenticationUseCase.AuthenticationParams)"

  public override
      fun fromJson(reader: JsonReader): GoogleAuthenticationUseCase.AuthenticationParams {
    // Null here means the property was never seen; all nine are required.
    var email: String? = null
    var password: String? = null
    var authCode: String? = null
    var hash: String? = null
    var deviceBrand: String? = null
    var deviceModel: String? = null
    var deviceOsVersion: String? = null
    var language: String? = null
    var appVersion: Int? = null
    reader.l()
    // A repeated property overwrites the earlier value, so the last one wins.
    while (reader.y()) {
        when (reader.s0(options)) {
          -1 -> {
              // Unknown name, skip it.
              reader.v0()
              reader.x0()
          }
          // An explicit JSON null fails at once with unexpectedNull, rather than waiting for the
          // missing-property check.
          0 -> email = stringAdapter.fromJson(reader) ?: throw
              JsonUtils.unexpectedNull("email", "email", reader)
          1 -> password = stringAdapter.fromJson(reader) ?: throw
              JsonUtils.unexpectedNull("password", "password", reader)
          2 -> authCode = stringAdapter.fromJson(reader) ?: throw
              JsonUtils.unexpectedNull("authCode", "authCode", reader)
          3 -> hash = stringAdapter.fromJson(reader) ?: throw
              JsonUtils.unexpectedNull("hash", "hash", reader)
          4 -> deviceBrand = stringAdapter.fromJson(reader) ?: throw
              JsonUtils.unexpectedNull("deviceBrand", "deviceBrand", reader)
          5 -> deviceModel = stringAdapter.fromJson(reader) ?: throw
              JsonUtils.unexpectedNull("deviceModel", "deviceModel", reader)
          6 -> deviceOsVersion = stringAdapter.fromJson(reader) ?: throw
              JsonUtils.unexpectedNull("deviceOsVersion", "deviceOsVersion", reader)
          7 -> language = stringAdapter.fromJson(reader) ?: throw
              JsonUtils.unexpectedNull("language", "language", reader)
          // appVersion uses the primitive int adapter, so a non-numeric value fails while it is
          // being read.
          8 -> appVersion = intAdapter.fromJson(reader) ?: throw
              JsonUtils.unexpectedNull("appVersion", "appVersion", reader)
        }
    }
    reader.s()
    // Missing properties are reported here, after the whole object is consumed; checks run from
    // email onward and the first absent one throws.
    return GoogleAuthenticationUseCase.AuthenticationParams(
        email = email ?: throw JsonUtils.missingProperty("email", "email", reader),
        password = password ?: throw JsonUtils.missingProperty("password", "password",
            reader),
        authCode = authCode ?: throw JsonUtils.missingProperty("authCode", "authCode", reader),
        hash = hash ?: throw JsonUtils.missingProperty("hash", "hash", reader),
        deviceBrand = deviceBrand ?: throw JsonUtils.missingProperty("deviceBrand",
            "deviceBrand", reader),
        deviceModel = deviceModel ?: throw JsonUtils.missingProperty("deviceModel",
            "deviceModel", reader),
        deviceOsVersion = deviceOsVersion ?: throw JsonUtils.missingProperty("deviceOsVersion",
            "deviceOsVersion", reader),
        language = language ?: throw JsonUtils.missingProperty("language", "language",
            reader),
        appVersion = appVersion ?: throw JsonUtils.missingProperty("appVersion",
            "appVersion", reader)
    )
  }

  public override
      fun toJson(writer: f22, value_: GoogleAuthenticationUseCase.AuthenticationParams?) {
    // A null value reaches fail with the nullSafe hint and returns before anything is written.
    if (value_ == null) {
      StringHelper.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // Every field is written, password and hash included, in the same order as the options list.
    writer.l()
    writer.H("email")
    stringAdapter.toJson(writer, value_.email)
    writer.H("password")
    stringAdapter.toJson(writer, value_.password)
    writer.H("authCode")
    stringAdapter.toJson(writer, value_.authCode)
    writer.H("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.H("deviceBrand")
    stringAdapter.toJson(writer, value_.deviceBrand)
    writer.H("deviceModel")
    stringAdapter.toJson(writer, value_.deviceModel)
    writer.H("deviceOsVersion")
    stringAdapter.toJson(writer, value_.deviceOsVersion)
    writer.H("language")
    stringAdapter.toJson(writer, value_.language)
    writer.H("appVersion")
    intAdapter.toJson(writer, value_.appVersion)
    writer.w()
  }
}
