/*
 * Converts AuthVerificationResponse to and from JSON. fromJson reads status and errorText as
 * strings, hands the data object to the adapter Moshi resolves for AuthVerificationResponseData,
 * and marks each key it sees in mask0. It then uses the direct constructor when all three keys
 * appeared and the cached defaults constructor otherwise. toJson writes the same three keys in
 * order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class AuthVerificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthVerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errorText", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * Resolved once, when this adapter is built, so every nested data value reuses it.
   */
  private val nullableAuthVerificationResponseDataAdapter:
      JsonAdapter<AuthVerificationResponseData?> = moshi.adapter(AuthVerificationResponseData::class.java,
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<AuthVerificationResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AuthVerificationResponse)"

  override fun fromJson(reader: JsonReader): AuthVerificationResponse {
    var mask0 = -1
    var status: String? = null
    var errorText: String? = null
    var `data`: AuthVerificationResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching key in options, or -1 for any other key; for -1
      // the name and its whole value are skipped, so unknown fields do not stop parsing.
      when (reader.selectName(options)) {
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          errorText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          `data` = nullableAuthVerificationResponseDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared. Example: {"status":"ok"} gives 0xfffffffe, so
    // errorText and data fall back to their declared null defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters were present
      return AuthVerificationResponse(
          status = status,
          errorText = errorText,
          data = `data`
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AuthVerificationResponse> =
          this.constructorRef ?: AuthVerificationResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, AuthVerificationResponseData::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        // Kept after the first body that lacks a key, so later such bodies skip the reflective
        // lookup.
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          status, 
          errorText, 
          `data`, 
          mask0, 
          null 
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthVerificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("errorText")
    nullableStringAdapter.toJson(writer, value_.errorText)
    writer.name("data")
    nullableAuthVerificationResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
