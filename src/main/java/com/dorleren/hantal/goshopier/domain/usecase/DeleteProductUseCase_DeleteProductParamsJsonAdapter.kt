/*
 * Moshi adapter for DeleteProductParams, whose JSON holds only the string productID. fromJson
 * notes in mask0 whether productID was read, then builds the object through the plain constructor
 * or through Kotlin's synthetic defaults constructor, which is looked up by reflection on first
 * need and then cached.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.`internal`.Util

class DeleteProductUseCase_DeleteProductParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteProductUseCase.DeleteProductParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "productID")

  /**
   * Marked volatile so a constructor stored by one thread is seen by others; if two first calls
   * both look it up, either result works the same.
   */
  @Volatile
  private var constructorCache: Constructor<DeleteProductUseCase.DeleteProductParams>? = null

  override fun fromJson(reader: JsonReader): DeleteProductUseCase.DeleteProductParams {
    var productID: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productID = stringAdapter.fromJson(reader)
          // Clears bit 1, the bit for productID as the second constructor parameter; a set bit
          // means use the default.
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
    // For {"productID":"42"}, mask0 equals 0xfffffffd and the plain constructor runs; for {},
    // mask0 stays -1, so the reflective path gives token and productID their defaults.
    if (mask0 == 0xfffffffd.toInt()) {
      return DeleteProductUseCase.DeleteProductParams(
          productID = productID
      )
    } else {
      val localConstructor: Constructor<DeleteProductUseCase.DeleteProductParams> =
          this.constructorCache ?: 
          DeleteProductUseCase.DeleteProductParams::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it
          }
      return localConstructor.newInstance(
          null, 
          productID,
          mask0,
          null 
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeleteProductUseCase.DeleteProductParams?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("productID")
    stringAdapter.toJson(writer, value_.productID)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("DeleteProductUseCase.DeleteProductParams").append(')')
    }
}
