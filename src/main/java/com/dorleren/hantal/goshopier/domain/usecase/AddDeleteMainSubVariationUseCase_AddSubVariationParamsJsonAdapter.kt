/*
 * Converts AddSubVariationParams to and from a JSON object with an integer mainVariationId and a
 * string subVariationName. fromJson skips unknown keys and marks each key it sees in a bit mask.
 * If both keys are seen, it calls the constructor directly. Otherwise it calls the synthetic
 * defaults constructor, which it looks up once and keeps in a volatile field for later calls.
 * toJson writes the same two keys in a fixed order and refuses a null value.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

/**
 * Generated JSON adapter for AddSubVariationParams.
 */
internal class AddDeleteMainSubVariationUseCase_AddSubVariationParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddDeleteMainSubVariationUseCase.AddSubVariationParams>() {
  /**
   * Positions matter: selectName returns 0 for mainVariationId and 1 for subVariationName, and the
   * when branches below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mainVariationId", "subVariationName")

  /**
   * This uses the boxed Integer type, so the decoded value fits the nullable Int local that stays
   * null when the key is absent.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "mainVariationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subVariationName")

  @Volatile
  private var volatileConstructor: Constructor<AddDeleteMainSubVariationUseCase.AddSubVariationParams>? =
      null

  public override fun toString(): String {
    return (
        "GeneratedJsonAdapter(AddDeleteMainSubVariationUseCase.AddSubVariationParams)")
  }

  public override fun fromJson(reader: JsonReader): AddDeleteMainSubVariationUseCase.AddSubVariationParams {
    var mainVariationId: Int? = null
    var subVariationName: String? = null
    // Bit 1 tracks mainVariationId and bit 2 tracks subVariationName. Bit 0 belongs to the leading
    // String constructor parameter, which no key fills, so that bit is never cleared.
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
          mainVariationId = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        1 -> {
          subVariationName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // For example, JSON with only subVariationName clears bit 2 alone, which leaves 0xFFFFFFFB.
    // That does not equal 0xFFFFFFF9, so the defaults constructor supplies mainVariationId.
    if (mask0 == 0xFFFFFFF9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddDeleteMainSubVariationUseCase.AddSubVariationParams(
          mainVariationId = mainVariationId, subVariationName = subVariationName)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddDeleteMainSubVariationUseCase.AddSubVariationParams> =
          this.volatileConstructor ?:
          AddDeleteMainSubVariationUseCase.AddSubVariationParams::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.volatileConstructor = it }
      // The parameter types must line up with the getDeclaredConstructor list above: String,
      // Integer, String, int mask, marker. A mismatch fails at newInstance.
      return localConstructor.newInstance(
      null,
      mainVariationId,
      subVariationName,
      mask0,
      /* DefaultConstructorMarker */ null)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: AddDeleteMainSubVariationUseCase.AddSubVariationParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mainVariationId")
    integerAdapter.toJson(writer, value_.mainVariationId)
    writer.name("subVariationName")
    stringAdapter.toJson(writer, value_.subVariationName)
    writer.endObject()
  }
}
