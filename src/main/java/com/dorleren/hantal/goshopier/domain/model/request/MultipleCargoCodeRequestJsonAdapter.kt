/*
 * Reads and writes MultipleCargoCodeRequest objects as JSON objects with the keys orderID, type,
 * cargoCompany and deviceBrand, through Moshi. fromJson matches each key against the options table
 * and decodes its value with a per-type adapter. It also clears that key's bit in a mask, and
 * after the object closes the mask decides between the plain constructor and a reflective one that
 * applies defaults. The only state kept between calls is the cached reflective constructor.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MultipleCargoCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleCargoCodeRequest>() {

    /**
     * Looked up on the first decode that lacks a key, then reused. It is volatile so a constructor
     * stored by one thread is seen by others; two threads racing on the first lookup each store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MultipleCargoCodeRequest>? = null

    /**
     * The key order here fixes the indexes selectName returns, which the when branches and the
     * mask bits below rely on.
     */
    private val options = JsonReader.Options.of(
        "orderID",
        "type",
        "cargoCompany",
        "deviceBrand",
    )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "orderID")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceBrand")

    /**
     * The capacity 46 is the exact result length: 21 characters of prefix, 24 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("MultipleCargoCodeRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MultipleCargoCodeRequest {
        reader.beginObject()

        var orderID: Int? = null
        var type: Int? = null
        var cargoCompany: Int? = null
        var deviceBrand: String? = null
        // Each bit still set marks a property missing from the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderID = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    cargoCompany = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    deviceBrand = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -16 has only the low four bits clear, so all four keys were seen. For example, with only
        // orderID and type present the mask is -1 with bits 1 and 2 cleared, which is -4, so the
        // reflective path runs.
        if (mask == -16) {
            return MultipleCargoCodeRequest(
                orderID = orderID,
                type = type,
                cargoCompany = cargoCompany,
                deviceBrand = deviceBrand,
            )
        }

        // The synthetic constructor fills in defaults for the properties flagged in the mask
        val localConstructor = this.constructorRef ?: MultipleCargoCodeRequest::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }

        return localConstructor.newInstance(orderID, type, cargoCompany, deviceBrand, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MultipleCargoCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderID")
        nullableIntAdapter.toJson(writer, value_.orderID)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("cargoCompany")
        nullableIntAdapter.toJson(writer, value_.cargoCompany)
        writer.name("deviceBrand")
        nullableStringAdapter.toJson(writer, value_.deviceBrand)
        writer.endObject()
    }
}
