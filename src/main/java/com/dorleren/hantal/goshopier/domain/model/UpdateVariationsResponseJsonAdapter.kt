/*
 * Converts UpdateVariationsResponse to and from JSON with Moshi. The constructor looks up one
 * delegate adapter per field type from the given Moshi instance. fromJson walks the object's keys,
 * matches each against the options table by index and hands the value to the matching delegate.
 * toJson writes all four keys in a fixed order, null values included, and rejects a null response.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateVariationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateVariationsResponse>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorText", "status",
      "errorInfo", "updatedProduct")

  /**
   * One nullable String adapter serves both errorText and status.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorText")

  private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> =
      moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")

  private val nullableListedProductsItemAdapter: JsonAdapter<ListedProductsItem?> =
      moshi.adapter(ListedProductsItem::class.java, emptySet(), "updatedProduct")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): UpdateVariationsResponse {
    reader.beginObject()
    var errorText: String? = null
    var status: String? = null
    var errorInfo: ErrorInfo? = null
    var updatedProduct: ListedProductsItem? = null
    while (reader.hasNext()) {
      // A missing key leaves its field null, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> errorText = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> errorInfo = nullableErrorInfoAdapter.fromJson(reader)
        3 -> updatedProduct = nullableListedProductsItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateVariationsResponse(
        errorText = errorText,
        status = status,
        errorInfo = errorInfo,
        updatedProduct = updatedProduct
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateVariationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null; whether null pairs reach the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("errorText")
    nullableStringAdapter.toJson(writer, value_.errorText)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("errorInfo")
    nullableErrorInfoAdapter.toJson(writer, value_.errorInfo)
    writer.name("updatedProduct")
    nullableListedProductsItemAdapter.toJson(writer, value_.updatedProduct)
    writer.endObject()
  }

  /**
   * 46 is the exact length of the result: 21 characters of prefix, 24 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdateVariationsResponse").append(')')
  }
}
