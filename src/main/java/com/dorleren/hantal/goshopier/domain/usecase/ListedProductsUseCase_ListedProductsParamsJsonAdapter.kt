/*
 * Converts ListedProductsParams to and from JSON for Moshi. fromJson reads names through a fixed
 * option table, stores each known value in a local and clears that field's bit in a mask. It then
 * builds the params in one of two ways: through the normal constructor when every field was
 * present, or through Kotlin's defaults constructor, found by reflection and cached, so that
 * missing fields take their declared defaults. toJson writes the same 23 names in the same order.
 * The token field is never read or written, so after decoding it always holds its default.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * Uses the Moshi instance only to obtain the two shared value adapters below.
 */
class ListedProductsUseCase_ListedProductsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ListedProductsUseCase.ListedProductsParams>() {
  /**
   * The position of each name here is the index selectName returns, so the list must stay in step
   * with the when branches in fromJson. token has no entry.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "searchParam", "productNameOrder",
      "productPriceOrder", "productStockOrder", "listingDateTimeOrder", "productID",
      "listingDateTimeMinFilter", "listingDateTimeMaxFilter", "cargoTypeFilter",
      "categoryFilter", "discountProductsFilter", "specialProductsFilter", "maxStockFilter",
      "minStockFilter", "maxPriceFilter", "minPriceFilter", "priorityOrder", "optionFilter",
      "variationFilter", "currency", "refPage", "productIds")

  /**
   * One nullable Int adapter serves every Int field. The "page" argument is only the property name
   * Moshi uses in its error messages.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "page")

  /**
   * Likewise, one nullable String adapter serves every String field.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "searchParam")

  @Volatile
  private var constructorCache: Constructor<ListedProductsUseCase.ListedProductsParams>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(ListedProductsUseCase.ListedProductsParams)") }

  /**
   * Fields may arrive in any order, and unknown names are skipped. A JSON null for a field still
   * counts as present, so it is passed on as null rather than replaced by the default.
   */
  override fun fromJson(reader: JsonReader): ListedProductsUseCase.ListedProductsParams {
    reader.beginObject()
    var page: Int? = null
    var searchParam: String? = null
    var productNameOrder: Int? = null
    var productPriceOrder: Int? = null
    var productStockOrder: Int? = null
    var listingDateTimeOrder: Int? = null
    var productID: Int? = null
    var listingDateTimeMinFilter: String? = null
    var listingDateTimeMaxFilter: String? = null
    var cargoTypeFilter: Int? = null
    var categoryFilter: String? = null
    var discountProductsFilter: Int? = null
    var specialProductsFilter: Int? = null
    var maxStockFilter: Int? = null
    var minStockFilter: Int? = null
    var maxPriceFilter: Int? = null
    var minPriceFilter: Int? = null
    var priorityOrder: Int? = null
    var optionFilter: Int? = null
    var variationFilter: String? = null
    var currency: Int? = null
    var refPage: String? = null
    var productIds: String? = null
    // A set bit marks a constructor parameter that keeps its default value; bit 0 is the token.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A name with no entry in options is dropped together with its value, whatever shape
          // that value has.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          page = intAdapter.fromJson(reader)
          // Option index i clears bit i + 1, because bit 0 belongs to token. For example, page is
          // index 0 and clears bit 1 (value 2), while productIds is index 22 and clears bit 23
          // (value 8388608).
          mask0 = mask0 and (2).inv()
        }
        1 -> {
          searchParam = stringAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        2 -> {
          productNameOrder = intAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
        3 -> {
          productPriceOrder = intAdapter.fromJson(reader)
          mask0 = mask0 and (16).inv()
        }
        4 -> {
          productStockOrder = intAdapter.fromJson(reader)
          mask0 = mask0 and (32).inv()
        }
        5 -> {
          listingDateTimeOrder = intAdapter.fromJson(reader)
          mask0 = mask0 and (64).inv()
        }
        6 -> {
          productID = intAdapter.fromJson(reader)
          mask0 = mask0 and (128).inv()
        }
        7 -> {
          listingDateTimeMinFilter = stringAdapter.fromJson(reader)
          mask0 = mask0 and (256).inv()
        }
        8 -> {
          listingDateTimeMaxFilter = stringAdapter.fromJson(reader)
          mask0 = mask0 and (512).inv()
        }
        9 -> {
          cargoTypeFilter = intAdapter.fromJson(reader)
          mask0 = mask0 and (1024).inv()
        }
        10 -> {
          categoryFilter = stringAdapter.fromJson(reader)
          mask0 = mask0 and (2048).inv()
        }
        11 -> {
          discountProductsFilter = intAdapter.fromJson(reader)
          mask0 = mask0 and (4096).inv()
        }
        12 -> {
          specialProductsFilter = intAdapter.fromJson(reader)
          mask0 = mask0 and (8192).inv()
        }
        13 -> {
          maxStockFilter = intAdapter.fromJson(reader)
          mask0 = mask0 and (16384).inv()
        }
        14 -> {
          minStockFilter = intAdapter.fromJson(reader)
          mask0 = mask0 and (32768).inv()
        }
        15 -> {
          maxPriceFilter = intAdapter.fromJson(reader)
          mask0 = mask0 and (65536).inv()
        }
        16 -> {
          minPriceFilter = intAdapter.fromJson(reader)
          mask0 = mask0 and (131072).inv()
        }
        17 -> {
          priorityOrder = intAdapter.fromJson(reader)
          mask0 = mask0 and (262144).inv()
        }
        18 -> {
          optionFilter = intAdapter.fromJson(reader)
          mask0 = mask0 and (524288).inv()
        }
        19 -> {
          variationFilter = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1048576).inv()
        }
        20 -> {
          currency = intAdapter.fromJson(reader)
          mask0 = mask0 and (2097152).inv()
        }
        21 -> {
          refPage = stringAdapter.fromJson(reader)
          mask0 = mask0 and (4194304).inv()
        }
        22 -> {
          productIds = stringAdapter.fromJson(reader)
          mask0 = mask0 and (8388608).inv()
        }
      }
    }
    // The loop has consumed every name and value, so the reader now sits at the object's close, as
    // endObject requires.
    reader.endObject()
    // Clearing bits 1 to 23 from -1 removes 16777214 and leaves -16777215, with only the token bit
    // still set. This branch is therefore taken only when all 23 fields were in the JSON, and the
    // plain constructor can fill token with its default.
    if (mask0 == -16777215) {
      return ListedProductsUseCase.ListedProductsParams(
          page = page,
          searchParam = searchParam,
          productNameOrder = productNameOrder,
          productPriceOrder = productPriceOrder,
          productStockOrder = productStockOrder,
          listingDateTimeOrder = listingDateTimeOrder,
          productID = productID,
          listingDateTimeMinFilter = listingDateTimeMinFilter,
          listingDateTimeMaxFilter = listingDateTimeMaxFilter,
          cargoTypeFilter = cargoTypeFilter,
          categoryFilter = categoryFilter,
          discountProductsFilter = discountProductsFilter,
          specialProductsFilter = specialProductsFilter,
          maxStockFilter = maxStockFilter,
          minStockFilter = minStockFilter,
          maxPriceFilter = maxPriceFilter,
          minPriceFilter = minPriceFilter,
          priorityOrder = priorityOrder,
          optionFilter = optionFilter,
          variationFilter = variationFilter,
          currency = currency,
          refPage = refPage,
          productIds = productIds
      )
    }
    // The synthetic constructor takes the 24 declared parameters, then an int mask whose set bits
    // select defaults, then a DefaultConstructorMarker. The argument types must match that order
    // exactly, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor = this.constructorCache ?:
        ListedProductsUseCase.ListedProductsParams::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaObjectType,
        String::class.java,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        String::class.java,
        String::class.java,
        Int::class.javaObjectType,
        String::class.java,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        String::class.java,
        Int::class.javaObjectType,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
    // The leading null fills token, which its set bit replaces with the default, and the trailing
    // null fills the marker slot. Example: for {"page":2}, mask0 is -1 with bit 1 cleared, which
    // is -3, so page is 2 while every other field takes its declared default, such as null for
    // searchParam. Without the page key, page would be 0 rather than the null local.
    return localConstructor.newInstance(
        null,
        page,
        searchParam,
        productNameOrder,
        productPriceOrder,
        productStockOrder,
        listingDateTimeOrder,
        productID,
        listingDateTimeMinFilter,
        listingDateTimeMaxFilter,
        cargoTypeFilter,
        categoryFilter,
        discountProductsFilter,
        specialProductsFilter,
        maxStockFilter,
        minStockFilter,
        maxPriceFilter,
        minPriceFilter,
        priorityOrder,
        optionFilter,
        variationFilter,
        currency,
        refPage,
        productIds,
        mask0,
        null
    )
  }

  /**
   * Writes all 23 names in option order, each paired with its current value. Whether a name with a
   * null value appears is decided by the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ListedProductsUseCase.ListedProductsParams?) {
    // Only a null object as a whole is refused here. Null field values pass on to the value
    // adapters below.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("searchParam")
    stringAdapter.toJson(writer, value_.searchParam)
    writer.name("productNameOrder")
    intAdapter.toJson(writer, value_.productNameOrder)
    writer.name("productPriceOrder")
    intAdapter.toJson(writer, value_.productPriceOrder)
    writer.name("productStockOrder")
    intAdapter.toJson(writer, value_.productStockOrder)
    writer.name("listingDateTimeOrder")
    intAdapter.toJson(writer, value_.listingDateTimeOrder)
    writer.name("productID")
    intAdapter.toJson(writer, value_.productID)
    writer.name("listingDateTimeMinFilter")
    stringAdapter.toJson(writer, value_.listingDateTimeMinFilter)
    writer.name("listingDateTimeMaxFilter")
    stringAdapter.toJson(writer, value_.listingDateTimeMaxFilter)
    writer.name("cargoTypeFilter")
    intAdapter.toJson(writer, value_.cargoTypeFilter)
    writer.name("categoryFilter")
    stringAdapter.toJson(writer, value_.categoryFilter)
    writer.name("discountProductsFilter")
    intAdapter.toJson(writer, value_.discountProductsFilter)
    writer.name("specialProductsFilter")
    intAdapter.toJson(writer, value_.specialProductsFilter)
    writer.name("maxStockFilter")
    intAdapter.toJson(writer, value_.maxStockFilter)
    writer.name("minStockFilter")
    intAdapter.toJson(writer, value_.minStockFilter)
    writer.name("maxPriceFilter")
    intAdapter.toJson(writer, value_.maxPriceFilter)
    writer.name("minPriceFilter")
    intAdapter.toJson(writer, value_.minPriceFilter)
    writer.name("priorityOrder")
    intAdapter.toJson(writer, value_.priorityOrder)
    writer.name("optionFilter")
    intAdapter.toJson(writer, value_.optionFilter)
    writer.name("variationFilter")
    stringAdapter.toJson(writer, value_.variationFilter)
    writer.name("currency")
    intAdapter.toJson(writer, value_.currency)
    writer.name("refPage")
    stringAdapter.toJson(writer, value_.refPage)
    writer.name("productIds")
    stringAdapter.toJson(writer, value_.productIds)
    writer.endObject()
  }
}
