/*
 * Reads and writes Permission as a JSON object with seven snake_case keys, one per notification
 * channel, with a single nested PermissionType adapter from Moshi decoding and encoding every
 * value. fromJson gathers values into locals and builds the Permission only at the end, so its
 * init block tags each channel. toJson emits every key in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PermissionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Permission>() {
  /**
   * selectName returns the position of a matching name in this list, so the order here fixes the
   * numbers used in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("claim",
      "discount", "product_stock_decreased", "product_stock_out", "bulletin", "innovations",
      "marketing")

  /**
   * One adapter serves all seven keys because they share the PermissionType type.
   */
  private val nullablePermissionTypeAdapter: JsonAdapter<PermissionType?> =
      moshi.adapter(PermissionType::class.java, emptySet(), "claim")

  override fun toString(): String = "GeneratedJsonAdapter(Permission)"

  override fun fromJson(reader: JsonReader): Permission {
    var claim: PermissionType? = null
    var discount: PermissionType? = null
    var productStockDecreased: PermissionType? = null
    var productStockOut: PermissionType? = null
    var bulletin: PermissionType? = null
    var innovations: PermissionType? = null
    var marketing: PermissionType? = null
    reader.beginObject()
    // A key absent from the input leaves its local null; a key repeated in the input is assigned
    // again, so its last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> claim = nullablePermissionTypeAdapter.fromJson(reader)
        1 -> discount = nullablePermissionTypeAdapter.fromJson(reader)
        2 -> productStockDecreased = nullablePermissionTypeAdapter.fromJson(reader)
        3 -> productStockOut = nullablePermissionTypeAdapter.fromJson(reader)
        4 -> bulletin = nullablePermissionTypeAdapter.fromJson(reader)
        5 -> innovations = nullablePermissionTypeAdapter.fromJson(reader)
        6 -> marketing = nullablePermissionTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Permission(
        claim = claim,
        discount = discount,
        productStockDecreased = productStockDecreased,
        productStockOut = productStockOut,
        bulletin = bulletin,
        innovations = innovations,
        marketing = marketing
    )
  }

  /**
   * All seven keys are written each time, and a channel's value is handed to the nested adapter
   * even when it is null.
   */
  override fun toJson(writer: JsonWriter, value_: Permission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claim")
    nullablePermissionTypeAdapter.toJson(writer, value_.claim)
    writer.name("discount")
    nullablePermissionTypeAdapter.toJson(writer, value_.discount)
    writer.name("product_stock_decreased")
    nullablePermissionTypeAdapter.toJson(writer, value_.productStockDecreased)
    writer.name("product_stock_out")
    nullablePermissionTypeAdapter.toJson(writer, value_.productStockOut)
    writer.name("bulletin")
    nullablePermissionTypeAdapter.toJson(writer, value_.bulletin)
    writer.name("innovations")
    nullablePermissionTypeAdapter.toJson(writer, value_.innovations)
    writer.name("marketing")
    nullablePermissionTypeAdapter.toJson(writer, value_.marketing)
    writer.endObject()
  }
}
