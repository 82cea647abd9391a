/*
 * Converts OrdersResponse to and from JSON for Moshi, which finds this class through
 * @JsonClass(generateAdapter = true) on the model. fromJson reads each key through a shared
 * nullable Int, String or List<Order> adapter and records in a bit mask which of the six keys
 * appeared. The mask then picks either the plain constructor or Kotlin's synthetic defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson writes all six
 * keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class OrdersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrdersResponse>() {
  /**
   * selectName returns the index in this list, so the list must stay in step with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode",
      "errorText", "orders", "status", "orderCount", "bottomSheet")

  /**
   * javaObjectType requests the boxed Integer adapter, so the value type is a nullable Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorText")

  private val nullableListOfOrderAdapter: JsonAdapter<List<Order>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(),
      "orders")

  /**
   * Volatile so that a constructor stored by one thread is seen by others; a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OrdersResponse>? = null

  override fun fromJson(reader: JsonReader): OrdersResponse {
    var errorCode: Int? = null
    var errorText: String? = null
    var orders: List<Order>? = null
    var status: String? = null
    var orderCount: Int? = null
    var bottomSheet: String? = null
    // Each recognised key clears its own bit, from bit 0 for errorCode up to bit 5 for
    // bottomSheet, even when its value is JSON null; a repeated key keeps its later value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errorText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          orders = nullableListOfOrderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          orderCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          bottomSheet = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only orders and status clears bits 2 and 3, leaving 0xfffffff3, so the
    // reflective branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrdersResponse(
          errorCode = errorCode,
          errorText = errorText,
          orders = orders,
          status = status,
          orderCount = orderCount,
          bottomSheet = bottomSheet
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<OrdersResponse> = this.constructorRef ?:
          OrdersResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, List::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
          .also { this.constructorRef = it }
      // Set bits in mask0 tell the synthetic constructor to use the declared default, null, for
      // each missing key; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          errorCode,
          errorText,
          orders,
          status,
          orderCount,
          bottomSheet,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrdersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.name("errorText")
    nullableStringAdapter.toJson(writer, value_.errorText)
    writer.name("orders")
    nullableListOfOrderAdapter.toJson(writer, value_.orders)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("orderCount")
    nullableIntAdapter.toJson(writer, value_.orderCount)
    writer.name("bottomSheet")
    nullableStringAdapter.toJson(writer, value_.bottomSheet)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrdersResponse").append(')') }
}
