/*
 * Converts UpdatedCategory to and from JSON with Moshi. fromJson matches each key against the
 * options table by index, hands the value to the Int or String delegate, and skips keys it does
 * not know. toJson writes id, name and categoryLink in that order and throws on a null category.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatedCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatedCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "categoryLink")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null; the primitive int
   * adapter would reject a null id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by name and categoryLink.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): UpdatedCategory {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var categoryLink: String? = null
    while (reader.hasNext()) {
      // For example, {"id":5,"extra":true} yields index 0 for id and -1 for extra, which is
      // skipped, leaving name and categoryLink null.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> categoryLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdatedCategory(
        id = id,
        name = name,
        categoryLink = categoryLink
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatedCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still get their key named here; the writer's serializeNulls setting decides
    // whether they are emitted.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("categoryLink")
    nullableStringAdapter.toJson(writer, value_.categoryLink)
    writer.endObject()
  }

  /**
   * 37 is the exact result length: a 21-character prefix, a 15-character name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UpdatedCategory").append(')')
  }
}
