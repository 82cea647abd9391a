/*
 * Moshi adapter for CollectionsParams, whose JSON holds only page. fromJson records in mask0
 * whether page appeared, then picks either the plain constructor or Kotlin's synthetic defaults
 * constructor, which is looked up by reflection once and then cached.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CollectionsUseCase_CollectionsParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectionsUseCase.CollectionsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page")

  private val pageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "page")

  @Volatile
  private var constructorCache: Constructor<CollectionsUseCase.CollectionsParams>? = null

  override fun fromJson(reader: JsonReader): CollectionsUseCase.CollectionsParams {
    var page: Int? = null
    // Each set bit in mask0 means that constructor parameter takes its default; bit 1 is page, the
    // second parameter after token.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = pageAdapter.fromJson(reader)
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
    // For {"page":3}, mask0 becomes -1 and 0xfffffffd, which equals the test value, so page=3 goes
    // to the plain constructor; for {}, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return CollectionsUseCase.CollectionsParams(
          page = page
      )
    } else {
      // With every mask bit set, the defaults constructor gives token and page their declared
      // defaults.
      val localConstructor: Constructor<CollectionsUseCase.CollectionsParams> =
          this.constructorCache ?: 
          CollectionsUseCase.CollectionsParams::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it
          }
      return localConstructor.newInstance(
          null, 
          page,
          mask0,
          null 
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CollectionsUseCase.CollectionsParams?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("page")
    pageAdapter.toJson(writer, value_.page)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("CollectionsUseCase.CollectionsParams").append(')')
    }
}
