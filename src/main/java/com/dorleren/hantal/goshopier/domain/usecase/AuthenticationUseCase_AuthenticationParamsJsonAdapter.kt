/*
 * Reads and writes AuthenticationParams as a flat JSON object of ten keys: nine strings and the
 * integer appVersion. fromJson goes through the object's names once, in whatever order they come.
 * It sends each known name, by its index in options, to a local variable and skips unknown names.
 * Only after endObject does it call the constructor, so a missing key is reported after the whole
 * object is read. toJson writes every field in the options order.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class AuthenticationUseCase_AuthenticationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticationUseCase.AuthenticationParams>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("AuthenticationUseCase.AuthenticationParams")
    append(')')
  }

  /**
   * The index order here is tied to the when branches 0 to 9 in fromJson; inserting a name shifts
   * every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "hash", "deviceBrand",
      "deviceModel", "deviceOsVersion", "language", "appVersion", "devInfo", "devID")

  /**
   * One String adapter serves all nine string fields, from email to devID.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * appVersion goes through the Int adapter, so the JSON value must be a whole number that fits in
   * an Int, or the reader throws.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "appVersion")

  public override fun fromJson(reader: JsonReader): AuthenticationUseCase.AuthenticationParams {
    reader.beginObject()
    var email: String? = null
    var password: String? = null
    var hash: String? = null
    var deviceBrand: String? = null
    var deviceModel: String? = null
    var deviceOsVersion: String? = null
    var language: String? = null
    // The value is boxed so that null can mean the key has not been seen yet, since any Int is a
    // possible appVersion.
    var appVersion: Int? = null
    var devInfo: String? = null
    var devID: String? = null
    // Each pass consumes one name and its value; a repeated key simply overwrites the earlier
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected at the key where it appears, and the error names the
        // field.
        0 -> email = this.stringAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("email", "email", reader)
        1 -> password = this.stringAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("password", "password", reader)
        2 -> hash = this.stringAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("hash", "hash", reader)
        3 -> deviceBrand = this.stringAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("deviceBrand", "deviceBrand", reader)
        4 -> deviceModel = this.stringAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("deviceModel", "deviceModel", reader)
        5 -> deviceOsVersion = this.stringAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("deviceOsVersion", "deviceOsVersion", reader)
        6 -> language = this.stringAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("language", "language", reader)
        7 -> appVersion = this.intAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("appVersion", "appVersion", reader)
        8 -> devInfo = this.stringAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("devInfo", "devInfo", reader)
        9 -> devID = this.stringAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("devID", "devID", reader)
        else -> continue
      }
    }
    reader.endObject()

    // Missing keys are checked in constructor argument order, so with both hash and language
    // absent the error names hash, the first one reached.
    val _result: AuthenticationUseCase.AuthenticationParams =
            AuthenticationUseCase.AuthenticationParams(
        email = email ?: throw JsonErrors.missingProperty("email", "email", reader),
        password = password ?: throw JsonErrors.missingProperty("password", "password", reader),
        hash = hash ?: throw JsonErrors.missingProperty("hash", "hash", reader),
        deviceBrand = deviceBrand ?: throw JsonErrors.missingProperty("deviceBrand", "deviceBrand",
            reader),
        deviceModel = deviceModel ?: throw JsonErrors.missingProperty("deviceModel", "deviceModel",
            reader),
        deviceOsVersion = deviceOsVersion ?: throw
            JsonErrors.missingProperty("deviceOsVersion", "deviceOsVersion", reader),
        language = language ?: throw JsonErrors.missingProperty("language", "language", reader),
        appVersion = appVersion ?: throw JsonErrors.missingProperty("appVersion", "appVersion",
            reader),
        devInfo = devInfo ?: throw JsonErrors.missingProperty("devInfo", "devInfo", reader),
        devID = devID ?: throw JsonErrors.missingProperty("devID", "devID", reader),
    )
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: AuthenticationUseCase.AuthenticationParams?): Unit {
    // Writing a null params object needs the nullSafe() wrapper; without it this method throws
    // instead of writing null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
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
    // appVersion is written as a JSON number, not as a string.
    intAdapter.toJson(writer, value_.appVersion)
    writer.name("devInfo")
    stringAdapter.toJson(writer, value_.devInfo)
    writer.name("devID")
    stringAdapter.toJson(writer, value_.devID)
    writer.endObject()
  }}
