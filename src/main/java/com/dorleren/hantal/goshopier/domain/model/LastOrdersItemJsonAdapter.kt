/*
 * Converts LastOrdersItem to and from a JSON object using Moshi's streaming reader and writer.
 * Sub-adapters for each value type are fetched once at construction and shared by every field of
 * that type. fromJson walks the object's names, maps each to an index through the options table,
 * and fills local variables before building the item. Absent keys therefore stay null. toJson
 * writes the eight keys in a fixed order through the same sub-adapters.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class LastOrdersItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LastOrdersItem>() {
  /**
   * selectName returns the position of a name in this list. The indices 0 to 7 in fromJson depend
   * on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalPrice", "orderID",
      "orderDaysText", "orderItemList", "currency", "textTotalPrice", "orderState",
      "refundStatus")

  /**
   * The boxed Double type is used so the adapter can carry JSON null. The string adapter below
   * serves orderID, orderDaysText and textTotalPrice alike, and the Int adapter serves currency,
   * orderState and refundStatus.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalPrice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderID")

  private val nullableOrderItemListItemAdapter: JsonAdapter<OrderItemListItem?> =
      moshi.adapter(OrderItemListItem::class.java, emptySet(), "orderItemList")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currency")

  /**
   * The capacity 36 is the exact length of "GeneratedJsonAdapter(LastOrdersItem)": 21 + 14 + 1
   * characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LastOrdersItem").append(')')
  }

  override fun fromJson(reader: JsonReader): LastOrdersItem {
    reader.beginObject()
    var totalPrice: Double? = null
    var orderID: String? = null
    var orderDaysText: String? = null
    var orderItemList: OrderItemListItem? = null
    var currency: Int? = null
    var textTotalPrice: String? = null
    var orderState: Int? = null
    var refundStatus: Int? = null
    while (reader.hasNext()) {
      // selectName yields -1 for any name not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value must be consumed so the reader stays aligned. For example,
          // {"foo":1,"orderID":"A"} yields an item with orderID "A" and every other field null.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key simply overwrites the earlier value, so the last occurrence wins.
        0 -> totalPrice = nullableDoubleAdapter.fromJson(reader)
        1 -> orderID = nullableStringAdapter.fromJson(reader)
        2 -> orderDaysText = nullableStringAdapter.fromJson(reader)
        3 -> orderItemList = nullableOrderItemListItemAdapter.fromJson(reader)
        4 -> currency = nullableIntAdapter.fromJson(reader)
        5 -> textTotalPrice = nullableStringAdapter.fromJson(reader)
        6 -> orderState = nullableIntAdapter.fromJson(reader)
        7 -> refundStatus = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return LastOrdersItem(
        totalPrice = totalPrice,
        orderID = orderID,
        orderDaysText = orderDaysText,
        orderItemList = orderItemList,
        currency = currency,
        textTotalPrice = textTotalPrice,
        orderState = orderState,
        refundStatus = refundStatus
    )
  }

  override fun toJson(writer: JsonWriter, value: LastOrdersItem?) {
    // This adapter rejects a null item outright. Callers that may pass null need the nullSafe
    // wrapper, which the message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalPrice")
    nullableDoubleAdapter.toJson(writer, value.totalPrice)
    writer.name("orderID")
    nullableStringAdapter.toJson(writer, value.orderID)
    writer.name("orderDaysText")
    nullableStringAdapter.toJson(writer, value.orderDaysText)
    writer.name("orderItemList")
    nullableOrderItemListItemAdapter.toJson(writer, value.orderItemList)
    writer.name("currency")
    nullableIntAdapter.toJson(writer, value.currency)
    writer.name("textTotalPrice")
    nullableStringAdapter.toJson(writer, value.textTotalPrice)
    writer.name("orderState")
    nullableIntAdapter.toJson(writer, value.orderState)
    writer.name("refundStatus")
    nullableIntAdapter.toJson(writer, value.refundStatus)
    writer.endObject()
  }
}
