/*
 * Converts DiscountProductItem to and from a JSON object keyed productId, name and stock using
 * Moshi. fromJson records which keys arrived in a bitmask. If all three were seen, it calls the
 * constructor directly; otherwise it calls a cached reflected constructor that fills defaults for
 * the missing keys. toJson always writes all three keys.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class DiscountProductItemJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountProductItem>() {
    @Volatile
    private var constructorRef: Constructor<DiscountProductItem>? = null
    /**
     * Index order here must match the when branches in fromJson: 0 is productId (stored as id), 1
     * is name and 2 is stock.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "name", "stock")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DiscountProductItem {
        var id: Int? = null
        var name: String? = null
        var stock: Int? = null
        // Each cleared bit marks a constructor parameter read from JSON; set bits fall back to defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    stock = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0, 1 and 2 are all cleared. Example: {"productId":5} leaves mask0
        // = 0xfffffffe, so the reflected path runs and name and stock take their declared
        // defaults. Those defaults are null, so the result equals passing explicit nulls.
        if (mask0 == 0xfffffff8.toInt()) {
            return DiscountProductItem(
                    id = id,
                    name = name,
                    stock = stock)
        }
        // Signature of the synthetic defaults constructor: the three fields, then the Int bitmask,
        // then the marker. The lookup happens once and is cached in constructorRef.
        val localConstructor: Constructor<DiscountProductItem> = this.constructorRef
                ?: DiscountProductItem::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(id, name, stock, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: DiscountProductItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("stock")
        nullableIntAdapter.toJson(writer, value_.stock)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DiscountProductItem)"
    }
}
