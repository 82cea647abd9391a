/*
 * Converts CategoryOrder to and from a JSON object with the keys categoryOrder, errorCode,
 * errorText and status. fromJson matches each key against options, decodes its value with the
 * adapter for that property's type, and clears that key's bit in a mask. After the object ends,
 * the mask decides between the plain constructor, used when all four keys appeared, and a
 * reflectively found defaults constructor that is cached after the first lookup. toJson writes all
 * four keys in that same fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class CategoryOrderJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryOrder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categoryOrder", "errorCode", "errorText",
      "status")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "categoryOrder")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorText")

  @Volatile
  private var constructorRef: Constructor<CategoryOrder>? = null

  override fun fromJson(reader: JsonReader): CategoryOrder {
    var result0: List<Int?>? = null
    var result1: Int? = null
    var result2: String? = null
    var result3: String? = null
    // Every bit starts set, and a bit still set at the end marks a parameter as not supplied. A
    // key given as JSON null still clears its bit, so that property gets null rather than its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          result1 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 has only bits 0 to 3 clear, which means all four keys were read. Example: input
    // with only categoryOrder and status gives -1 and ~1 and ~8 = 0xFFFFFFF6, so the else branch
    // runs with errorCode and errorText left to their defaults.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set
      @Suppress("UNCHECKED_CAST")
      return CategoryOrder(
      categoryOrder = result0 as kotlin.collections.List<kotlin.Int>?,
      errorCode = result1,
      errorText = result2,
      status = result3) 
    } else {
      // Reflectively invoke the synthetic defaults constructor; parameter types match exactly
      val localConstructor = this.constructorRef ?: CategoryOrder::class.java.getDeclaredConstructor(
          java.util.List::class.java, kotlin.Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The arguments follow the parameter types looked up above. mask0 is passed so that its set
      // bits make CategoryOrder use its own defaults for those parameters, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          result0, // categoryOrder: kotlin.collections.List<kotlin.Int?>?
          result1, // errorCode: kotlin.Int?
          result2, // errorText: kotlin.String?
          result3, // status: kotlin.String?
          mask0, // mask0: kotlin.Int
      null /* constructor marker */)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CategoryOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("categoryOrder")
    nullableListOfIntAdapter.toJson(writer, value_.categoryOrder)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.name("errorText")
    nullableStringAdapter.toJson(writer, value_.errorText)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact length of GeneratedJsonAdapter(CategoryOrder): 21 + 13 + 1
   * characters.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CategoryOrder").append(')') }
}
