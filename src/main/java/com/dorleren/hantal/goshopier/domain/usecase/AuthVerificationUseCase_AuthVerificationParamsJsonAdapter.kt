/*
 * Turns AuthVerificationParams into a JSON object with the keys code, userId, requestType and
 * requestAction, and back again. fromJson walks the object once, keeps each known key's value in a
 * local and skips any other key, then builds the params only after the closing brace. toJson
 * writes all four keys in that same fixed order. Two String adapters are taken from the Moshi
 * instance when the adapter is built: one for code, which may be null, and one shared by the three
 * required strings.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter

class AuthVerificationUseCase_AuthVerificationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthVerificationUseCase.AuthVerificationParams>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("AuthVerificationUseCase.AuthVerificationParams")
    append(')')
  }

  /**
   * The position in this list is the index that selectName returns, so the when branches 0 to 3
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "userId", "requestType",
      "requestAction")

  private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * This adapter also decodes and encodes requestType and requestAction.
   */
  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  public override fun fromJson(reader: JsonReader): AuthVerificationUseCase.AuthVerificationParams {
    reader.beginObject()
    var code: String? = null
    var userId: String? = null
    var requestType: String? = null
    var requestAction: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // code accepts an explicit JSON null, and a missing key also leaves it null.
        0 -> code = this.codeAdapter.fromJson(reader)
        // For the required fields an explicit JSON null fails at once, while a key that never
        // appears fails later, when the params are built.
        1 -> userId = this.userIdAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("userId", "userId", reader)
        2 -> requestType = this.userIdAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("requestType", "requestType", reader)
        3 -> requestAction = this.userIdAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("requestAction", "requestAction", reader)
        else -> continue
      }
    }
    reader.endObject()

    // If a key occurs twice the last value wins; an object lacking userId, requestType or
    // requestAction throws missingProperty here, after the whole object has been consumed.
    val _result: AuthVerificationUseCase.AuthVerificationParams =
            AuthVerificationUseCase.AuthVerificationParams(
        code = code,
        userId = userId ?: throw JsonErrors.missingProperty("userId", "userId", reader),
        requestType = requestType ?: throw JsonErrors.missingProperty("requestType", "requestType",
            reader),
        requestAction = requestAction ?: throw JsonErrors.missingProperty("requestAction",
            "requestAction", reader),
    )
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: AuthVerificationUseCase.AuthVerificationParams?): Unit {
    if (value_ == null) {
      // This adapter cannot write a null params object as JSON null by itself; wrapping it with
      // nullSafe() handles that case before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.name("requestType")
    userIdAdapter.toJson(writer, value_.requestType)
    writer.name("requestAction")
    userIdAdapter.toJson(writer, value_.requestAction)
    writer.endObject()
  }}
