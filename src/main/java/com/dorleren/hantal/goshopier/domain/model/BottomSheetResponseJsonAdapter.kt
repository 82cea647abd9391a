/*
 * Reads and writes BottomSheetResponse as a JSON object whose "type" is a nullable Int and whose
 * "data" is a nullable list of NotificationDetailItem. The list adapter is built from a
 * parameterized List type so Moshi can resolve the element adapter. Parsing clears one mask bit
 * per key found; when both keys appear the primary constructor is called, and when either is
 * missing Kotlin's default-argument constructor lets BottomSheetResponse's own defaults fill the
 * gap.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * [com.squareup.moshi.JsonAdapter] for [BottomSheetResponse].
 */
class BottomSheetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BottomSheetResponse>() {
  @Volatile
  private var constructorRef: Constructor<BottomSheetResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableListOfNotificationDetailItemAdapter:
      JsonAdapter<List<NotificationDetailItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NotificationDetailItem::class.java),
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(BottomSheetResponse)"

  override fun fromJson(reader: JsonReader): BottomSheetResponse {
    var type: Int? = null
    var data: List<NotificationDetailItem>? = null
    // Bits still set mark properties absent from the JSON, left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          data = nullableListOfNotificationDetailItemAdapter.fromJson(reader)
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
    // If "data" is absent the mask is -1 with only bit 0 cleared, -2, so data is left to the class
    // default rather than set to null.
    if (mask0 == -4) {
      return BottomSheetResponse(
          type = type,
          data = data
      )
    }
    // Parameter types match that constructor: the two properties, the mask as a primitive int,
    // then a marker passed as null.
    val localConstructor: Constructor<BottomSheetResponse> = this.constructorRef
        ?: BottomSheetResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            List::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    return localConstructor.newInstance(type, data, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: BottomSheetResponse?) {
    // A null value throws instead of writing JSON null; wrapping this adapter with nullSafe() lets
    // null through.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableListOfNotificationDetailItemAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
