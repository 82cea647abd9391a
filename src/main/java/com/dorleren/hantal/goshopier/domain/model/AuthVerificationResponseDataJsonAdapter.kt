/*
 * Converts AuthVerificationResponseData to and from JSON, mapping flow_type and user_id to
 * flowType and userId. fromJson reads each key, hands its value to the string, boxed-int or
 * VerificationFailedData adapter and clears one bit per field in mask0. With all six keys present
 * it calls the constructor directly; otherwise it passes mask0 to the defaults constructor cached
 * in constructorRef. toJson writes the six fields in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class AuthVerificationResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthVerificationResponseData>() {
  /**
   * Indices 0 to 5, in this order, are the values selectName returns and the when branches match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "time", "template",
      "timer", "flow_type", "user_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * Shared by time and timer, and the boxed type lets either one be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "time")

  /**
   * Nested template objects are read and written by whatever adapter Moshi supplies for
   * VerificationFailedData.
   */
  private val nullableVerificationFailedDataAdapter: JsonAdapter<VerificationFailedData?> =
      moshi.adapter(VerificationFailedData::class.java, emptySet(), "template")

  @Volatile
  private var constructorRef: Constructor<AuthVerificationResponseData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AuthVerificationResponseData)"

  override fun fromJson(reader: JsonReader): AuthVerificationResponseData {
    var mask0 = -1
    var status: String? = null
    var time: Int? = null
    var template: VerificationFailedData? = null
    var timer: Int? = null
    var flowType: String? = null
    var userId: String? = null
    reader.beginObject()
    // A duplicate key overwrites the earlier value and its bit is already cleared, so only the
    // last occurrence counts.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          time = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          template = nullableVerificationFailedDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          timer = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          flowType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the low six bits cleared. Example: a body with only status and user_id leaves
    // bits 1 to 4 set, so mask0 is 0xffffffde, and time, template, timer and flowType take their
    // defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters were present
      return AuthVerificationResponseData(
          status = status,
          time = time,
          template = template,
          timer = timer,
          flowType = flowType,
          userId = userId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AuthVerificationResponseData> =
          this.constructorRef ?: AuthVerificationResponseData::class.java.getDeclaredConstructor(
          String::class.java, Integer::class.java, VerificationFailedData::class.java,
          Integer::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // newInstance receives the six fields, then mask0, then null for the
      // DefaultConstructorMarker slot; the constructor substitutes defaults for each field whose
      // bit is still set.
      return localConstructor.newInstance(
          status, 
          time, 
          template, 
          timer, 
          flowType, 
          userId, 
          mask0, 
          null 
      )
    }
  }

  /**
   * Null field values are passed on to the field adapters, and whether they appear as JSON nulls
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AuthVerificationResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("time")
    nullableIntAdapter.toJson(writer, value_.time)
    writer.name("template")
    nullableVerificationFailedDataAdapter.toJson(writer, value_.template)
    writer.name("timer")
    nullableIntAdapter.toJson(writer, value_.timer)
    writer.name("flow_type")
    nullableStringAdapter.toJson(writer, value_.flowType)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
