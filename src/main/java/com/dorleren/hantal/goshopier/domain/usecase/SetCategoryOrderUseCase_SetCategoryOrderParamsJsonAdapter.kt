/*
 * Reads and writes SetCategoryOrderParams as JSON with the single key categoryOrder; the token is
 * never read or written. Reading uses the plain constructor when the key appeared, and otherwise
 * the reflected default-arguments constructor, which is cached after the first lookup.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class SetCategoryOrderUseCase_SetCategoryOrderParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SetCategoryOrderUseCase.SetCategoryOrderParams>() {
  @Volatile
  private var constructorRef: Constructor<SetCategoryOrderUseCase.SetCategoryOrderParams>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("categoryOrder")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "categoryOrder")

  public override fun fromJson(reader: JsonReader): SetCategoryOrderUseCase.SetCategoryOrderParams {
    reader.beginObject()
    var categoryOrder: String? = null
    // A cleared bit marks a constructor parameter that was read from the JSON
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          categoryOrder = this.nullableStringAdapter.fromJson(reader)
          // Assigning -3 outright gives the same result as clearing bit 1 from -1, since this is
          // the only key tracked; a repeated key leaves the mask at -3 and keeps the last value.
          mask = -3
        }
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped together with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -3) {
      return SetCategoryOrderUseCase.SetCategoryOrderParams(categoryOrder = categoryOrder)
    }
    val localConstructor = this.constructorRef ?: SetCategoryOrderUseCase.SetCategoryOrderParams::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // Here the mask is still -1, so every parameter takes its default: the token is an empty
    // string and categoryOrder is null.
    return localConstructor.newInstance(null, categoryOrder, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: SetCategoryOrderUseCase.SetCategoryOrderParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("categoryOrder")
      this.nullableStringAdapter.toJson(writer, value_.categoryOrder)
      writer.endObject()
      return
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SetCategoryOrderUseCase.SetCategoryOrderParams)"
}
