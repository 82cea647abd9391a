package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.AdapterUtil
import unnamed.Errors
import unnamed.JsonWriter
import unnamed.Preconditions

/**
 * Moshi adapter for ListedProductsParams. The 23 names in options, the case indices in fromJson
 * and the mask bits must stay in the order of the constructor parameters after token. Adding or
 * moving a property means updating all three.
 */
class ListedProductsUseCase_ListedProductsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ListedProductsUseCase.ListedProductsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "searchParam", "productNameOrder",
      "productPriceOrder", "productStockOrder", "listingDateTimeOrder", "productID",
      "listingDateTimeMinFilter", "listingDateTimeMaxFilter", "cargoTypeFilter",
      "categoryFilter", "discountProductsFilter", "specialProductsFilter", "maxStockFilter",
      "minStockFilter", "maxPriceFilter", "minPriceFilter", "priorityOrder", "optionFilter",
      "variationFilter", "currency", "refPage", "productIds")

  /**
   * A single nullable Int adapter serves every Int field, and the String adapter below serves
   * every String field.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "page")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "searchParam")

  @Volatile
  private var constructorCache: Constructor<ListedProductsUseCase.ListedProductsParams>? = null

  override fun toString(): String = Preconditions.buildString(64,
      "GeneratedJsonAdapter(ListedProductsUseCase.ListedProductsParams)")

  override fun fromJson(reader: JsonReader): ListedProductsUseCase.ListedProductsParams {
    reader.l()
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
    while (reader.y()) {
      when (reader.s0(options)) {
        -1 -> {
          // -1 means the name matched nothing in options. No field or mask bit changes.
          reader.v0()
          reader.x0()
        }
        0 -> {
          // The field at index i clears bit i + 1. For example, page at index 0 clears 2, so after
          // only "page" the mask is -1 and ~2 = -3. The bit is cleared whatever value the adapter
          // returns.
          page = intAdapter.fromJson(reader)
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
    reader.s()
    // -16777215 is 0xFF000001: bits 1 to 23 are cleared and only bit 0 (token) is still set, so
    // all 23 names were present. The plain constructor then applies, with token taking its
    // declared default.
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
    // Otherwise some property needs its default, so Kotlin's synthetic defaults constructor is
    // used. Its parameters are the 24 properties, then the Int mask, then the marker type.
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
        AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
    // token is passed as null, but bit 0 of mask0 is always set, so the constructor replaces it
    // with "". Every other property whose bit is still set takes its default too. For example, an
    // absent page becomes 0, while an explicit page read as null stays null.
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
   * A null value is rejected rather than written. Per the message, nullable values go through
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ListedProductsUseCase.ListedProductsParams?) {
    if (value_ == null) {
      Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // token is never written, matching fromJson, which never reads it.
    writer.l()
    writer.H("page")
    intAdapter.toJson(writer, value_.page)
    writer.H("searchParam")
    stringAdapter.toJson(writer, value_.searchParam)
    writer.H("productNameOrder")
    intAdapter.toJson(writer, value_.productNameOrder)
    writer.H("productPriceOrder")
    intAdapter.toJson(writer, value_.productPriceOrder)
    writer.H("productStockOrder")
    intAdapter.toJson(writer, value_.productStockOrder)
    writer.H("listingDateTimeOrder")
    intAdapter.toJson(writer, value_.listingDateTimeOrder)
    writer.H("productID")
    intAdapter.toJson(writer, value_.productID)
    writer.H("listingDateTimeMinFilter")
    stringAdapter.toJson(writer, value_.listingDateTimeMinFilter)
    writer.H("listingDateTimeMaxFilter")
    stringAdapter.toJson(writer, value_.listingDateTimeMaxFilter)
    writer.H("cargoTypeFilter")
    intAdapter.toJson(writer, value_.cargoTypeFilter)
    writer.H("categoryFilter")
    stringAdapter.toJson(writer, value_.categoryFilter)
    writer.H("discountProductsFilter")
    intAdapter.toJson(writer, value_.discountProductsFilter)
    writer.H("specialProductsFilter")
    intAdapter.toJson(writer, value_.specialProductsFilter)
    writer.H("maxStockFilter")
    intAdapter.toJson(writer, value_.maxStockFilter)
    writer.H("minStockFilter")
    intAdapter.toJson(writer, value_.minStockFilter)
    writer.H("maxPriceFilter")
    intAdapter.toJson(writer, value_.maxPriceFilter)
    writer.H("minPriceFilter")
    intAdapter.toJson(writer, value_.minPriceFilter)
    writer.H("priorityOrder")
    intAdapter.toJson(writer, value_.priorityOrder)
    writer.H("optionFilter")
    intAdapter.toJson(writer, value_.optionFilter)
    writer.H("variationFilter")
    stringAdapter.toJson(writer, value_.variationFilter)
    writer.H("currency")
    intAdapter.toJson(writer, value_.currency)
    writer.H("refPage")
    stringAdapter.toJson(writer, value_.refPage)
    writer.H("productIds")
    stringAdapter.toJson(writer, value_.productIds)
    writer.w()
  }
}
