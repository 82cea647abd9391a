/*
 * Converts JSON objects to and from CategoriesResponse using Moshi, with one nested adapter per
 * field type taken from the Moshi instance at construction. fromJson accepts the keys in any order
 * and marks each known key it sees in a bit mask. If all four keys appeared it calls the plain
 * constructor; otherwise it calls a cached reflective constructor so that missing keys take their
 * defaults. toJson writes the four keys back in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class CategoriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesResponse>() {
  /**
   * selectName returns the index into this list, so the when branches below must stay 0 =
   * errorText, 1 = categoryList, 2 = status, 3 = errorCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorText", "categoryList", "status",
      "errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorText")

  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
          "categoryList")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "errorCode")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(CategoriesResponse)") }

  override fun fromJson(reader: JsonReader): CategoriesResponse {
    var errorText: String? = null
    var categoryList: List<Category>? = null
    var status: String? = null
    var errorCode: Int? = null
    reader.beginObject()
    // Every bit starts set, and reading key n clears bit n. A key whose JSON value is null still
    // clears its bit, so that null replaces the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its whole value, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          errorText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          categoryList = nullableListOfCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff0 only when all four low bits were cleared. For example, a body
    // with only status and categoryList gives -1 and ~2 and ~4 = 0xfffffff9, so the else branch
    // runs with bits 0 and 3 set.
    return if (mask0 == 0xfffffff0.toInt()) {
      CategoriesResponse(
          errorText = errorText,
          categoryList = categoryList,
          status = status,
          errorCode = errorCode
      )
    } else {
      // This constructor takes the four values, an int mask and a marker. A set bit in the mask
      // makes it use that parameter's default.
      val localConstructor: Constructor<CategoriesResponse> = this.constructorRef ?:
          CategoriesResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          errorText,
          categoryList,
          status,
          errorCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CategoriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorText")
    nullableStringAdapter.toJson(writer, value_.errorText)
    writer.name("categoryList")
    nullableListOfCategoryAdapter.toJson(writer, value_.categoryList)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  /**
   * The field is volatile so that a constructor cached by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<CategoriesResponse>? = null
}
