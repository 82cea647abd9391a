/*
 * Converts DeleteSubVariationParams to and from a JSON object holding one integer, subVariationId.
 * Unknown keys are skipped while reading. A bit mask records whether the id appeared: if it did,
 * the constructor is called normally; if not, the defaults constructor is found by reflection,
 * cached in a volatile field and invoked. toJson writes only subVariationId.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

/**
 * Generated JSON adapter for DeleteSubVariationParams.
 */
internal class AddDeleteMainSubVariationUseCase_DeleteSubVariationParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddDeleteMainSubVariationUseCase.DeleteSubVariationParams>() {
  /**
   * selectName returns 0 for subVariationId and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subVariationId")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "subVariationId")

  @Volatile
  private var volatileConstructor: Constructor<AddDeleteMainSubVariationUseCase.DeleteSubVariationParams>? =
      null

  public override fun toString(): String {
    return (
        "GeneratedJsonAdapter(AddDeleteMainSubVariationUseCase.DeleteSubVariationParams)")
  }

  public override fun fromJson(reader: JsonReader): AddDeleteMainSubVariationUseCase.DeleteSubVariationParams {
    var subVariationId: Int? = null
    // Bit 1 is cleared when subVariationId is read. Bit 0 belongs to the leading String
    // constructor parameter and is never cleared, because JSON never supplies it.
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
          subVariationId = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFD is -1 with bit 1 cleared. An object without subVariationId keeps the mask at -1
    // and goes through the defaults constructor.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddDeleteMainSubVariationUseCase.DeleteSubVariationParams(
          subVariationId = subVariationId)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddDeleteMainSubVariationUseCase.DeleteSubVariationParams> =
          this.volatileConstructor ?:
          AddDeleteMainSubVariationUseCase.DeleteSubVariationParams::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.volatileConstructor = it }
      // Order must match the declared signature: String, Integer, int mask, marker.
      return localConstructor.newInstance(
      null,
      subVariationId,
      mask0,
      /* DefaultConstructorMarker */ null)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: AddDeleteMainSubVariationUseCase.DeleteSubVariationParams?): Unit {
    // Null is refused here instead of being encoded as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subVariationId")
    integerAdapter.toJson(writer, value_.subVariationId)
    writer.endObject()
  }
}
