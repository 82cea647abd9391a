/*
 * Converts BottomSheetResponse2 to and from a JSON object with keys "type" and "data", handing
 * each value to a nullable Int or String adapter taken from the given Moshi. fromJson marks in a
 * bit mask which keys appeared, then builds the object directly when both did, or else through a
 * cached reflective constructor. toJson always names both keys in the same order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * [com.squareup.moshi.JsonAdapter] for [BottomSheetResponse2].
 */
class BottomSheetResponse2JsonAdapter(moshi: Moshi) : JsonAdapter<BottomSheetResponse2>() {
  @Volatile
  private var constructorRef: Constructor<BottomSheetResponse2>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(BottomSheetResponse2)"

  override fun fromJson(reader: JsonReader): BottomSheetResponse2 {
    var type: Int? = null
    var data: String? = null
    // Bits still set mark properties absent from the JSON, left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for "type" and 1 for "data", by their position in options, and -1 for
      // any other name.
      when (reader.selectName(options)) {
        0 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          data = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, so both keys were read; with only "type" present the
    // mask is -2 and the reflective path runs.
    if (mask0 == -4) {
      return BottomSheetResponse2(
          type = type,
          data = data
      )
    }
    // Kotlin's default-argument constructor takes the mask so that unset bits use the declared
    // defaults.
    val localConstructor: Constructor<BottomSheetResponse2> = this.constructorRef
        ?: BottomSheetResponse2::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    return localConstructor.newInstance(type, data, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: BottomSheetResponse2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
