/*
 * Converts CategoriesParam to and from a JSON object that holds only selectedCategories; token is
 * @Transient and never appears. fromJson clears bit 0x2 of mask0 once selectedCategories is read.
 * It then picks the plain constructor, or, when the key was absent, the Kotlin default-arguments
 * constructor, found by reflection and cached in constructorRef, so absent properties get their
 * declared defaults.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.dorleren.hantal.goshopier.domain.usecase.FilterCategoryUseCase.CategoriesParam
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterCategoryUseCase_CategoriesParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilterCategoryUseCase.CategoriesParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selectedCategories")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "selectedCategories")

  // Cached lookup of the constructor that fills in default values
  @Volatile
  private var constructorRef: Constructor<CategoriesParam>? = null

  override fun fromJson(reader: JsonReader): CategoriesParam {
    var selectedCategories: String? = null
    // A cleared bit marks a parameter that was read and must not be defaulted
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // 0 is selectedCategories; -1 is any other key, which is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> {
          selectedCategories = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with only bit 0x2 cleared: the key was present, even if its value was JSON null,
    // and token takes its default "".
    if (mask0 == -3) {
      return CategoriesParam(
          selectedCategories = selectedCategories
      )
    }
    // With the key missing, mask0 is still -1, so token becomes "" and selectedCategories becomes
    // null.
    val localConstructor: Constructor<CategoriesParam> = this.constructorRef
        ?: CategoriesParam::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The nulls stand for token, which is defaulted through bit 0x1, and for the marker parameter.
    return localConstructor.newInstance(
        null,
        selectedCategories,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoriesParam?) {
    if (value == null) {
      // Writing a null value requires nullSafe(), as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedCategories")
    nullableStringAdapter.toJson(writer, value.selectedCategories)
    writer.endObject()
  }

  override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(",
      "FilterCategoryUseCase.CategoriesParam", ")") }
}
