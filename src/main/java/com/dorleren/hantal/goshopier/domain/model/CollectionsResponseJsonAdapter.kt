/*
 * Converts CollectionsResponse objects to and from JSON. Since all five properties are nullable
 * with null defaults, fromJson never rejects a missing or null key. It records which keys appeared
 * in a bit mask. When all five appeared it calls the ordinary constructor; otherwise it calls the
 * Kotlin default-argument constructor found by reflection and cached in a volatile field. toJson
 * writes every property in table order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionsResponse>() {
  @Volatile
  private var constructorRef: Constructor<CollectionsResponse>? = null

  /**
   * The index of each name is both its branch number and its bit in mask0, so reordering here
   * requires matching changes below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "status",
      "weeklySums", "itemCount", "bottomSheet")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableListOfWeeklyCollectionItemAdapter: JsonAdapter<List<WeeklyCollectionItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WeeklyCollectionItem::class.java),
      emptySet(), "weeklySums")

  override fun fromJson(reader: JsonReader): CollectionsResponse {
    var errorCode: Int? = null
    var status: String? = null
    var weeklySums: List<WeeklyCollectionItem>? = null
    var itemCount: Int? = null
    var bottomSheet: String? = null
    // Each bit cleared here marks a property that was present in the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, counting the key as present.
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          weeklySums = nullableListOfWeeklyCollectionItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          itemCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          bottomSheet = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All JSON properties were present
    if (mask0 == 0xffffffe0.toInt()) {
      // Reached only when bits 0 to 4 are clear, giving 0xffffffe0. If only "status" and
      // "weeklySums" appeared, bits 1 and 2 are cleared from -1, giving 0xfffffff9, and the else
      // path runs with the other three taking their defaults.
      return CollectionsResponse(
          errorCode = errorCode,
          status = status,
          weeklySums = weeklySums,
          itemCount = itemCount,
          bottomSheet = bottomSheet
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<CollectionsResponse> = this.constructorRef ?:
          CollectionsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, List::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The five values are followed by the mask, whose set bits mark parameters to default, and
      // null for the marker parameter.
      return localConstructor.newInstance(errorCode, status, weeklySums, itemCount, bottomSheet,
          mask0, null)
    }
  }

  /**
   * Only a non-null value is accepted; callers needing null output must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CollectionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value.errorCode)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("weeklySums")
    nullableListOfWeeklyCollectionItemAdapter.toJson(writer, value.weeklySums)
    writer.name("itemCount")
    nullableIntAdapter.toJson(writer, value.itemCount)
    writer.name("bottomSheet")
    // bottomSheet is mutable, so the value written is whatever it holds at the time of the call.
    nullableStringAdapter.toJson(writer, value.bottomSheet)
    writer.endObject()
  }

  /**
   * The capacity of 41 is the exact length: 21 for the prefix, 19 for "CollectionsResponse" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CollectionsResponse").append(')') }
}
