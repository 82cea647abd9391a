/*
 * Converts OrderItemListItem to and from JSON objects with Moshi, handing each property value to
 * an adapter for its type that is fetched once from the Moshi instance. fromJson reads keys in any
 * order and records in a bit mask which of the ten known keys it saw. When all ten were seen it
 * calls the primary constructor directly; otherwise it calls the Kotlin default-arguments
 * constructor, which it finds by reflection and caches. toJson writes the ten keys back in one
 * fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OrderItemListItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemListItem>() {

    /**
     * The position of each key here is the index selectName returns in fromJson and also the bit
     * that key clears: quantity is index and bit 0, textPrice is index and bit 9.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("quantity", "pictureFileNameV2", "pictureFileNames",
            "pictureFileNameV3", "price", "variationNames", "optionNames", "productName",
            "pictureFileName", "textPrice")

    /**
     * The boxed Integer class gives an adapter that reads JSON null as null instead of failing as
     * a primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "quantity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pictureFileNameV2")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter<List<String?>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "pictureFileNames")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "price")

    /**
     * Holds the reflected defaults constructor across calls. Volatile makes a stored value visible
     * to other threads; if two threads race, each looks it up and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItemListItem>? = null

    override fun fromJson(reader: JsonReader): OrderItemListItem {
        reader.beginObject()

        var quantity: Int? = null
        var pictureFileNameV2: String? = null
        var pictureFileNames: List<String?>? = null
        var pictureFileNameV3: String? = null
        var price: Double? = null
        var variationNames: String? = null
        var optionNames: String? = null
        var productName: String? = null
        var pictureFileName: String? = null
        var textPrice: String? = null
        // Each bit still set marks a property absent from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key. An unknown
            // key is skipped together with its value, so the reader stays positioned at the next
            // key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    // ANDing with 0xfffffffe clears bit 0, recording that quantity was present
                    // even when its value is JSON null. Each later branch clears the next bit, up
                    // to 0xfffffdff, which clears bit 9 for textPrice.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    pictureFileNameV2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    pictureFileNames = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    pictureFileNameV3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    variationNames = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    optionNames = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    pictureFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    textPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with exactly the ten low bits cleared, so this branch runs only when
        // every known key appeared. A duplicate key overwrites the earlier value and clears the
        // same bit again.
        if (mask0 == 0xfffffc00.toInt()) {
            return OrderItemListItem(
                quantity = quantity,
                pictureFileNameV2 = pictureFileNameV2,
                pictureFileNames = pictureFileNames as List<String>?,
                pictureFileNameV3 = pictureFileNameV3,
                price = price,
                variationNames = variationNames,
                optionNames = optionNames,
                productName = productName,
                pictureFileName = pictureFileName,
                textPrice = textPrice,
            )
        } else {
            // With some key missing, the Kotlin defaults constructor is used, taking the ten
            // properties, a Boolean, an Int mask and the marker. For example, JSON holding only
            // productName clears just bit 7 and leaves 0xffffff7f, so every other property takes
            // its declared default.
            val localConstructor: Constructor<OrderItemListItem> = this.constructorRef ?: OrderItemListItem::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, List::class.java, String::class.java, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Missing properties are passed as null but are replaced because their mask bit is
            // still set; the marker argument is always null.
            return localConstructor.newInstance(quantity, pictureFileNameV2, pictureFileNames,
                pictureFileNameV3, price, variationNames, optionNames, productName, pictureFileName,
                textPrice, false, mask0, null)
        }
    }

    /**
     * Every name is written in this fixed order whatever its value. For a null value, JsonWriter
     * drops the name and the value unless it is set to serialize nulls.
     */
    override fun toJson(writer: JsonWriter, value: OrderItemListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("pictureFileNameV2")
        nullableStringAdapter.toJson(writer, value.pictureFileNameV2)
        writer.name("pictureFileNames")
        nullableListOfNullableStringAdapter.toJson(writer, value.pictureFileNames)
        writer.name("pictureFileNameV3")
        nullableStringAdapter.toJson(writer, value.pictureFileNameV3)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("variationNames")
        nullableStringAdapter.toJson(writer, value.variationNames)
        writer.name("optionNames")
        nullableStringAdapter.toJson(writer, value.optionNames)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value.productName)
        writer.name("pictureFileName")
        nullableStringAdapter.toJson(writer, value.pictureFileName)
        writer.name("textPrice")
        nullableStringAdapter.toJson(writer, value.textPrice)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(39).append("GeneratedJsonAdapter(OrderItemListItem)").toString()
    }
}
