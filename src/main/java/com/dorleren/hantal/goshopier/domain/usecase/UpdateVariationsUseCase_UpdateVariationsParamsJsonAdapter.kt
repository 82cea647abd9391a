/*
 * Converts UpdateVariationsUseCase.UpdateVariationsParams to and from JSON with Moshi. fromJson
 * reads four named properties and records in a bit mask which ones appeared. It then calls the
 * plain constructor, or, when any are missing, the Kotlin defaults constructor, which it finds by
 * reflection and caches. Token is @Transient and is neither read nor written.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UpdateVariationsUseCase_UpdateVariationsParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateVariationsUseCase.UpdateVariationsParams>() {
    /**
     * Index order matches the when branches in fromJson: productId is 0 and productPrice is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "variationList",
            "variationGroupActivated", "productPrice")

    /**
     * One String adapter serves both productId and variationList.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productId")

    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "variationGroupActivated")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "productPrice")

    @Volatile
    private var constructor: Constructor<UpdateVariationsUseCase.UpdateVariationsParams>? = null

    override fun fromJson(reader: JsonReader): UpdateVariationsUseCase.UpdateVariationsParams {
        var productId: String? = null
        var variationList: String? = null
        var variationGroupActivated: Int? = null
        var productPrice: Double? = null
        // Each property read clears its bit; bits still set mark constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                1 -> {
                    variationList = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                2 -> {
                    variationGroupActivated = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                3 -> {
                    productPrice = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -31 is -1 with bits 1 to 4 cleared (-1 - 30), meaning all four properties were present,
        // so only token needs its default and the public constructor supplies it.
        if (mask0 == -31) {
            return UpdateVariationsUseCase.UpdateVariationsParams(
                    productId = productId,
                    variationList = variationList,
                    variationGroupActivated = variationGroupActivated,
                    productPrice = productPrice)
        }
        // Example: JSON holding only productId leaves mask0 at -3; bits 0, 2, 3 and 4 stay set, so
        // the defaults constructor gives token "" and the other three null.
        val localConstructor = this.constructor
                ?: UpdateVariationsUseCase.UpdateVariationsParams::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, Double::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
        // The leading null fills token's slot and the trailing null fills the marker; the mask
        // makes token take its default instead.
        return localConstructor.newInstance(null, productId, variationList, variationGroupActivated,
                productPrice, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateVariationsUseCase.UpdateVariationsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The four names are written in constructor order, and token is left out.
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("variationList")
        stringAdapter.toJson(writer, value_.variationList)
        writer.name("variationGroupActivated")
        integerAdapter.toJson(writer, value_.variationGroupActivated)
        writer.name("productPrice")
        doubleAdapter.toJson(writer, value_.productPrice)
        writer.endObject()
    }

    /**
     * 68 is the exact length: 21 for the prefix, 46 for the type name and 1 for the paren.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("UpdateVariationsUseCase.UpdateVariationsParams")
                .append(')')
    }
}
