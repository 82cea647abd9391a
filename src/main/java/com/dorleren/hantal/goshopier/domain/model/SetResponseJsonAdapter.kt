/*
 * Converts SetResponse to and from JSON, handing each field to a nullable adapter fetched once
 * when the adapter is built. fromJson records in a bitmask which of the four keys appeared. It
 * then calls either the plain constructor or Kotlin's default-argument constructor, which it finds
 * by reflection on first need and caches. toJson writes the four keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetResponse>() {
  /**
   * selectName returns indexes 0 to 3 in this order, and they must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errorText",
      "errorInfo", "errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> =
      moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<SetResponse>? = null

  override fun fromJson(reader: JsonReader): SetResponse? {
    var status: String? = null
    var errorText: String? = null
    var errorInfo: ErrorInfo? = null
    var errorCode: Int? = null
    // All bits start set and each key read clears its bit, so a bit still set means the parameter
    // takes its default. A key present with a JSON null still clears its bit. For {"status":"ok"},
    // mask0 ends as 0xfffffffe, so errorText, errorInfo and errorCode keep their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key gives -1 and is skipped along with its value. A repeated key overwrites
          // the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          errorText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          errorInfo = nullableErrorInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means the four low bits were all cleared, so every key was present.
    return if (mask0 == 0xfffffff0.toInt()) {
      SetResponse(
          status = status,
          errorText = errorText,
          errorInfo = errorInfo,
          errorCode = errorCode
      )
    } else {
      var localConstructor: Constructor<SetResponse>? = constructorRef
      if (localConstructor == null) {
        // These are the four field types, followed by the Int mask and DefaultConstructorMarker
        // that Kotlin's default-argument constructor takes.
        val constructorParameterTypes: Array<Class<*>> = arrayOf(
            String::class.java,
            String::class.java,
            ErrorInfo::class.java,
            Int::class.javaObjectType,
            Int::class.java,
            DefaultConstructorMarker::class.java)
        localConstructor = SetResponse::class.java.getDeclaredConstructor(
            *constructorParameterTypes)
        // The field is volatile. Concurrent first calls may each do the lookup, but they store the
        // same constructor.
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(status, errorText, errorInfo, errorCode, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A name is written even when its value is null. With serializeNulls off, Moshi's writer drops
    // a name whose value is null.
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("errorText")
    nullableStringAdapter.toJson(writer, value_.errorText)
    writer.name("errorInfo")
    nullableErrorInfoAdapter.toJson(writer, value_.errorInfo)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  /**
   * The capacity of 33 equals the length of "GeneratedJsonAdapter(SetResponse)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SetResponse").append(')')
    }
}
