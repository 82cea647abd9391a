/*
 * Reads and writes ErrorInfo as JSON through Moshi, reusing one string adapter for header, text,
 * buttonText and type, and an Int adapter for showDetail. fromJson records the keys it sees in a
 * bit mask and calls the plain constructor only when all five appeared. Otherwise it reflectively
 * reaches the defaults-aware constructor, cached in constructorRef, so absent keys keep their
 * defaults. toJson rejects a null value and writes the five keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ErrorInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "text", "buttonText",
      "showDetail", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "header")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "showDetail")

  @Volatile
  private var constructorRef: Constructor<ErrorInfo>? = null

  /**
   * Capacity 31 is exactly the length of the returned string.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): ErrorInfo {
    var header: String? = null
    var text: String? = null
    var buttonText: String? = null
    var showDetail: Int? = null
    var type: String? = null
    // Bit i is cleared when the key at options index i is read. For example, if only header and
    // type are present, -1 and 0xfffffffe and 0xffffffef gives 0xffffffee.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          buttonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          showDetail = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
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
    if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ErrorInfo(
          header = header,
          text = text,
          buttonText = buttonText,
          showDetail = showDetail,
          type = type
      )
    } else {
      // A mask of 0xffffffee leaves bits 1, 2 and 3 set, so text, buttonText and showDetail take
      // their null defaults. The final null fills the marker parameter.
      val localConstructor: Constructor<ErrorInfo> = this.constructorRef ?:
          ErrorInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          header,
          text,
          buttonText,
          showDetail,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null ones included, subject to the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("buttonText")
    nullableStringAdapter.toJson(writer, value_.buttonText)
    writer.name("showDetail")
    nullableIntAdapter.toJson(writer, value_.showDetail)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
