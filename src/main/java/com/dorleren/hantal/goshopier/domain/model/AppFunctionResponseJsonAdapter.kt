/*
 * Reads and writes AppFunctionResponse as a JSON object with the keys status, app_response,
 * errorInfo, errorText and errorCode. fromJson matches each key through options and hands its
 * value to the adapter for that type. It records which keys appeared in a bitmask, and the mask
 * then picks between the plain constructor and a reflective one that fills absent fields with the
 * class defaults. toJson writes the five keys back in the same order. AppResponse and ErrorInfo
 * are handled by whatever adapters the given Moshi instance supplies.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AppFunctionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppFunctionResponse>() {
  /**
   * Index order here (0 to 4) must match the when branches in fromJson and the mask bit each
   * branch clears, or values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "app_response",
      "errorInfo", "errorText", "errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  private val nullableAppResponseAdapter: JsonAdapter<AppResponse?> =
      moshi.adapter(AppResponse::class.java, emptySet(), "appResponse")

  private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> =
      moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

  /**
   * Holds the reflective defaults constructor after its first lookup; concurrent first calls may
   * each look it up, and the last one stored is kept.
   */
  @Volatile
  private var constructorRef: Constructor<AppFunctionResponse>? = null

  public override fun fromJson(reader: JsonReader): AppFunctionResponse {
    var status: String? = null
    var appResponse: AppResponse? = null
    var errorInfo: ErrorInfo? = null
    var errorText: String? = null
    var errorCode: Int? = null
    // Starts with all bits set, and each key read clears its own bit, from status at bit 0 to
    // errorCode at bit 4. This happens even when the JSON value is null, and a repeated key
    // overwrites the variable without changing the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appResponse = nullableAppResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          errorInfo = nullableErrorInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          errorText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all clear, so every key appeared. For example, a body
    // holding only status leaves mask0 at 0xfffffffe, so the else branch runs and the defaults
    // constructor treats bits 1 to 4 as parameters to default.
    return if (mask0 == 0xffffffe0.toInt()) {
      AppFunctionResponse(
        status = status,
        appResponse = appResponse,
        errorInfo = errorInfo,
        errorText = errorText,
        errorCode = errorCode
      )
    } else {
      // Some fields were absent: use the synthetic defaults constructor with the mask.
      val localConstructor = constructorRef ?:
          AppFunctionResponse::class.java.getDeclaredConstructor(String::class.java,
          AppResponse::class.java, ErrorInfo::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      localConstructor.newInstance(
          status,
          appResponse,
          errorInfo,
          errorText,
          errorCode,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key and passes nulls to the nullable adapters instead of
   * skipping them here.
   */
  public override fun toJson(writer: JsonWriter, value_: AppFunctionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("app_response")
    nullableAppResponseAdapter.toJson(writer, value_.appResponse)
    writer.name("errorInfo")
    nullableErrorInfoAdapter.toJson(writer, value_.errorInfo)
    writer.name("errorText")
    nullableStringAdapter.toJson(writer, value_.errorText)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AppFunctionResponse").append(')') }
}
