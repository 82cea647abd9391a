/*
 * Moshi adapter for DeleteCategoryParams, whose JSON holds only categoryId. fromJson records in
 * mask0 whether that name appeared, then picks either the plain constructor or Kotlin's synthetic
 * defaults constructor, which is found by reflection once and then cached.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class DeleteCategoryUseCase_DeleteCategoryParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteCategoryUseCase.DeleteCategoryParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "categoryId")

  @Volatile
  private var constructorCache: Constructor<DeleteCategoryUseCase.DeleteCategoryParams>? = null

  override fun fromJson(reader: JsonReader): DeleteCategoryUseCase.DeleteCategoryParams {
    var categoryId: Int? = null
    // Each set bit means that constructor parameter takes its default; bit 1 is categoryId, the
    // second parameter after token.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryId = intAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so {"categoryId":null} still
          // takes the plain constructor with null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"categoryId":7}, mask0 becomes 0xfffffffd and the plain constructor gets 7 while token
    // keeps its default; for {}, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return DeleteCategoryUseCase.DeleteCategoryParams(
          categoryId = categoryId
      )
    } else {
      val localConstructor: Constructor<DeleteCategoryUseCase.DeleteCategoryParams> =
          this.constructorCache ?: 
          DeleteCategoryUseCase.DeleteCategoryParams::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it
          }
      // With every mask bit set, token and categoryId both take their declared defaults.
      return localConstructor.newInstance(
          null, 
          categoryId,
          mask0,
          null 
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeleteCategoryUseCase.DeleteCategoryParams?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("categoryId")
    intAdapter.toJson(writer, value_.categoryId)
    writer.endObject()
  }

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("DeleteCategoryUseCase.DeleteCategoryParams").append(')')
    }
}
