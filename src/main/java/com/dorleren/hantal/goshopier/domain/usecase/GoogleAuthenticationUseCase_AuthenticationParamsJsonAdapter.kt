/*
 * Moshi adapter that converts AuthenticationParams to and from a JSON object with nine fields:
 * eight strings and the int appVersion. fromJson treats every field as required and non-null. A
 * JSON null throws unexpectedNull at once, and a field still missing at the end throws
 * missingProperty. toJson writes all nine names in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class GoogleAuthenticationUseCase_AuthenticationParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleAuthenticationUseCase.AuthenticationParams>() {
  /**
   * The order of these names sets the indices selectName returns below, 0 for email through 8 for
   * appVersion, so reordering them would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "authCode", "hash", "deviceBrand",
      "deviceModel", "deviceOsVersion", "language", "appVersion")

  /**
   * One String adapter serves all eight string fields; the "email" argument only names a field for
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Adapter for the primitive int, used only for appVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "appVersion")

  public override fun toString(): String =
      "GeneratedJsonAdapter(GoogleAuthenticationUseCase.AuthenticationParams)"

  /**
   * Each local stays null until its key is read, which is how the final check tells a missing key
   * from a present one.
   */
  public override
      fun fromJson(reader: JsonReader): GoogleAuthenticationUseCase.AuthenticationParams {
    var email: String? = null
    var password: String? = null
    var authCode: String? = null
    var hash: String? = null
    var deviceBrand: String? = null
    var deviceModel: String? = null
    var deviceOsVersion: String? = null
    var language: String? = null
    var appVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        when (reader.selectName(options)) {
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
          // Example: {"email":null,...} throws here at once, while leaving out email gets as far
          // as the constructor call below.
          0 -> email = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("email", "email", reader)
          1 -> password = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("password", "password", reader)
          2 -> authCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("authCode", "authCode", reader)
          3 -> hash = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hash", "hash", reader)
          4 -> deviceBrand = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceBrand", "deviceBrand", reader)
          5 -> deviceModel = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceModel", "deviceModel", reader)
          6 -> deviceOsVersion = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceOsVersion", "deviceOsVersion", reader)
          7 -> language = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("language", "language", reader)
          8 -> appVersion = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("appVersion", "appVersion", reader)
        }
    }
    reader.endObject()
    // The Elvis checks run in argument order, so when several keys are missing the error names the
    // first one, email before password and so on.
    return GoogleAuthenticationUseCase.AuthenticationParams(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password",
            reader),
        authCode = authCode ?: throw Util.missingProperty("authCode", "authCode", reader),
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        deviceBrand = deviceBrand ?: throw Util.missingProperty("deviceBrand",
            "deviceBrand", reader),
        deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel",
            "deviceModel", reader),
        deviceOsVersion = deviceOsVersion ?: throw Util.missingProperty("deviceOsVersion",
            "deviceOsVersion", reader),
        language = language ?: throw Util.missingProperty("language", "language",
            reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion",
            "appVersion", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: GoogleAuthenticationUseCase.AuthenticationParams?) {
    // A null value throws with the nullSafe hint before anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written on each call, in the same order as options, so the output always has
    // exactly nine keys.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("authCode")
    stringAdapter.toJson(writer, value_.authCode)
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("deviceBrand")
    stringAdapter.toJson(writer, value_.deviceBrand)
    writer.name("deviceModel")
    stringAdapter.toJson(writer, value_.deviceModel)
    writer.name("deviceOsVersion")
    stringAdapter.toJson(writer, value_.deviceOsVersion)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("appVersion")
    intAdapter.toJson(writer, value_.appVersion)
    writer.endObject()
  }
}
