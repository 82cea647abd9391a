/*
 * Reads a JSON object into a DiscountAudienceUsersResponse and writes one back, using one nullable
 * Int adapter for all three keys. fromJson keeps a bit mask of which keys appeared. When all three
 * did, it calls the plain constructor. Otherwise it calls the Kotlin default-argument constructor,
 * which is found by reflection once and cached in constructorRef.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscountAudienceUsersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountAudienceUsersResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("usableDiscountCode", "specifiedPersonCount", "availablePersonCount")

    /**
     * Uses the boxed Integer type, so a JSON null is accepted and stored as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "usableDiscountCode")

    @Volatile
    private var constructorRef: Constructor<DiscountAudienceUsersResponse>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DiscountAudienceUsersResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscountAudienceUsersResponse {
        var usableDiscountCode: Int? = null
        var specifiedPersonCount: Int? = null
        var availablePersonCount: Int? = null
        // Bits 0 to 2 stand for the three keys in options order; reading a key clears its bit even
        // when the value is null, and unknown keys leave the mask unchanged.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    usableDiscountCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    specifiedPersonCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    availablePersonCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask is 0xfffffff8 only when all three keys were present. Example:
        // {"usableDiscountCode":3} leaves 0xfffffffe, so the reflective constructor runs and the
        // other two counts take their null defaults.
        if (mask == 0xfffffff8.toInt()) {
            return DiscountAudienceUsersResponse(
                usableDiscountCode,
                specifiedPersonCount,
                availablePersonCount
            )
        } else {
            val localConstructor: Constructor<DiscountAudienceUsersResponse> =
                    this.constructorRef ?:
            DiscountAudienceUsersResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The mask tells that constructor which parameters to default, and the final null
            // fills its marker parameter.
            return localConstructor.newInstance(
                usableDiscountCode,
                specifiedPersonCount,
                availablePersonCount,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DiscountAudienceUsersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the same order; null counts are written or dropped according
        // to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("usableDiscountCode")
        nullableIntAdapter.toJson(writer, value_.usableDiscountCode)
        writer.name("specifiedPersonCount")
        nullableIntAdapter.toJson(writer, value_.specifiedPersonCount)
        writer.name("availablePersonCount")
        nullableIntAdapter.toJson(writer, value_.availablePersonCount)
        writer.endObject()
    }
}
