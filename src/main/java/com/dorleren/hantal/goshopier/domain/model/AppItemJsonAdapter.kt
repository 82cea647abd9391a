/*
 * Converts AppItem to and from a JSON object with the keys appId, appSlug and appName. fromJson
 * accepts the keys in any order, skips unknown ones and tracks the keys it sees in a bitmask. When
 * all three appear it calls the constructor directly; otherwise it calls a cached reflective
 * constructor that applies the data class defaults for the missing ones.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AppItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppItem>() {
  /**
   * Positions 0, 1 and 2 must line up with the when branches and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "appSlug", "appName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "appId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appSlug")

  /**
   * Cached after the first object with missing keys, so in the common case getDeclaredConstructor
   * runs once per adapter.
   */
  @Volatile
  private var constructorRef: Constructor<AppItem>? = null

  public override fun fromJson(reader: JsonReader): AppItem {
    var appId: Int? = null
    var appSlug: String? = null
    var appName: String? = null
    // Bits 0, 1 and 2 stand for appId, appSlug and appName; reading a key clears its bit,
    // including when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appSlug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the low three bits clear, so all keys were seen. For example, {"appId":3}
    // leaves 0xfffffffe, and the defaults constructor fills in appSlug and appName.
    return if (mask0 == 0xfffffff8.toInt()) {
      AppItem(
        appId = appId,
        appSlug = appSlug,
        appName = appName
      )
    } else {
      // Some fields were absent: use the synthetic defaults constructor with the mask.
      val localConstructor = constructorRef ?:
          AppItem::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
      }
      localConstructor.newInstance(
          appId,
          appSlug,
          appName,
          mask0,
          null
      )
    }
  }

  /**
   * Always emits all three keys in a fixed order, handing null values to the writer.
   */
  public override fun toJson(writer: JsonWriter, value_: AppItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    nullableIntAdapter.toJson(writer, value_.appId)
    writer.name("appSlug")
    nullableStringAdapter.toJson(writer, value_.appSlug)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AppItem").append(')') }
}
