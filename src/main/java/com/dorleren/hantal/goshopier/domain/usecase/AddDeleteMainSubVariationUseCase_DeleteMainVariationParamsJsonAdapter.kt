/*
 * Converts DeleteMainVariationParams to and from a JSON object with a single integer key,
 * mainVariationId. The reader loop skips any other key and clears bit 1 of a mask when the id is
 * read. The mask then decides between a direct constructor call and the reflective defaults
 * constructor, which is cached in a volatile field. toJson emits just that one key.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

/**
 * Generated JSON adapter for DeleteMainVariationParams.
 */
internal class AddDeleteMainSubVariationUseCase_DeleteMainVariationParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddDeleteMainSubVariationUseCase.DeleteMainVariationParams>() {
  /**
   * Only one name is matched, so selectName yields 0 for mainVariationId and -1 for everything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mainVariationId")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "mainVariationId")

  @Volatile
  private var volatileConstructor: Constructor<AddDeleteMainSubVariationUseCase.DeleteMainVariationParams>? =
      null

  public override fun toString(): String {
    return (
        "GeneratedJsonAdapter(AddDeleteMainSubVariationUseCase.DeleteMainVariationParams)")
  }

  public override fun fromJson(reader: JsonReader): AddDeleteMainSubVariationUseCase.DeleteMainVariationParams {
    var mainVariationId: Int? = null
    // Bit 0 stands for the first constructor parameter, a String with no JSON key, so it stays set
    // and that parameter always gets its default.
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
      }
    }
    reader.endObject()
    // 0xFFFFFFFD is all bits except bit 1, so this holds only when mainVariationId was present,
    // even if its value was read as null.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddDeleteMainSubVariationUseCase.DeleteMainVariationParams(
          mainVariationId = mainVariationId)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddDeleteMainSubVariationUseCase.DeleteMainVariationParams> =
          this.volatileConstructor ?:
          AddDeleteMainSubVariationUseCase.DeleteMainVariationParams::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.volatileConstructor = it }
      // null goes to the unmapped String parameter; because its mask bit is still set, the
      // defaults constructor replaces it with the declared default.
      return localConstructor.newInstance(
      null,
      mainVariationId,
      mask0,
      /* DefaultConstructorMarker */ null)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: AddDeleteMainSubVariationUseCase.DeleteMainVariationParams?): Unit {
    // Serializing null throws rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mainVariationId")
    integerAdapter.toJson(writer, value_.mainVariationId)
    writer.endObject()
  }
}
