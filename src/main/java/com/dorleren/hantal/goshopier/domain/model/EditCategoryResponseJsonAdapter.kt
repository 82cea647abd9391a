/*
 * Converts EditCategoryResponse to and from JSON with Moshi, passing each field to a nested
 * adapter taken once from the Moshi instance. Reading records in a bit mask which keys appeared.
 * It then builds the object through the plain constructor when all five keys were seen. Otherwise
 * it reflectively uses the defaults-aware constructor, so missing keys keep their declared
 * defaults. Writing emits the five keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EditCategoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EditCategoryResponse>() {
  /**
   * The positions in this list are the numbers matched in fromJson, so reordering it means
   * reordering those branches and their mask bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorText", "updatedCategory",
      "status", "errorInfo", "errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "errorText")

  private val nullableUpdatedCategoryAdapter: JsonAdapter<UpdatedCategory?> =
      moshi.adapter<UpdatedCategory?>(UpdatedCategory::class.java, emptySet(), "updatedCategory")

  private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> = moshi.adapter<ErrorInfo?>(ErrorInfo::class.java,
      emptySet(), "errorInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "errorCode")

  /**
   * Caches the reflective constructor. Volatile makes a write visible to other threads, and a race
   * only means the lookup runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<EditCategoryResponse>? = null

  /**
   * Capacity 42 is exactly the length of the returned string.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EditCategoryResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): EditCategoryResponse {
    var errorText: String? = null
    var updatedCategory: UpdatedCategory? = null
    var status: String? = null
    var errorInfo: ErrorInfo? = null
    var errorCode: Int? = null
    // Each known key clears its own bit, from errorText at bit 0 to errorCode at bit 4. An
    // explicit JSON null still counts as present. Example: reading only status gives 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errorText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          updatedCategory = nullableUpdatedCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          errorInfo = nullableErrorInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five low bits cleared means every key appeared, so no default is needed.
    if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return EditCategoryResponse(
          errorText = errorText,
          updatedCategory = updatedCategory,
          status = status,
          errorInfo = errorInfo,
          errorCode = errorCode
      )
    } else {
      // The bits still set tell this constructor which parameters take their declared default, and
      // the trailing null fills the marker parameter. For 0xfffffffb, every field except status
      // defaults to null.
      val localConstructor: Constructor<EditCategoryResponse> = this.constructorRef ?:
          EditCategoryResponse::class.java.getDeclaredConstructor(String::class.java,
          UpdatedCategory::class.java, String::class.java, ErrorInfo::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          errorText,
          updatedCategory,
          status,
          errorInfo,
          errorCode,
          mask0,
          null
      )
    }
  }

  /**
   * A null field is written as JSON null or dropped, depending on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: EditCategoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorText")
    nullableStringAdapter.toJson(writer, value_.errorText)
    writer.name("updatedCategory")
    nullableUpdatedCategoryAdapter.toJson(writer, value_.updatedCategory)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("errorInfo")
    nullableErrorInfoAdapter.toJson(writer, value_.errorInfo)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }
}
