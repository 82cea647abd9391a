/*
 * Maps Claim to and from a flat JSON object with 24 keys covering buyer, seller, order and claim
 * status data. The String properties share one nullable String adapter, the Int properties share
 * one nullable Int adapter, and orderItemList uses a list adapter whose elements go through the
 * adapter Moshi resolves for ClaimOrderItem. fromJson tracks which keys it saw in the 24 low bits
 * of mask0 and calls the plain constructor only when every key appeared; otherwise it uses the
 * cached reflective defaults constructor. toJson emits the keys in options order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class ClaimJsonAdapter(moshi: Moshi) :
    JsonAdapter<Claim>() {
  /**
   * Each name's position here is its selectName index, its when branch, its resultN variable and
   * its mask bit in fromJson. A new key must be added in all four places and in both constructor
   * paths.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buyerName", "buyerSurname",
      "claimDatetime", "claimStatus", "claimType", "claimMessage", "customerText", "errorText",
      "orderId", "sellerActionDatetime", "sellerText", "status", "reclaimDatetime",
      "customerReclaimText", "productCount", "claimOrderThumbUrl", "claimTitle", "sellerName",
      "sellerSurname", "orderPrice", "orderDate", "orderName", "orderItemList", "claimOrderThumbUrlV2")

  /**
   * This one adapter serves all 17 String properties, even though it is requested under the name
   * buyerName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "buyerName")

  /**
   * Shared by the six Int properties: claimDatetime, claimStatus, sellerActionDatetime,
   * reclaimDatetime, productCount and orderDate.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "claimDatetime")

  /**
   * Built from the parameterized type List<ClaimOrderItem>, so each array element is read by
   * whatever adapter Moshi resolves for ClaimOrderItem.
   */
  private val nullableListOfNullableClaimOrderItemAdapter: JsonAdapter<List<ClaimOrderItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ClaimOrderItem::class.java), emptySet(), "orderItemList")

  @Volatile
  private var constructorRef: Constructor<Claim>? = null

  override fun fromJson(reader: JsonReader): Claim {
    // Each resultN is null both when key N is missing and when its value is JSON null. Only mask0
    // tells these two cases apart.
    var result0: String? = null
    var result1: String? = null
    var result2: Int? = null
    var result3: Int? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    var result7: String? = null
    var result8: String? = null
    var result9: Int? = null
    var result10: String? = null
    var result11: String? = null
    var result12: Int? = null
    var result13: String? = null
    var result14: Int? = null
    var result15: String? = null
    var result16: String? = null
    var result17: String? = null
    var result18: String? = null
    var result19: String? = null
    var result20: Int? = null
    var result21: String? = null
    var result22: List<ClaimOrderItem?>? = null
    var result23: String? = null
    // Bit N stands for the N-th key in options. All 24 keys fit in one Int, so the defaults
    // constructor takes a single mask argument.
    var mask0 = -1
    // Input that is not a JSON object fails here, before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1, and their values are skipped whole, whether nested or not. A
      // repeated key overwrites the earlier value and leaves its bit clear.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          result2 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          result3 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          result7 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          result8 = nullableStringAdapter.fromJson(reader)
          // 0xFFFFFEFF is all ones except bit 8, so reading orderId marks parameter 8 as supplied.
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          result9 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          result10 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          result11 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          result12 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          result13 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        14 -> {
          result14 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        15 -> {
          result15 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }
        16 -> {
          result16 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFEFFFF.toInt()
        }
        17 -> {
          result17 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFDFFFF.toInt()
        }
        18 -> {
          result18 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFBFFFF.toInt()
        }
        19 -> {
          result19 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFF7FFFF.toInt()
        }
        20 -> {
          result20 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFEFFFFF.toInt()
        }
        21 -> {
          result21 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFDFFFFF.toInt()
        }
        22 -> {
          result22 = nullableListOfNullableClaimOrderItemAdapter.fromJson(reader)
          // Bit 22 belongs to orderItemList, the only property that is not a String or an Int.
          mask0 = mask0 and 0xFFBFFFFF.toInt()
        }
        23 -> {
          result23 = nullableStringAdapter.fromJson(reader)
          // 0xFF7FFFFF clears bit 23, the last bit in use; bits 24 to 31 stay set throughout.
          mask0 = mask0 and 0xFF7FFFFF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFF000000 has exactly bits 0 to 23 clear, so this holds only when all 24 keys were read. If
    // one key is missing, for example orderDate at bit 20, the mask is 0xFF100000 and the else
    // branch runs.
    if (mask0 == 0xFF000000.toInt()) {
      // All parameters with defaults are set
      @Suppress("UNCHECKED_CAST")
      return Claim(
      buyerName = result0,
      buyerSurname = result1,
      claimDatetime = result2,
      claimStatus = result3,
      claimType = result4,
      claimMessage = result5,
      customerText = result6,
      errorText = result7,
      orderId = result8,
      sellerActionDatetime = result9,
      sellerText = result10,
      status = result11,
      reclaimDatetime = result12,
      customerReclaimText = result13,
      productCount = result14,
      claimOrderThumbUrl = result15,
      claimTitle = result16,
      sellerName = result17,
      sellerSurname = result18,
      orderPrice = result19,
      orderDate = result20,
      orderName = result21,
      orderItemList = result22 as kotlin.collections.List<com.dorleren.hantal.goshopier.domain.model.ClaimOrderItem?>?,
      claimOrderThumbUrlV2 = result23) 
    } else {
      // Reflectively invoke the synthetic defaults constructor; parameter types match exactly
      val localConstructor = this.constructorRef ?: Claim::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          kotlin.Int::class.javaObjectType,
          kotlin.Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          kotlin.Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          kotlin.Int::class.javaObjectType,
          String::class.java,
          kotlin.Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          kotlin.Int::class.javaObjectType,
          String::class.java,
          java.util.List::class.java,
          String::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Later decodes reuse this constructor, so the getDeclaredConstructor lookup runs at
              // most once per thread race.
              this.constructorRef = it
          }
      // The arguments are the 24 properties in declaration order, then mask0, whose set bits make
      // Claim use its own defaults for those parameters, then null for the marker parameter.
      return localConstructor.newInstance(
          result0, // buyerName: kotlin.String?
          result1, // buyerSurname: kotlin.String?
          result2, // claimDatetime: kotlin.Int?
          result3, // claimStatus: kotlin.Int?
          result4, // claimType: kotlin.String?
          result5, // claimMessage: kotlin.String?
          result6, // customerText: kotlin.String?
          result7, // errorText: kotlin.String?
          result8, // orderId: kotlin.String?
          result9, // sellerActionDatetime: kotlin.Int?
          result10, // sellerText: kotlin.String?
          result11, // status: kotlin.String?
          result12, // reclaimDatetime: kotlin.Int?
          result13, // customerReclaimText: kotlin.String?
          result14, // productCount: kotlin.Int?
          result15, // claimOrderThumbUrl: kotlin.String?
          result16, // claimTitle: kotlin.String?
          result17, // sellerName: kotlin.String?
          result18, // sellerSurname: kotlin.String?
          result19, // orderPrice: kotlin.String?
          result20, // orderDate: kotlin.Int?
          result21, // orderName: kotlin.String?
          result22, // orderItemList: kotlin.collections.List<com.dorleren.hantal.goshopier.domain.model.ClaimOrderItem?>?
          result23, // claimOrderThumbUrlV2: kotlin.String?
          mask0, // mask0: kotlin.Int
      null /* constructor marker */)
    }
  }

  /**
   * A null Claim throws. Otherwise each property is written under its key in options order, and
   * null values are dropped or written as JSON null depending on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: Claim?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buyerName")
    nullableStringAdapter.toJson(writer, value_.buyerName)
    writer.name("buyerSurname")
    nullableStringAdapter.toJson(writer, value_.buyerSurname)
    writer.name("claimDatetime")
    nullableIntAdapter.toJson(writer, value_.claimDatetime)
    writer.name("claimStatus")
    nullableIntAdapter.toJson(writer, value_.claimStatus)
    writer.name("claimType")
    nullableStringAdapter.toJson(writer, value_.claimType)
    writer.name("claimMessage")
    nullableStringAdapter.toJson(writer, value_.claimMessage)
    writer.name("customerText")
    nullableStringAdapter.toJson(writer, value_.customerText)
    writer.name("errorText")
    nullableStringAdapter.toJson(writer, value_.errorText)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("sellerActionDatetime")
    nullableIntAdapter.toJson(writer, value_.sellerActionDatetime)
    writer.name("sellerText")
    nullableStringAdapter.toJson(writer, value_.sellerText)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("reclaimDatetime")
    nullableIntAdapter.toJson(writer, value_.reclaimDatetime)
    writer.name("customerReclaimText")
    nullableStringAdapter.toJson(writer, value_.customerReclaimText)
    writer.name("productCount")
    nullableIntAdapter.toJson(writer, value_.productCount)
    writer.name("claimOrderThumbUrl")
    nullableStringAdapter.toJson(writer, value_.claimOrderThumbUrl)
    writer.name("claimTitle")
    nullableStringAdapter.toJson(writer, value_.claimTitle)
    writer.name("sellerName")
    nullableStringAdapter.toJson(writer, value_.sellerName)
    writer.name("sellerSurname")
    nullableStringAdapter.toJson(writer, value_.sellerSurname)
    writer.name("orderPrice")
    nullableStringAdapter.toJson(writer, value_.orderPrice)
    writer.name("orderDate")
    nullableIntAdapter.toJson(writer, value_.orderDate)
    writer.name("orderName")
    nullableStringAdapter.toJson(writer, value_.orderName)
    writer.name("orderItemList")
    nullableListOfNullableClaimOrderItemAdapter.toJson(writer, value_.orderItemList)
    writer.name("claimOrderThumbUrlV2")
    nullableStringAdapter.toJson(writer, value_.claimOrderThumbUrlV2)
    writer.endObject()
  }

  /**
   * The capacity of 27 fits GeneratedJsonAdapter(Claim) exactly: 21 + 5 + 1 characters.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Claim").append(')') }
}
