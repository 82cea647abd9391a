/*
 * Converts AddMainVariationParams to and from a JSON object with the keys mainVariationName and
 * newValues, and one nullable-string adapter serves both keys. fromJson reads the keys in any
 * order and skips unknown keys. It records which keys arrived in a bit mask, then calls the
 * constructor directly or calls the Kotlin defaults constructor through reflection. That
 * constructor is cached in a volatile field after the first lookup. toJson writes both properties
 * in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

/**
 * Generated JSON adapter for AddMainVariationParams.
 */
internal class AddDeleteMainSubVariationUseCase_AddMainVariationParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddDeleteMainSubVariationUseCase.AddMainVariationParams>() {
  /**
   * The index of each name here must match a branch in fromJson: 0 is mainVariationName and 1 is
   * newValues. Reordering this list without also changing the branches would swap the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mainVariationName", "newValues")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mainVariationName")

  @Volatile
  private var volatileConstructor: Constructor<AddDeleteMainSubVariationUseCase.AddMainVariationParams>? =
      null

  public override fun toString(): String {
    return (
        "GeneratedJsonAdapter(AddDeleteMainSubVariationUseCase.AddMainVariationParams)")
  }

  public override fun fromJson(reader: JsonReader): AddDeleteMainSubVariationUseCase.AddMainVariationParams {
    var mainVariationName: String? = null
    var newValues: String? = null
    // All bits start set. Reading mainVariationName clears bit 1 and reading newValues clears bit
    // 2. Bit 0 stays set because the first constructor parameter has no JSON key, so it always
    // takes its default.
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
          mainVariationName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        1 -> {
          newValues = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // With both keys read, the mask is 0xFFFFFFFF with 2 and 4 cleared, which gives 0xFFFFFFF9. If
    // either key is missing, its bit stays set and the constructor default fills that parameter
    // instead of null.
    if (mask0 == 0xFFFFFFF9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddDeleteMainSubVariationUseCase.AddMainVariationParams(
          mainVariationName = mainVariationName, newValues = newValues)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddDeleteMainSubVariationUseCase.AddMainVariationParams> =
          this.volatileConstructor ?:
          AddDeleteMainSubVariationUseCase.AddMainVariationParams::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.volatileConstructor = it }
      // Arguments follow constructor order: null for the unmapped first parameter (bit 0 is set,
      // so its default is used), the two read values, the mask, then the marker.
      return localConstructor.newInstance(
      null,
      mainVariationName,
      newValues,
      mask0,
      /* DefaultConstructorMarker */ null)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: AddDeleteMainSubVariationUseCase.AddMainVariationParams?): Unit {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mainVariationName")
    stringAdapter.toJson(writer, value_.mainVariationName)
    writer.name("newValues")
    stringAdapter.toJson(writer, value_.newValues)
    writer.endObject()
  }
}
