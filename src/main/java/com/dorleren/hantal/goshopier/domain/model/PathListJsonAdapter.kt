/*
 * Converts PathList to and from JSON for Moshi, reading each of the six string keys through one
 * shared nullable String adapter. fromJson tracks in a bit mask which keys appeared. It then
 * builds the object through the plain constructor when all six appeared, or otherwise through
 * Kotlin's synthetic defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes all six keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class PathListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PathList>() {
  /**
   * selectName returns the index in this list, and the when branches in fromJson depend on it;
   * adding a key means adding a branch and a mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("largeUrlPath", "midUrlPath",
      "thumbUrlPath", "thumbUrlPathV2", "largeUrlPathV2", "originalUrlPath")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "largeUrlPath")

  /**
   * Volatile so that a constructor stored by one thread is seen by others; a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PathList>? = null

  override fun fromJson(reader: JsonReader): PathList {
    var largeUrlPath: String? = null
    var midUrlPath: String? = null
    var thumbUrlPath: String? = null
    var thumbUrlPathV2: String? = null
    var largeUrlPathV2: String? = null
    var originalUrlPath: String? = null
    // Bit n is cleared when the key at index n is read, whatever its value. An unknown key leaves
    // the mask alone, and a repeated key keeps its later value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          largeUrlPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          midUrlPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          thumbUrlPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          thumbUrlPathV2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          largeUrlPathV2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          originalUrlPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON giving only largeUrlPath and thumbUrlPathV2 clears bits 0 and 3, so mask0 is
    // 0xfffffff6 and the reflective branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PathList(
          largeUrlPath = largeUrlPath,
          midUrlPath = midUrlPath,
          thumbUrlPath = thumbUrlPath,
          thumbUrlPathV2 = thumbUrlPathV2,
          largeUrlPathV2 = largeUrlPathV2,
          originalUrlPath = originalUrlPath
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PathList> = this.constructorRef ?:
          PathList::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              this.constructorRef = it }
      // Set bits in mask0 make the synthetic constructor use the declared default, null, for each
      // missing key; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          largeUrlPath,
          midUrlPath,
          thumbUrlPath,
          thumbUrlPathV2,
          largeUrlPathV2,
          originalUrlPath,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PathList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("largeUrlPath")
    nullableStringAdapter.toJson(writer, value_.largeUrlPath)
    writer.name("midUrlPath")
    nullableStringAdapter.toJson(writer, value_.midUrlPath)
    writer.name("thumbUrlPath")
    nullableStringAdapter.toJson(writer, value_.thumbUrlPath)
    writer.name("thumbUrlPathV2")
    nullableStringAdapter.toJson(writer, value_.thumbUrlPathV2)
    writer.name("largeUrlPathV2")
    nullableStringAdapter.toJson(writer, value_.largeUrlPathV2)
    writer.name("originalUrlPath")
    nullableStringAdapter.toJson(writer, value_.originalUrlPath)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PathList")
      append(')') }
}
