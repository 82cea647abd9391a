/*
 * Converts JSON objects to and from CategoryListItem with Moshi. fromJson marks each of the two
 * keys it reads in a bit mask and uses it to choose a constructor. When both keys are present it
 * calls the plain constructor; otherwise it calls a cached reflective constructor so the missing
 * field takes its default. toJson writes name then id.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CategoryListItemJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryListItem>() {
  /**
   * Index 0 is name and index 1 is id, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(CategoryListItem)") }

  override fun fromJson(reader: JsonReader): CategoryListItem {
    var name: String? = null
    var id: Int? = null
    reader.beginObject()
    // Bit 0 tracks name and bit 1 tracks id. A key is counted as read even when its value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The mask is 0xfffffffc only if both keys were read. JSON with just name leaves 0xfffffffd,
    // so the default for id is used.
    return if (mask0 == 0xfffffffc.toInt()) {
      CategoryListItem(
          name = name,
          id = id
      )
    } else {
      // The constructor is looked up once and reused from the volatile constructorRef.
      val localConstructor: Constructor<CategoryListItem> = this.constructorRef ?:
          CategoryListItem::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          name,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CategoryListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<CategoryListItem>? = null
}
