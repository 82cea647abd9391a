/*
 * Converts JSON objects to and from Category with Moshi. fromJson reads the five known keys in any
 * order and clears one mask bit per key it reads. If every key was present it builds the object
 * directly; otherwise it calls a reflective constructor, cached in constructorRef, so that missing
 * fields take Category's defaults. toJson always writes the five keys in declaration order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
  /**
   * The branch index is the position in this list, so 4 means selected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "categoryOrder",
      "categoryLink", "selected")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The selected property is a non-null Boolean, so this adapter is used without a nullable type
   * and a JSON null is rejected below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "selected")

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(Category)") }

  override fun fromJson(reader: JsonReader): Category {
    // The initial false value only matters for the reflective call. There, bit 4 is still set, so
    // the constructor applies its own default.
    var selected: Boolean? = false

    var id: Int? = null
    var name: String? = null
    var categoryOrder: Int? = null
    var categoryLink: String? = null
    reader.beginObject()
    // Bits 0 to 4 follow the order of the options list. Each bit is cleared when its key is read,
    // including keys whose value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          categoryOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          categoryLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          selected = booleanAdapter.fromJson(reader)
          // An explicit JSON null for selected raises a JsonDataException naming the field. An
          // absent selected key does not raise it.
          if (selected == null) {
            throw Util.unexpectedNull("selected", "selected", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffe0 only when all five bits were cleared. For example, JSON with only
    // id and name leaves 0xfffffffc, so the constructor gets the mask and defaults categoryOrder,
    // categoryLink and selected.
    return if (mask0 == 0xffffffe0.toInt()) {
      Category(
          id = id,
          name = name,
          categoryOrder = categoryOrder,
          categoryLink = categoryLink,
          selected = selected!!
      )
    } else {
      // Boolean is passed as primitive because selected is non-nullable, while the nullable Ints
      // use the boxed Integer class.
      val localConstructor: Constructor<Category> = this.constructorRef ?:
          Category::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, Int::class.javaObjectType, String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          name,
          categoryOrder,
          categoryLink,
          selected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("categoryOrder")
    nullableIntAdapter.toJson(writer, value_.categoryOrder)
    writer.name("categoryLink")
    nullableStringAdapter.toJson(writer, value_.categoryLink)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }

  /**
   * The volatile field publishes the constructor found on first use to other threads. Concurrent
   * first calls each store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Category>? = null
}
