/*
 * Converts ProductCreateEditParams to and from a JSON object with 29 named properties, using one
 * shared String, Double or Int adapter for every property of that type. Reading fills local
 * variables and records in an int mask which properties appeared. When all of them appeared, the
 * constructor is called directly. Otherwise a constructor that takes the mask and fills in
 * defaults for the absent ones is looked up by reflection and cached in constructorRef. Writing
 * emits the same 29 names in the options order, and the leading String constructor parameter is
 * never read or written, so it always keeps its default.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs a Moshi instance up front to obtain the three value adapters; apart from the cached
 * constructor it keeps no state between calls.
 */
class ProductCreateEditParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductCreateEditParams>() {
  /**
   * selectName returns indexes 0–28 in this order, and index i clears mask bit i+1, so reordering
   * or inserting a name means shifting both the when branches and every bit number below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pictureFileName", "subject",
      "description", "price", "stock", "cargo", "currency", "productId", "customNote", "language",
      "opt1Desc", "opt2Desc", "opt3Desc", "opt1Price", "opt2Price", "opt3Price", "multiOpt",
      "productType", "variationList", "categoryList", "originalPrice", "cargoPrice", "isPrivate",
      "sellerProductFileName", "customerFileUpload", "videoFileName", "videoOrder",
      "variationGroupActivated", "vatRate")

  /**
   * One nullable adapter serves every String property in both directions, not only
   * pictureFileName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pictureFileName")

  /**
   * Uses the boxed Double type so a JSON null can come back as null; shared by price, the three
   * option prices, originalPrice and cargoPrice.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  /**
   * Uses the boxed Int type so nulls survive; shared by stock, currency, productId and every other
   * Int property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "stock")

  @Volatile
  private var constructorRef: Constructor<ProductCreateEditParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductCreateEditParams)"

  override fun fromJson(reader: JsonReader): ProductCreateEditParams {
    // -1 sets all 32 bits, and a set bit tells the defaults constructor to use that parameter's
    // default, so every parameter starts as "use default" until its property is read; bit 0
    // belongs to the leading String parameter and is never cleared.
    var mask0 = -1
    var pictureFileName: String? = null
    var subject: String? = null
    var description: String? = null
    var price: Double? = null
    var stock: Int? = null
    var cargo: String? = null
    var currency: Int?= null
    var productId: Int? = null
    var customNote: String? = null
    var language: Int? = null
    var opt1Desc: String? = null
    var opt2Desc: String? = null
    var opt3Desc: String? = null
    var opt1Price: Double? = null
    var opt2Price: Double? = null
    var opt3Price: Double? = null
    var multiOpt: Int? = null
    var productType: Int? = null
    var variationList: String? = null
    var categoryList: String? = null
    var originalPrice: Double? = null
    var cargoPrice: Double? = null
    var isPrivate: Int? = null
    var sellerProductFileName: String? = null
    var customerFileUpload: Int? = null
    var videoFileName: String? = null
    var videoOrder: Int? = null
    var variationGroupActivated: Int? = null
    var vatRate: String? = null
    // Input that is not a JSON object, such as an array or a bare string, makes beginObject throw
    // instead of yielding an empty result.
    reader.beginObject()
    while (reader.hasNext()) {
      // Each read property clears its bit, so unread ones fall back to their defaults.
      when (reader.selectName(options)) {
        0 -> {
          pictureFileName = nullableStringAdapter.fromJson(reader)
          // Example: reading pictureFileName turns -1 (0xFFFFFFFF) into 0xFFFFFFFD; an explicit
          // JSON null still clears the bit, so null replaces the default, while an absent key
          // keeps the default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        1 -> {
          subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        3 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        4 -> {
          // The Int adapter throws on a fractional value such as 2.5 rather than truncating it,
          // which aborts the whole read.
          stock = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        5 -> {
          cargo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        6 -> {
          currency = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        7 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        8 -> {
          customNote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        9 -> {
          language = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        10 -> {
          opt1Desc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        11 -> {
          opt2Desc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        12 -> {
          opt3Desc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        13 -> {
          opt1Price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        14 -> {
          opt2Price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        15 -> {
          opt3Price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        16 -> {
          multiOpt = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        17 -> {
          productType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        18 -> {
          variationList = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        19 -> {
          categoryList = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        20 -> {
          originalPrice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        21 -> {
          cargoPrice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        22 -> {
          isPrivate = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        23 -> {
          sellerProductFileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        24 -> {
          customerFileUpload = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        25 -> {
          videoFileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        26 -> {
          videoOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        27 -> {
          variationGroupActivated = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        28 -> {
          vatRate = nullableStringAdapter.fromJson(reader)
          // vatRate takes bit 29, the highest one used; bits 30 and 31 stay set because no
          // parameter maps to them.
          mask0 = mask0 and (1 shl 29).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The loop consumes or skips every name and value, so the reader is at the closing brace here.
    reader.endObject()
    // 0xc0000001 has only bits 31, 30 and 0 set, so it matches exactly when bits 1–29 were all
    // cleared; a repeated key is read again, the last value wins and the mask does not change.
    if (mask0 == 0xc0000001.toInt()) {
      // Every JSON property was read; only the first constructor parameter keeps its default.
      return ProductCreateEditParams(
          pictureFileName = pictureFileName,
          subject = subject,
          description = description,
          price = price,
          stock = stock,
          cargo = cargo,
          currency = currency,
          productId = productId,
          customNote = customNote,
          language = language,
          opt1Desc = opt1Desc,
          opt2Desc = opt2Desc,
          opt3Desc = opt3Desc,
          opt1Price = opt1Price,
          opt2Price = opt2Price,
          opt3Price = opt3Price,
          multiOpt = multiOpt,
          productType = productType,
          variationList = variationList,
          categoryList = categoryList,
          originalPrice = originalPrice,
          cargoPrice = cargoPrice,
          isPrivate = isPrivate,
          sellerProductFileName = sellerProductFileName,
          customerFileUpload = customerFileUpload,
          videoFileName = videoFileName,
          videoOrder = videoOrder,
          variationGroupActivated = variationGroupActivated,
          vatRate = vatRate
      )
    }
    // Some properties are missing: call the synthetic defaults constructor with the bit mask.
    val localConstructor: Constructor<ProductCreateEditParams> = this.constructorRef
        ?: ProductCreateEditParams::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType,
            Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, String::class.java, Double::class.javaObjectType,
            Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments line up with the looked-up parameter types: null for the leading String, whose
    // bit 0 is still set so its default applies, then the 29 values, the mask, and null for the
    // marker parameter. Example: JSON holding only price gives mask0 = 0xFFFFFFEF, so price is
    // taken from the JSON and every other parameter takes its default.
    return localConstructor.newInstance(
        null,
        pictureFileName,
        subject,
        description,
        price,
        stock,
        cargo,
        currency,
        productId,
        customNote,
        language,
        opt1Desc,
        opt2Desc,
        opt3Desc,
        opt1Price,
        opt2Price,
        opt3Price,
        multiOpt,
        productType,
        variationList,
        categoryList,
        originalPrice,
        cargoPrice,
        isPrivate,
        sellerProductFileName,
        customerFileUpload,
        videoFileName,
        videoOrder,
        variationGroupActivated,
        vatRate,
        mask0,
        null
    )
  }

  /**
   * Emits all 29 properties in a fixed order whether or not they were set; null values go through
   * the nullable adapters, and the writer's serializeNulls setting decides whether null entries
   * appear in the output.
   */
  override fun toJson(writer: JsonWriter, value: ProductCreateEditParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pictureFileName")
    nullableStringAdapter.toJson(writer, value.pictureFileName)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value.price)
    writer.name("stock")
    nullableIntAdapter.toJson(writer, value.stock)
    writer.name("cargo")
    nullableStringAdapter.toJson(writer, value.cargo)
    writer.name("currency")
    nullableIntAdapter.toJson(writer, value.currency)
    writer.name("productId")
    nullableIntAdapter.toJson(writer, value.productId)
    writer.name("customNote")
    nullableStringAdapter.toJson(writer, value.customNote)
    writer.name("language")
    nullableIntAdapter.toJson(writer, value.language)
    writer.name("opt1Desc")
    nullableStringAdapter.toJson(writer, value.opt1Desc)
    writer.name("opt2Desc")
    nullableStringAdapter.toJson(writer, value.opt2Desc)
    writer.name("opt3Desc")
    nullableStringAdapter.toJson(writer, value.opt3Desc)
    writer.name("opt1Price")
    nullableDoubleAdapter.toJson(writer, value.opt1Price)
    writer.name("opt2Price")
    nullableDoubleAdapter.toJson(writer, value.opt2Price)
    writer.name("opt3Price")
    nullableDoubleAdapter.toJson(writer, value.opt3Price)
    writer.name("multiOpt")
    nullableIntAdapter.toJson(writer, value.multiOpt)
    writer.name("productType")
    nullableIntAdapter.toJson(writer, value.productType)
    writer.name("variationList")
    nullableStringAdapter.toJson(writer, value.variationList)
    writer.name("categoryList")
    nullableStringAdapter.toJson(writer, value.categoryList)
    writer.name("originalPrice")
    nullableDoubleAdapter.toJson(writer, value.originalPrice)
    writer.name("cargoPrice")
    nullableDoubleAdapter.toJson(writer, value.cargoPrice)
    writer.name("isPrivate")
    nullableIntAdapter.toJson(writer, value.isPrivate)
    writer.name("sellerProductFileName")
    nullableStringAdapter.toJson(writer, value.sellerProductFileName)
    writer.name("customerFileUpload")
    nullableIntAdapter.toJson(writer, value.customerFileUpload)
    writer.name("videoFileName")
    nullableStringAdapter.toJson(writer, value.videoFileName)
    writer.name("videoOrder")
    nullableIntAdapter.toJson(writer, value.videoOrder)
    writer.name("variationGroupActivated")
    nullableIntAdapter.toJson(writer, value.variationGroupActivated)
    writer.name("vatRate")
    nullableStringAdapter.toJson(writer, value.vatRate)
    writer.endObject()
  }
}
