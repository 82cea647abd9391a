/*
 * Converts a ReportsResponse to and from a JSON object with Moshi, one key per property. fromJson
 * matches each key by its position in options and reads it with one of seven shared element
 * adapters. It then clears that position's bit in a mask, and the mask decides whether the primary
 * constructor or a reflectively found defaults constructor builds the result. toJson writes all 29
 * keys back in the same order with the same adapters. The cached constructor is the only state
 * kept between calls.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the fields below initialise, to look up element adapters;
 * it is not stored.
 */
class ReportsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReportsResponse>() {
  /**
   * selectName returns a key's position in this list, or -1 for an unknown key. The order here
   * therefore fixes both the branch numbers in fromJson and the mask bit each property clears, and
   * inserting a name in the middle shifts every later index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("salesCount", "salesMean", "period",
      "totalSalesVolumeChangeRate", "textSalesAmount", "customerLocation", "errorCode",
      "totalSalesMean", "customerVisits", "totalSalesCountChange", "errorText",
      "totalSalesMeanChange", "totalSalesMeanChangeRate", "totalSalesCount",
      "compareTimeSalesAmount", "compareTimeSalesCount", "compareTimeSalesMean", "salesAmount",
      "topProducts", "totalSalesVolumeChange", "finishDate", "compareTimeSalesAmountText",
      "startDate", "compareTimeStart", "compareTimeFinish", "status", "updateTime",
      "totalSalesVolume", "totalSalesCountChangeRate")

  /**
   * One adapter per distinct type is shared by all properties of that type; this one also serves
   * customerLocation and customerVisits. javaObjectType yields java.lang.Integer because a generic
   * type argument cannot be a primitive.
   */
  private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "salesCount")

  /**
   * Shared by salesMean, salesAmount and the three compareTime maps, so all their values are read
   * as Float.
   */
  private val nullableMapOfStringFloatAdapter: JsonAdapter<Map<String, Float>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Float::class.javaObjectType), emptySet(), "salesMean")

  /**
   * Boxed Integer so null can be held; shared by period and errorCode.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "period")

  /**
   * Serves all fifteen String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "totalSalesVolumeChangeRate")

  /**
   * Shared by textSalesAmount and compareTimeSalesAmountText.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "textSalesAmount")

  /**
   * Looked up for TopProductsItem elements; the declared List<TopProductsItem?> type allows null
   * entries.
   */
  private val nullableListOfNullableTopProductsItemAdapter: JsonAdapter<List<TopProductsItem?>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, TopProductsItem::class.java),
      emptySet(), "topProducts")

  /**
   * Used only for updateTime, the single Long property.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "updateTime")

  @Volatile
  private var constructorRef: Constructor<ReportsResponse>? = null

  /**
   * 37 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
   * "ReportsResponse" is 15 and ")" is 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ReportsResponse").append(')') }

  /**
   * A missing key leaves its local null and its mask bit set. A key present with a JSON null
   * clears the bit, so a constructor default applies only to keys absent from the input.
   */
  override fun fromJson(reader: JsonReader): ReportsResponse? {
    var salesCount: Map<String, Int>? = null
    var salesMean: Map<String, Float>? = null
    var period: Int? = null
    var totalSalesVolumeChangeRate: String? = null
    var textSalesAmount: Map<String, String>? = null
    var customerLocation: Map<String, Int>? = null
    var errorCode: Int? = null
    var totalSalesMean: String? = null
    var customerVisits: Map<String, Int>? = null
    var totalSalesCountChange: String? = null
    var errorText: String? = null
    var totalSalesMeanChange: String? = null
    var totalSalesMeanChangeRate: String? = null
    var totalSalesCount: String? = null
    var compareTimeSalesAmount: Map<String, Float>? = null
    var compareTimeSalesCount: Map<String, Float>? = null
    var compareTimeSalesMean: Map<String, Float>? = null
    var salesAmount: Map<String, Float>? = null
    var topProducts: List<TopProductsItem?>? = null
    var totalSalesVolumeChange: String? = null
    var finishDate: String? = null
    var compareTimeSalesAmountText: Map<String, String>? = null
    var startDate: String? = null
    var compareTimeStart: String? = null
    var compareTimeFinish: String? = null
    var status: String? = null
    var updateTime: Long? = null
    var totalSalesVolume: String? = null
    var totalSalesCountChange_Rate: String? = null
    // Starts with all 32 bits set. Bit i stands for options index i and is cleared once that key
    // is read, so a bit still set later tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1

    // beginObject fails unless the next token is an object, so a bare JSON null has to be handled
    // by a nullSafe wrapper before reaching this adapter.
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key overwrites the earlier value and clears the
      // same bit again.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, keeping the
          // reader aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          // For example, {"salesCount":{"a":1}} stores a one-entry map and turns mask0 from
          // 0xFFFFFFFF into 0xFFFFFFFE.
          salesCount = nullableMapOfStringIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          salesMean = nullableMapOfStringFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          period = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          totalSalesVolumeChangeRate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          textSalesAmount = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // Same adapter as salesCount; only the bit differs (0x20, index 5).
          customerLocation = nullableMapOfStringIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          totalSalesMean = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          customerVisits = nullableMapOfStringIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          totalSalesCountChange = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          errorText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          totalSalesMeanChange = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          totalSalesMeanChangeRate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          totalSalesCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          compareTimeSalesAmount = nullableMapOfStringFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          compareTimeSalesCount = nullableMapOfStringFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          compareTimeSalesMean = nullableMapOfStringFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          salesAmount = nullableMapOfStringFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          topProducts = nullableListOfNullableTopProductsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          totalSalesVolumeChange = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          finishDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          compareTimeSalesAmountText = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          compareTimeStart = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          compareTimeFinish = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          updateTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          totalSalesVolume = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          // Index 28 is the highest bit used. This local feeds the totalSalesCountChangeRate
          // parameter.
          totalSalesCountChange_Rate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        else -> {
        }
      }
    }
    // Consumes the closing brace so an enclosing adapter can continue after this object.
    reader.endObject()
    // All 29 properties were present: call the primary constructor directly
    if (mask0 == 0xe0000000.toInt()) {
      // 0xe0000000 is bits 29–31, which no branch clears, so equality means bits 0–28 are all
      // clear. Every property was read, possibly as null, so no default is needed and reflection
      // is avoided.
      return ReportsResponse(
          salesCount = salesCount,
          salesMean = salesMean,
          period = period,
          totalSalesVolumeChangeRate = totalSalesVolumeChangeRate,
          textSalesAmount = textSalesAmount,
          customerLocation = customerLocation,
          errorCode = errorCode,
          totalSalesMean = totalSalesMean,
          customerVisits = customerVisits,
          totalSalesCountChange = totalSalesCountChange,
          errorText = errorText,
          totalSalesMeanChange = totalSalesMeanChange,
          totalSalesMeanChangeRate = totalSalesMeanChangeRate,
          totalSalesCount = totalSalesCount,
          compareTimeSalesAmount = compareTimeSalesAmount,
          compareTimeSalesCount = compareTimeSalesCount,
          compareTimeSalesMean = compareTimeSalesMean,
          salesAmount = salesAmount,
          topProducts = topProducts,
          totalSalesVolumeChange = totalSalesVolumeChange,
          finishDate = finishDate,
          compareTimeSalesAmountText = compareTimeSalesAmountText,
          startDate = startDate,
          compareTimeStart = compareTimeStart,
          compareTimeFinish = compareTimeFinish,
          status = status,
          updateTime = updateTime,
          totalSalesVolume = totalSalesVolume,
          totalSalesCountChangeRate = totalSalesCountChange_Rate
      )
    } else {
      // The Kotlin-generated constructor taking the 29 property types in declaration order, then
      // an Int mask, then the DefaultConstructorMarker class, is looked up once. Any change to
      // ReportsResponse's parameters must be mirrored in this list, or getDeclaredConstructor
      // throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReportsResponse> = this.constructorRef ?:
          ReportsResponse::class.java.getDeclaredConstructor(Map::class.java, Map::class.java,
          Integer::class.java, String::class.java, Map::class.java, Map::class.java,
          Integer::class.java, String::class.java, Map::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Map::class.java, Map::class.java, Map::class.java, Map::class.java, List::class.java,
          String::class.java, String::class.java, Map::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          java.lang.Long::class.java, String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored so later calls skip the reflective lookup.
          this.constructorRef = it
        }
      // Arguments follow the lookup's order. For example, input holding only "period" gives mask0
      // = 0xFFFFFFFB, so every property except period takes its default; the marker is passed as
      // null.
      return localConstructor.newInstance(
          salesCount,
          salesMean,
          period,
          totalSalesVolumeChangeRate,
          textSalesAmount,
          customerLocation,
          errorCode,
          totalSalesMean,
          customerVisits,
          totalSalesCountChange,
          errorText,
          totalSalesMeanChange,
          totalSalesMeanChangeRate,
          totalSalesCount,
          compareTimeSalesAmount,
          compareTimeSalesCount,
          compareTimeSalesMean,
          salesAmount,
          topProducts,
          totalSalesVolumeChange,
          finishDate,
          compareTimeSalesAmountText,
          startDate,
          compareTimeStart,
          compareTimeFinish,
          status,
          updateTime,
          totalSalesVolume,
          totalSalesCountChange_Rate,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property in options order, handing null values to the adapters like any other.
   * Whether a null key appears in the output is left to those adapters and the writer.
   */
  override fun toJson(writer: JsonWriter, value: ReportsResponse?) {
    // Only a null whole object is rejected; null properties are written through their adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("salesCount")
    nullableMapOfStringIntAdapter.toJson(writer, value.salesCount)
    writer.name("salesMean")
    nullableMapOfStringFloatAdapter.toJson(writer, value.salesMean)
    writer.name("period")
    nullableIntAdapter.toJson(writer, value.period)
    writer.name("totalSalesVolumeChangeRate")
    nullableStringAdapter.toJson(writer, value.totalSalesVolumeChangeRate)
    writer.name("textSalesAmount")
    nullableMapOfStringStringAdapter.toJson(writer, value.textSalesAmount)
    writer.name("customerLocation")
    nullableMapOfStringIntAdapter.toJson(writer, value.customerLocation)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value.errorCode)
    writer.name("totalSalesMean")
    nullableStringAdapter.toJson(writer, value.totalSalesMean)
    writer.name("customerVisits")
    nullableMapOfStringIntAdapter.toJson(writer, value.customerVisits)
    writer.name("totalSalesCountChange")
    nullableStringAdapter.toJson(writer, value.totalSalesCountChange)
    writer.name("errorText")
    nullableStringAdapter.toJson(writer, value.errorText)
    writer.name("totalSalesMeanChange")
    nullableStringAdapter.toJson(writer, value.totalSalesMeanChange)
    writer.name("totalSalesMeanChangeRate")
    nullableStringAdapter.toJson(writer, value.totalSalesMeanChangeRate)
    writer.name("totalSalesCount")
    nullableStringAdapter.toJson(writer, value.totalSalesCount)
    writer.name("compareTimeSalesAmount")
    nullableMapOfStringFloatAdapter.toJson(writer, value.compareTimeSalesAmount)
    writer.name("compareTimeSalesCount")
    nullableMapOfStringFloatAdapter.toJson(writer, value.compareTimeSalesCount)
    writer.name("compareTimeSalesMean")
    nullableMapOfStringFloatAdapter.toJson(writer, value.compareTimeSalesMean)
    writer.name("salesAmount")
    nullableMapOfStringFloatAdapter.toJson(writer, value.salesAmount)
    writer.name("topProducts")
    nullableListOfNullableTopProductsItemAdapter.toJson(writer, value.topProducts)
    writer.name("totalSalesVolumeChange")
    nullableStringAdapter.toJson(writer, value.totalSalesVolumeChange)
    writer.name("finishDate")
    nullableStringAdapter.toJson(writer, value.finishDate)
    writer.name("compareTimeSalesAmountText")
    nullableMapOfStringStringAdapter.toJson(writer, value.compareTimeSalesAmountText)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value.startDate)
    writer.name("compareTimeStart")
    nullableStringAdapter.toJson(writer, value.compareTimeStart)
    writer.name("compareTimeFinish")
    nullableStringAdapter.toJson(writer, value.compareTimeFinish)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("updateTime")
    nullableLongAdapter.toJson(writer, value.updateTime)
    writer.name("totalSalesVolume")
    nullableStringAdapter.toJson(writer, value.totalSalesVolume)
    writer.name("totalSalesCountChangeRate")
    // The key has no underscore, matching options index 28, which fromJson reads into
    // totalSalesCountChange_Rate.
    nullableStringAdapter.toJson(writer, value.totalSalesCountChangeRate)
    writer.endObject()
  }
}
