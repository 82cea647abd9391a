/*
 * Converts OrdersUseCase.OrdersParams to and from a JSON object whose eleven keys are listed in
 * options, with "unsent_cargoes" carrying unsentCargoes. fromJson reads the keys in any order into
 * locals and records in a bit mask which of them appeared. When all eleven appeared it builds the
 * object with the plain constructor; otherwise it uses a reflected defaults constructor, cached in
 * constructorRef. toJson writes all eleven keys in a fixed order. The token is never read or
 * written, so a decoded object always holds its default token.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class OrdersUseCase_OrdersParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrdersUseCase.OrdersParams>() {
  /**
   * selectName returns a name's position in this list, and position i clears mask bit i + 1 in
   * fromJson. Reordering these names without changing the when branches would put values into the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderID", "page", "searchParam",
      "statusFilter", "dateTimeStartFilter", "dateTimeEndFilter", "minPriceFilter",
      "maxPriceFilter", "dateTimeOrder", "priceOrder", "unsent_cargoes")

  /**
   * One String adapter serves all four String properties and one boxed Int adapter serves all five
   * Int ones. Boxed types let JSON null reach each nullable property.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "orderID")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "page")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "minPriceFilter")

  @Volatile
  private var constructorRef: Constructor<OrdersUseCase.OrdersParams>? = null

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OrdersUseCase.OrdersParams").append(')') }

  public override fun fromJson(reader: JsonReader): OrdersUseCase.OrdersParams {
    var orderID: String? = null
    var page: Int? = null
    var searchParam: String? = null
    var statusFilter: Int? = null
    var dateTimeStartFilter: String? = null
    var dateTimeEndFilter: String? = null
    var minPriceFilter: Float? = null
    var maxPriceFilter: Float? = null
    var dateTimeOrder: Int? = null
    var priceOrder: Int? = null
    var unsentCargoes: Int? = null
    // Each property read clears its bit; bits still set mark parameters left at their defaults.
    var mask0 = -1
    // Bit 0 belongs to the constructor's first parameter, token, which has no key, so that bit
    // stays set. A key present with JSON null still clears its bit, so null is passed instead of
    // the default. A repeated key keeps its last value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderID = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        1 -> {
          page = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        2 -> {
          searchParam = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        3 -> {
          statusFilter = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        4 -> {
          dateTimeStartFilter = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        5 -> {
          dateTimeEndFilter = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        6 -> {
          minPriceFilter = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        7 -> {
          maxPriceFilter = floatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        8 -> {
          dateTimeOrder = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        9 -> {
          priceOrder = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        10 -> {
          unsentCargoes = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff001 is -1 with bits 1 to 11 cleared, which means every key was seen; the plain
    // constructor then leaves token at its default. Example: {"page":2} gives mask0 = -1 and ~(1
    // shl 2) = 0xfffffffb, which fails this test.
    if (mask0 == 0xfffff001.toInt()) {
      return OrdersUseCase.OrdersParams(
          orderID = orderID,
          page = page,
          searchParam = searchParam,
          statusFilter = statusFilter,
          dateTimeStartFilter = dateTimeStartFilter,
          dateTimeEndFilter = dateTimeEndFilter,
          minPriceFilter = minPriceFilter,
          maxPriceFilter = maxPriceFilter,
          dateTimeOrder = dateTimeOrder,
          priceOrder = priceOrder,
          unsentCargoes = unsentCargoes
      )
    }
    // Some properties are missing: call the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<OrdersUseCase.OrdersParams> = this.constructorRef
        ?: OrdersUseCase.OrdersParams::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java,
            Float::class.javaObjectType, Float::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // On first use the constructor is looked up by reflection: the eleven property types after
    // token, plus an Int mask and the marker. The arguments follow that order: null for token (its
    // bit is set, so the default replaces it), the values, the mask and a null marker. With
    // {"page":2}, every parameter except page takes its default.
    return localConstructor.newInstance(null, orderID, page, searchParam, statusFilter,
        dateTimeStartFilter, dateTimeEndFilter, minPriceFilter, maxPriceFilter, dateTimeOrder,
        priceOrder, unsentCargoes, mask0, null)
  }

  /**
   * A null value throws instead of producing JSON null. Every property's value, null or not, goes
   * to its adapter under the same key that fromJson reads.
   */
  public override fun toJson(writer: JsonWriter, `value`: OrdersUseCase.OrdersParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderID")
    stringAdapter.toJson(writer, value.orderID)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("searchParam")
    stringAdapter.toJson(writer, value.searchParam)
    writer.name("statusFilter")
    intAdapter.toJson(writer, value.statusFilter)
    writer.name("dateTimeStartFilter")
    stringAdapter.toJson(writer, value.dateTimeStartFilter)
    writer.name("dateTimeEndFilter")
    stringAdapter.toJson(writer, value.dateTimeEndFilter)
    writer.name("minPriceFilter")
    floatAdapter.toJson(writer, value.minPriceFilter)
    writer.name("maxPriceFilter")
    floatAdapter.toJson(writer, value.maxPriceFilter)
    writer.name("dateTimeOrder")
    intAdapter.toJson(writer, value.dateTimeOrder)
    writer.name("priceOrder")
    intAdapter.toJson(writer, value.priceOrder)
    writer.name("unsent_cargoes")
    intAdapter.toJson(writer, value.unsentCargoes)
    writer.endObject()
  }
}
