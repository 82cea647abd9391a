/*
 * Converts, for Moshi, between the JSON form of ListedProductsItem and the object, covering 36
 * keys of numbers, text, lists, pictures, app data and a favourite flag. fromJson reads each known
 * key through one of nine type-specific nullable adapters shared across keys. It tracks which keys
 * appeared as cleared bits spread over two int masks, because 36 keys need more than 32 bits. If
 * every key was present it calls the primary constructor directly. Otherwise it calls the cached
 * synthetic defaults constructor, which also fills seven constructor parameters that have no JSON
 * key. toJson writes the 36 keys back in options order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.dorleren.hantal.goshopier.core.Constants.VariationProcess
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ListedProductsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListedProductsItem>() {
    /**
     * Indices 0 to 31 of this list map to bits 0 to 31 of mask0, and indices 32 to 35 map to bits
     * 0 to 3 of mask1. Index 31 is the JSON key variationStockList, which is read into the local
     * variationStockList and passed to the constructor as variationMatrix.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cargo",
        "cargoPrice", "categoryList", "currency", "customNote", "description",
        "descriptionUpdatable", "installment", "isPrivate", "language", "listingTime",
        "multiOpt", "opt1Desc", "opt1Price", "opt2Desc", "opt2Price", "opt3Desc",
        "opt3Price", "originalPrice", "pictures", "price", "productId", "productType",
        "saleLink", "saleLinkv2", "selectedMainVariations", "stock", "subject",
        "textCargoPrice", "textOriginalPrice", "textPrice", "variationStockList",
        "appData", "variationGroupActivated", "vatRate", "isFavorite")

    /**
     * Shared by every Int key, including cargo, currency, productId and stock, so this instance
     * requests only one Int? adapter from moshi.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cargo")

    /**
     * Shared by cargoPrice, the three optN prices, originalPrice and price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "cargoPrice")

    /**
     * The list adapters are built with Types.newParameterizedType so that the element type,
     * Category here, is kept and Moshi decodes each element into that class.
     */
    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
            emptySet(), "categoryList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customNote")

    private val nullablePicturesAdapter: JsonAdapter<Pictures?> = moshi.adapter(Pictures::class.java,
        emptySet(), "pictures")

    /**
     * The elements are boxed Int because javaObjectType is used; on the JVM a List<Int> holds
     * Integer objects.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "selectedMainVariations")

    /**
     * Serves only index 31, whose JSON key is variationStockList, even though the adapter is
     * requested under the name variationMatrix.
     */
    private val nullableListOfVariationMatrixAdapter: JsonAdapter<List<VariationMatrix>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VariationMatrix::class.java),
            emptySet(), "variationMatrix")

    private val nullableListOfAppDataAdapter: JsonAdapter<List<AppData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppData::class.java),
            emptySet(), "appData")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isFavorite")

    /**
     * Holds the constructor after its first lazy lookup. It is volatile so that a reference stored
     * by one thread is seen by others, and it is only needed when some key was missing.
     */
    @Volatile
    private var constructorRef: Constructor<ListedProductsItem>? = null

    /**
     * Builds the item in one pass over the object. Each value goes into a local that stays null
     * unless its key is read, and afterwards the masks decide whether defaults must be filled in.
     */
    override fun fromJson(reader: JsonReader): ListedProductsItem {
        var cargo: Int? = null
        var cargoPrice: Double? = null
        var categoryList: List<Category>? = null
        var currency: Int? = null
        var customNote: String? = null
        var description: String? = null
        var descriptionUpdatable: Int? = null
        var installment: Int? = null
        var isPrivate: Int? = null
        var language: Int? = null
        var listingTime: Int? = null
        var multiOpt: Int? = null
        var opt1Desc: String? = null
        var opt1Price: Double? = null
        var opt2Desc: String? = null
        var opt2Price: Double? = null
        var opt3Desc: String? = null
        var opt3Price: Double? = null
        var originalPrice: Double? = null
        var pictures: Pictures? = null
        var price: Double? = null
        var productId: Int? = null
        var productType: Int? = null
        var saleLink: String? = null
        var saleLinkv2: String? = null
        var selectedMainVariations: List<Int>? = null
        var stock: Int? = null
        var subject: String? = null
        var textCargoPrice: String? = null
        var textOriginalPrice: String? = null
        var textPrice: String? = null
        var variationStockList: List<VariationMatrix>? = null
        var appData: List<AppData>? = null
        var variationGroupActivated: Int? = null
        var vatRate: String? = null
        var isFavorite: Boolean? = null
        // Has one bit per key for indices 0 to 31, in options order. It starts as all ones, so
        // after reading, a set bit means that key was absent.
        var mask0 = -1
        // Covers indices 32 to 35 in bits 0 to 3. No code here clears its higher bits, and the
        // synthetic constructor relies on those set bits to default its seven extra parameters.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised name gives -1 and is skipped together with its value. A duplicate
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // cargo
                    cargo = nullableIntAdapter.fromJson(reader)
                    // Reading a JSON null still clears the bit, so an explicit null is passed to
                    // the constructor instead of being replaced by a default.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // cargoPrice
                    cargoPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // categoryList
                    categoryList = nullableListOfCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // currency
                    currency = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // customNote
                    customNote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    // description
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // descriptionUpdatable
                    descriptionUpdatable = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // installment
                    installment = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // isPrivate
                    isPrivate = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    // language
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    // listingTime
                    listingTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // multiOpt
                    multiOpt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    // opt1Desc
                    opt1Desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    // opt1Price
                    opt1Price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    // opt2Desc
                    opt2Desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    // opt2Price
                    opt2Price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    // opt3Desc
                    opt3Desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    // opt3Price
                    opt3Price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    // originalPrice
                    originalPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    // pictures
                    pictures = nullablePicturesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    // price
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    // productId
                    productId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    // productType
                    productType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    // saleLink
                    saleLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    // saleLinkv2
                    saleLinkv2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    // selectedMainVariations
                    selectedMainVariations = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    // stock
                    stock = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    // subject
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    // textCargoPrice
                    textCargoPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    // textOriginalPrice
                    textOriginalPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    // textPrice
                    textPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    // variationMatrix
                    variationStockList = nullableListOfVariationMatrixAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so clearing it means and with 0x7fffffff. Once
                    // indices 0 to 30 have also been read, mask0 reaches 0.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    // appData
                    appData = nullableListOfAppDataAdapter.fromJson(reader)
                    // Index 32 starts over at bit 0 of the second mask, because an Int has only 32
                    // bits.
                    mask1 = mask1 and (1.inv())
                }
                33 -> {
                    // variationGroupActivated
                    variationGroupActivated = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    // vatRate
                    vatRate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    // isFavorite
                    isFavorite = nullableBooleanAdapter.fromJson(reader)
                    // This is the last JSON-backed bit. Once indices 32 to 35 have all been read,
                    // mask1 becomes 0xfffffff0.
                    mask1 = mask1 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The direct call is taken only when all 36 keys appeared, and it omits the seven
        // parameters that have no keys, so those take their defaults. For a payload with just
        // productId and price, bits 20 and 21 are cleared, so mask0 is 0xffcfffff and mask1 stays
        // -1. The reflective branch then runs and gives the other 34 properties their declared
        // defaults.
        if (mask0 == 0x00000000 && mask1 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ListedProductsItem(
                cargo = cargo,
                cargoPrice = cargoPrice,
                categoryList = categoryList,
                currency = currency,
                customNote = customNote,
                description = description,
                descriptionUpdatable = descriptionUpdatable,
                installment = installment,
                isPrivate = isPrivate,
                language = language,
                listingTime = listingTime,
                multiOpt = multiOpt,
                opt1Desc = opt1Desc,
                opt1Price = opt1Price,
                opt2Desc = opt2Desc,
                opt2Price = opt2Price,
                opt3Desc = opt3Desc,
                opt3Price = opt3Price,
                originalPrice = originalPrice,
                pictures = pictures,
                price = price,
                productId = productId,
                productType = productType,
                saleLink = saleLink,
                saleLinkv2 = saleLinkv2,
                selectedMainVariations = selectedMainVariations,
                stock = stock,
                subject = subject,
                textCargoPrice = textCargoPrice,
                textOriginalPrice = textOriginalPrice,
                textPrice = textPrice,
                variationMatrix = variationStockList,
                appData = appData,
                variationGroupActivated = variationGroupActivated,
                vatRate = vatRate,
                isFavorite = isFavorite
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ListedProductsItem> =
                this.constructorRef ?: ListedProductsItem::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Double::class.javaObjectType,
                    List::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                    String::class.java, Double::class.javaObjectType, String::class.java,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Pictures::class.java, Double::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, List::class.java,
                    Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    List::class.java,
                    List::class.java, Int::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, List::class.java,
                    AppDataData::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                    String::class.java, VariationProcess::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // The signature looked up above has 46 parameters: the 36 JSON-backed values in
            // options order, seven more typed List, AppDataData, boolean, boolean, Int, String and
            // VariationProcess, the two masks, and the marker. The seven extras are passed as
            // null, null, false, false, null, null, null, and their bits 4 to 10 in mask1 are
            // still set, so the constructor computes their defaults. Adding or reordering a
            // constructor parameter requires changing both the type list and this argument list;
            // otherwise the lookup fails or values land in the wrong parameter.
            return localConstructor.newInstance(
                cargo,
                cargoPrice,
                categoryList,
                currency,
                customNote,
                description,
                descriptionUpdatable,
                installment,
                isPrivate,
                language,
                listingTime,
                multiOpt,
                opt1Desc,
                opt1Price,
                opt2Desc,
                opt2Price,
                opt3Desc,
                opt3Price,
                originalPrice,
                pictures,
                price,
                productId,
                productType,
                saleLink,
                saleLinkv2,
                selectedMainVariations,
                stock,
                subject,
                textCargoPrice,
                textOriginalPrice,
                textPrice,
                variationStockList,
                appData,
                variationGroupActivated,
                vatRate,
                isFavorite,
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes the 36 keys in options order through the same shared adapters used for reading. The
     * seven constructor-only properties are not written, so a round trip through JSON resets them
     * to their defaults.
     */
    override fun toJson(writer: JsonWriter, value: ListedProductsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // beginObject and the matching endObject below enclose the 36 name and value pairs, and
        // each name must be written immediately before its value.
        writer.beginObject()
        writer.name("cargo")
        nullableIntAdapter.toJson(writer, value.cargo)

        writer.name("cargoPrice")
        nullableDoubleAdapter.toJson(writer, value.cargoPrice)

        writer.name("categoryList")
        nullableListOfCategoryAdapter.toJson(writer, value.categoryList)

        writer.name("currency")
        nullableIntAdapter.toJson(writer, value.currency)

        writer.name("customNote")
        nullableStringAdapter.toJson(writer, value.customNote)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("descriptionUpdatable")
        nullableIntAdapter.toJson(writer, value.descriptionUpdatable)

        writer.name("installment")
        nullableIntAdapter.toJson(writer, value.installment)

        writer.name("isPrivate")
        nullableIntAdapter.toJson(writer, value.isPrivate)

        writer.name("language")
        nullableIntAdapter.toJson(writer, value.language)

        writer.name("listingTime")
        nullableIntAdapter.toJson(writer, value.listingTime)

        writer.name("multiOpt")
        nullableIntAdapter.toJson(writer, value.multiOpt)

        writer.name("opt1Desc")
        nullableStringAdapter.toJson(writer, value.opt1Desc)

        writer.name("opt1Price")
        nullableDoubleAdapter.toJson(writer, value.opt1Price)

        writer.name("opt2Desc")
        nullableStringAdapter.toJson(writer, value.opt2Desc)

        writer.name("opt2Price")
        nullableDoubleAdapter.toJson(writer, value.opt2Price)

        writer.name("opt3Desc")
        nullableStringAdapter.toJson(writer, value.opt3Desc)

        writer.name("opt3Price")
        nullableDoubleAdapter.toJson(writer, value.opt3Price)

        writer.name("originalPrice")
        nullableDoubleAdapter.toJson(writer, value.originalPrice)

        writer.name("pictures")
        nullablePicturesAdapter.toJson(writer, value.pictures)

        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)

        writer.name("productId")
        nullableIntAdapter.toJson(writer, value.productId)

        writer.name("productType")
        nullableIntAdapter.toJson(writer, value.productType)

        writer.name("saleLink")
        nullableStringAdapter.toJson(writer, value.saleLink)

        writer.name("saleLinkv2")
        nullableStringAdapter.toJson(writer, value.saleLinkv2)

        writer.name("selectedMainVariations")
        nullableListOfIntAdapter.toJson(writer, value.selectedMainVariations)

        writer.name("stock")
        nullableIntAdapter.toJson(writer, value.stock)

        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)

        writer.name("textCargoPrice")
        nullableStringAdapter.toJson(writer, value.textCargoPrice)

        writer.name("textOriginalPrice")
        nullableStringAdapter.toJson(writer, value.textOriginalPrice)

        writer.name("textPrice")
        nullableStringAdapter.toJson(writer, value.textPrice)

        // The JSON name is variationStockList while the property is variationMatrix. This matches
        // index 31 on the read side, so a written object reads back into the same field.
        writer.name("variationStockList")
        nullableListOfVariationMatrixAdapter.toJson(writer, value.variationMatrix)

        writer.name("appData")
        nullableListOfAppDataAdapter.toJson(writer, value.appData)

        writer.name("variationGroupActivated")
        nullableIntAdapter.toJson(writer, value.variationGroupActivated)

        writer.name("vatRate")
        nullableStringAdapter.toJson(writer, value.vatRate)

        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value.isFavorite)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListedProductsItem)".toString()
}
