/*
 * Converts ProductDetailUseCase.ProductDetailParams to and from a JSON object with the single key
 * "productID". fromJson clears bit 1 of a mask when that key appears and then uses the plain
 * constructor. Without the key, a reflected defaults constructor, cached in constructorRef, builds
 * the object from the mask. token has no key, so it is never read or written and always takes its
 * default.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ProductDetailUseCase_ProductDetailParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailUseCase.ProductDetailParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productID")

  /**
   * A boxed Int adapter, so JSON null can be read into, and written from, the nullable productID.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "productID")

  @Volatile
  private var constructorRef: Constructor<ProductDetailUseCase.ProductDetailParams>? = null

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ProductDetailUseCase.ProductDetailParams").append(')')
      }

  public override fun fromJson(reader: JsonReader): ProductDetailUseCase.ProductDetailParams {
    var productID: Int? = null
    // Each property read clears its bit; bits still set mark parameters left at their defaults.
    var mask0 = -1
    // Bit 0 stands for token and stays set. The key clears bit 1 even when its value is null, and
    // a repeated key keeps its last value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productID = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared, so "productID" appeared. An empty object {} leaves
    // mask0 at -1 and falls through to the reflected constructor.
    if (mask0 == 0xfffffffd.toInt()) {
      return ProductDetailUseCase.ProductDetailParams(
          productID = productID
      )
    }
    // Some properties are missing: call the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<ProductDetailUseCase.ProductDetailParams> =
        this.constructorRef
        ?: ProductDetailUseCase.ProductDetailParams::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 is always -1 here, so token and productID take their defaults, "" and null. The null
    // arguments fill the token slot and the marker.
    return localConstructor.newInstance(null, productID, mask0, null)
  }

  /**
   * Throws on a null value. Writes productID alone, null or not.
   */
  public override fun toJson(writer: JsonWriter,
      `value`: ProductDetailUseCase.ProductDetailParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productID")
    intAdapter.toJson(writer, value.productID)
    writer.endObject()
  }
}
