/*
 * Converts CreateEditDiscountResponse to and from JSON with Moshi. fromJson matches each key
 * against a fixed name list and reads its value through a per-type adapter. It clears one mask bit
 * for each key it sees, and keys it never sees keep their bits set so that the class defaults fill
 * them in. When all five keys were seen, the plain constructor runs. Otherwise a cached reflective
 * defaults constructor receives the mask. toJson always writes the five keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain

import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateEditDiscountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEditDiscountResponse>() {
    /**
     * selectName returns a key's position in this list, and the when branches and mask bits in
     * fromJson depend on that position. For example, errorCode is branch 0 and bit 0, and
     * updatedDiscount is branch 4 and bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorText", "status", "errorInfo",
            "updatedDiscount")

    private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "errorCode")

    /**
     * This adapter reads and writes both errorText and status, because both are String?.
     */
    private val errorTextAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorText")

    private val errorInfoAdapter: JsonAdapter<ErrorInfo?> = moshi.adapter(ErrorInfo::class.java,
            emptySet(), "errorInfo")

    private val updatedDiscountAdapter: JsonAdapter<DiscountCoupon?> =
            moshi.adapter(DiscountCoupon::class.java, emptySet(), "updatedDiscount")

    @Volatile
    private var constructorRef: Constructor<CreateEditDiscountResponse>? = null

    override fun fromJson(reader: JsonReader): CreateEditDiscountResponse {
        var errorCode: Int? = null
        var errorText: String? = null
        var status: String? = null
        var errorInfo: ErrorInfo? = null
        var updatedDiscount: DiscountCoupon? = null
        // All 32 bits start set. A low bit that is still set at the end tells the defaults
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its value. A repeated known key
                    // overwrites the earlier value, and its bit is already clear.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errorText = errorTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = errorTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    errorInfo = errorInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    updatedDiscount = updatedDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Reading all five keys clears bits 0 to 4, which leaves 0xffffffe0. For example,
        // {"status":"Success"} clears only bit 2, giving 0xfffffffb, so the reflective branch
        // fills the other four values with their null defaults. A key sent as JSON null still
        // clears its bit, so null is passed instead of the default.
        if (mask0 == 0xffffffe0.toInt()) {
            // All fields were present, call the primary constructor
            return CreateEditDiscountResponse(
                    errorCode,
                    errorText,
                    status,
                    errorInfo,
                    updatedDiscount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CreateEditDiscountResponse> =
                    this.constructorRef ?: CreateEditDiscountResponse::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            ErrorInfo::class.java,
                            DiscountCoupon::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                    errorCode,
                    errorText,
                    status,
                    errorInfo,
                    updatedDiscount,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: CreateEditDiscountResponse?) {
        if (response == null) {
            // A null root object is rejected here. Null properties are written through their
            // nullable adapters, and the writer's serializeNulls setting decides whether their
            // keys appear.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, response.errorCode)

        writer.name("errorText")
        errorTextAdapter.toJson(writer, response.errorText)

        writer.name("status")
        errorTextAdapter.toJson(writer, response.status)

        writer.name("errorInfo")
        errorInfoAdapter.toJson(writer, response.errorInfo)

        writer.name("updatedDiscount")
        updatedDiscountAdapter.toJson(writer, response.updatedDiscount)

        writer.endObject()
    }

    /**
     * 48 is the exact length of GeneratedJsonAdapter(CreateEditDiscountResponse): 21 + 26 + 1.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("CreateEditDiscountResponse")
        append(')')
    }
}
