/*
 * Reads and writes DiscountDetailParams as JSON with only a discountId key; the token stays out of
 * JSON. fromJson tracks in a mask whether discountId was present and uses that to choose between
 * the direct constructor and the reflective defaults constructor.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscountDetailUseCase_DiscountDetailParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountDetailUseCase.DiscountDetailParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("discountId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "discountId")

  @Volatile
  private var constructorRef: Constructor<DiscountDetailUseCase.DiscountDetailParams>? = null

  /**
   * 64 is the exact length: 21 characters of prefix, 42 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("DiscountDetailUseCase.DiscountDetailParams").append(')') }

  override fun fromJson(reader: JsonReader): DiscountDetailUseCase.DiscountDetailParams {
    var discountId: Int? = null
    // Bit 0 is token and bit 1 is discountId; reading discountId clears bit 1, which turns -1 into
    // 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          discountId = nullableIntAdapter.fromJson(reader)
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
    // Only discountId has a key, so 0xfffffffd means every readable field was present; a missing
    // key leaves -1, and the reflective path defaults both discountId, to null, and the token.
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DiscountDetailUseCase.DiscountDetailParams(
          discountId = discountId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DiscountDetailUseCase.DiscountDetailParams> =
          this.constructorRef ?:
          DiscountDetailUseCase.DiscountDetailParams::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The leading null fills the token slot, which is defaulted because bit 0 is set; the
      // trailing null is the marker argument.
      localConstructor.newInstance(
          null,
          discountId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DiscountDetailUseCase.DiscountDetailParams?) {
    // A null object needs the adapter wrapped with nullSafe; only discountId is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discountId")
    nullableIntAdapter.toJson(writer, value_.discountId)
    writer.endObject()
  }
}
