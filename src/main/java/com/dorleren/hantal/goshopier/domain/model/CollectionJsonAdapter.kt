/*
 * Converts Collection objects to and from JSON. fromJson reads thirteen optional properties, all
 * nullable strings except the Int orderDatetimeTimestamp. It records in a bit mask which keys
 * appeared. When every key appeared it calls the ordinary constructor; otherwise it calls the
 * Kotlin default-argument constructor found by reflection, passing the mask so absent parameters
 * take their declared defaults. That constructor is looked up once and cached in a volatile field,
 * and toJson writes all thirteen properties in table order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionJsonAdapter(moshi: Moshi) : JsonAdapter<Collection>() {
  /**
   * Filled on the first parse that misses a key. Two threads reaching it first may both perform
   * the lookup, and volatile makes the stored reference visible to later calls.
   */
  @Volatile
  private var constructorRef: Constructor<Collection>? = null

  /**
   * Each name's index is both its branch number in fromJson and its bit in mask0, so all three
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buyer", "collection",
      "discountedCargo", "orderDatetime", "orderDatetimeTimestamp", "orderId", "salesPrice",
      "serviceFee", "vat", "convertionRate", "convertedRate", "refundAmount", "stoppageTax")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "buyer")

  /**
   * The boxed Integer type lets a JSON null for the timestamp read as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderDatetimeTimestamp")

  override fun fromJson(reader: JsonReader): Collection {
    var buyer: String? = null
    var collection: String? = null
    var discountedCargo: String? = null
    var orderDatetime: String? = null
    var orderDatetimeTimestamp: Int? = null
    var orderId: String? = null
    var salesPrice: String? = null
    var serviceFee: String? = null
    var vat: String? = null
    var convertionRate: String? = null
    var convertedRate: String? = null
    var refundAmount: String? = null
    var stoppageTax: String? = null
    // Each bit cleared here marks a property that was present in the JSON
    var mask0 = -1

    // mask0 starts as -1, with every bit set; each matched key clears its own bit.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          buyer = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null
          // overrides the property's default rather than falling back to it.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          collection = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          discountedCargo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          orderDatetime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          orderDatetimeTimestamp = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          salesPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          serviceFee = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          vat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          convertionRate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          convertedRate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          refundAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          stoppageTax = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All JSON properties were present
    if (mask0 == 0xffffe000.toInt()) {
      // Reached only when bits 0 to 12 are all clear, i.e. mask0 equals 0xffffe000. If "vat" were
      // missing, bit 8 would stay set, giving 0xffffe100 and taking the reflective path instead.
      return Collection(
          buyer = buyer,
          collection = collection,
          discountedCargo = discountedCargo,
          orderDatetime = orderDatetime,
          orderDatetimeTimestamp = orderDatetimeTimestamp,
          orderId = orderId,
          salesPrice = salesPrice,
          serviceFee = serviceFee,
          vat = vat,
          convertionRate = convertionRate,
          convertedRate = convertedRate,
          refundAmount = refundAmount,
          stoppageTax = stoppageTax
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<Collection> = this.constructorRef ?:
          Collection::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The thirteen values are followed by false for the constructor's extra Boolean parameter,
      // then the mask, then null for the marker. No branch clears bit 13, so that Boolean always
      // takes its declared default rather than the false passed here.
      return localConstructor.newInstance(buyer, collection, discountedCargo, orderDatetime,
          orderDatetimeTimestamp, orderId, salesPrice, serviceFee, vat, convertionRate,
          convertedRate, refundAmount, stoppageTax, false, mask0, null)
    }
  }

  /**
   * Only a non-null value is accepted; callers needing null output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Collection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buyer")
    nullableStringAdapter.toJson(writer, value.buyer)
    writer.name("collection")
    nullableStringAdapter.toJson(writer, value.collection)
    writer.name("discountedCargo")
    nullableStringAdapter.toJson(writer, value.discountedCargo)
    writer.name("orderDatetime")
    nullableStringAdapter.toJson(writer, value.orderDatetime)
    writer.name("orderDatetimeTimestamp")
    // The timestamp is the one property written through the Int adapter; the other twelve are
    // written as strings.
    nullableIntAdapter.toJson(writer, value.orderDatetimeTimestamp)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("salesPrice")
    nullableStringAdapter.toJson(writer, value.salesPrice)
    writer.name("serviceFee")
    nullableStringAdapter.toJson(writer, value.serviceFee)
    writer.name("vat")
    nullableStringAdapter.toJson(writer, value.vat)
    writer.name("convertionRate")
    nullableStringAdapter.toJson(writer, value.convertionRate)
    writer.name("convertedRate")
    nullableStringAdapter.toJson(writer, value.convertedRate)
    writer.name("refundAmount")
    nullableStringAdapter.toJson(writer, value.refundAmount)
    writer.name("stoppageTax")
    nullableStringAdapter.toJson(writer, value.stoppageTax)
    writer.endObject()
  }

  /**
   * The capacity of 32 is the result's exact length: 21 for the prefix, 10 for "Collection" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Collection").append(')') }
}
