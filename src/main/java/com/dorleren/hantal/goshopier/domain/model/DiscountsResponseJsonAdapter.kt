/*
 * Converts DiscountsResponse objects to and from JSON objects with five keys, handing each value
 * to an adapter obtained from the Moshi instance at construction. fromJson accepts the keys in any
 * order and records which ones appeared in a bit mask. If all five appeared, it builds the object
 * with the plain constructor. Otherwise it uses the Kotlin defaults constructor, found by
 * reflection and cached in constructorRef. toJson writes the same five keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class DiscountsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountsResponse>() {

    /**
     * Position in this list is the index that selectName returns, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "errorText", "errorCode", "coupons", "discountsCount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Looked up for the boxed Integer type so that a JSON null maps to a null Int; the same
     * adapter also reads and writes discountsCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Integer::class.java, emptySet(), "errorCode")

    private val nullableListOfDiscountCouponAdapter: JsonAdapter<List<DiscountCoupon>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DiscountCoupon::class.java), emptySet(), "coupons"
        )

    /**
     * Filled on the first fromJson call that needs the defaults constructor; volatile makes the
     * stored reference visible to other threads, though concurrent first calls may each do the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DiscountsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"DiscountsResponse"})"

    override fun fromJson(reader: JsonReader): DiscountsResponse {
        var status: String? = null
        var errorText: String? = null
        var errorCode: Int? = null
        var coupons: List<DiscountCoupon>? = null
        var discountsCount: Int? = null
        // All 32 bits start set, and each key found clears its own bit (status is bit 0 through
        // discountsCount at bit 4); a bit left set tells the defaults constructor to use that
        // parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    errorText = nullableStringAdapter.fromJson(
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
                    coupons = nullableListOfDiscountCouponAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    discountsCount = nullableIntAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so skipName must run
                    // before skipValue discards the value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with bits 0 to 4 cleared, so every key was present; with only status
        // and coupons present the mask is 0xfffffff6 and the reflective branch is taken.
        return if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DiscountsResponse(
                status = status,
                errorText = errorText,
                errorCode = errorCode,
                coupons = coupons,
                discountsCount = discountsCount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DiscountsResponse> = this.constructorRef
                ?: DiscountsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, Integer::class.java, List::class.java,
                    Integer::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // Arguments follow the getDeclaredConstructor signature: the five fields, then the
            // mask, then null for the DefaultConstructorMarker.
            localConstructor.newInstance(
                status, errorText, errorCode, coupons, discountsCount, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DiscountsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields are handed to the nullable adapters, so whether they appear as null or are
        // omitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value.errorText)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("coupons")
        nullableListOfDiscountCouponAdapter.toJson(writer, value.coupons)
        writer.name("discountsCount")
        nullableIntAdapter.toJson(writer, value.discountsCount)
        writer.endObject()
    }
}
