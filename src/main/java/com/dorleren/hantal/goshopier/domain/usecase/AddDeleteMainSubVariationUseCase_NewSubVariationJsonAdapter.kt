/*
 * Converts NewSubVariation to and from a JSON object with a string newValue and two integers,
 * variationId and mainVariationId. Unlike the other params adapters here, every constructor
 * parameter has a JSON key, so bits 0, 1 and 2 of the mask map to the three parameters in order.
 * fromJson skips unknown keys, uses one integer adapter for both ids, and picks the direct or the
 * reflective defaults constructor from the mask. toJson writes all three keys.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

/**
 * Generated JSON adapter for NewSubVariation.
 */
internal class AddDeleteMainSubVariationUseCase_NewSubVariationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddDeleteMainSubVariationUseCase.NewSubVariation>() {
  /**
   * Indexes 0, 1 and 2 line up with the branches below and with mask bits 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newValue", "variationId", "mainVariationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newValue")

  /**
   * One adapter instance decodes and encodes both variationId and mainVariationId.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "variationId")

  @Volatile
  private var volatileConstructor: Constructor<AddDeleteMainSubVariationUseCase.NewSubVariation>? =
      null

  public override fun toString(): String {
    return (
        "GeneratedJsonAdapter(AddDeleteMainSubVariationUseCase.NewSubVariation)")
  }

  public override fun fromJson(reader: JsonReader): AddDeleteMainSubVariationUseCase.NewSubVariation {
    var newValue: String? = null
    var variationId: Int? = null
    var mainVariationId: Int? = null
    // Each key clears its own bit: newValue bit 0, variationId bit 1, mainVariationId bit 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          newValue = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          variationId = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          mainVariationId = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // All three keys present leaves 0xFFFFFFFF with 1, 2 and 4 cleared, which gives 0xFFFFFFF8.
    // For example, missing mainVariationId leaves 0xFFFFFFFC, so the defaults path runs and
    // supplies mainVariationId's default.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddDeleteMainSubVariationUseCase.NewSubVariation(newValue, variationId,
          mainVariationId)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddDeleteMainSubVariationUseCase.NewSubVariation> =
          this.volatileConstructor ?:
          AddDeleteMainSubVariationUseCase.NewSubVariation::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.volatileConstructor = it }
      // No leading null is passed here, because the first parameter, newValue, is mapped from
      // JSON.
      return localConstructor.newInstance(
      newValue,
      variationId,
      mainVariationId,
      mask0,
      /* DefaultConstructorMarker */ null)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: AddDeleteMainSubVariationUseCase.NewSubVariation?): Unit {
    // Serializing null throws rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newValue")
    stringAdapter.toJson(writer, value_.newValue)
    writer.name("variationId")
    integerAdapter.toJson(writer, value_.variationId)
    writer.name("mainVariationId")
    integerAdapter.toJson(writer, value_.mainVariationId)
    writer.endObject()
  }
}
