/*
 * Converts DoesVariationExistResponse to and from a JSON object with four keys. It nests a list
 * adapter, so each products element goes through whatever adapter Moshi provides for
 * DoesVariationExist. fromJson records the keys present in a mask, builds the object directly when
 * all four appeared, and otherwise calls the cached Kotlin defaults constructor. toJson writes the
 * four keys in the same order each time.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class DoesVariationExistResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DoesVariationExistResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("errorText", "status", "errorCode", "products")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorText")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Integer::class.java, emptySet(), "errorCode")

    /**
     * Built from a parameterized List<DoesVariationExist> type so that Moshi resolves the element
     * adapter; a JSON null gives a null list.
     */
    private val nullableListOfDoesVariationExistAdapter: JsonAdapter<List<DoesVariationExist>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DoesVariationExist::class.java), emptySet(), "products"
        )

    @Volatile
    private var constructorRef: Constructor<DoesVariationExistResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"DoesVariationExistResponse"})"


    override fun fromJson(reader: JsonReader): DoesVariationExistResponse {
        var errorText: String? = null
        var status: String? = null
        var errorCode: Int? = null
        var products: List<DoesVariationExist>? = null
        // Bits 0 to 3 map to errorText, status, errorCode and products in options order; a cleared
        // bit means the key was read, even if its value was JSON null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errorText = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    status = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    errorCode = nullableIntAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    products = nullableListOfDoesVariationExistAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has the low four bits clear, meaning every key appeared. A payload with only
        // status and products gives 0xfffffff5 and takes the reflective branch, and the missing
        // fields get their null defaults.
        return if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DoesVariationExistResponse(
                errorText = errorText,
                status = status,
                errorCode = errorCode,
                products = products
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DoesVariationExistResponse> = this.constructorRef
                ?: DoesVariationExistResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Integer::class.java, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // Passes the four fields, the mask, and null for the DefaultConstructorMarker, in the
            // order of the getDeclaredConstructor lookup; a mismatch would fail at runtime rather
            // than at compile time.
            localConstructor.newInstance(
                errorText, status, errorCode,
                products, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DoesVariationExistResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields are handed to the nullable adapters, so whether they appear as null or are
        // omitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value.errorText)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("products")
        nullableListOfDoesVariationExistAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}
