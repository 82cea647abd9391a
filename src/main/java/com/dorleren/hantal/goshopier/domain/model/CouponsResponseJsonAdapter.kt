/*
 * Converts CouponsResponse objects to and from JSON objects with Moshi, and requires all four
 * properties to be present and non-null. fromJson loops over names, filling nullable locals
 * through delegate adapters. When no names remain, it closes the object, checks each local and
 * returns the response from inside the loop. The coupons array goes to a List<Coupon> adapter,
 * which Moshi builds around whatever adapter it holds for Coupon. toJson writes the four names in
 * a fixed order through the same delegates.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class CouponsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CouponsResponse>() {
    /**
     * The positions in this list are the indexes handled by the when branches below; for example,
     * "errorText" maps to 2.
     */
    private val options = JsonReader.Options.of(*arrayOf("coupons", "errorCode", "errorText",
        "status"))
    /**
     * A plain List class literal loses its element type at runtime. Types.newParameterizedType
     * builds the full List<Coupon> type so that Moshi returns a collection adapter that converts
     * each element as a Coupon.
     */
    private val listOfCouponAdapter: JsonAdapter<List<Coupon>> = moshi.adapter(Types.newParameterizedType(List::class .java,
        Coupon::class .java), emptySet(), "coupons")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class .java, emptySet(), "errorCode")
    /**
     * Shared by errorText and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class .java, emptySet(), "errorText")

    override fun fromJson(reader: JsonReader): CouponsResponse {
        reader.beginObject()
        var localList: List<Coupon>? = null
        var localInt1: Int? = null
        var localString1: String? = null
        var localString2: String? = null
        // The loop has no normal exit: it ends only through the return in the else branch or
        // through a thrown exception.
        while (true) {
            if (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    -1 -> {
                        // Skipping both the name and its value keeps the reader aligned when the
                        // input has extra properties.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // An empty JSON array yields an empty list and is accepted; only an
                        // explicit null is rejected.
                        localList = this.listOfCouponAdapter.fromJson(reader)
                        if (localList == null) {
                            val unexpectedNull = Util.unexpectedNull("coupons", "coupons", reader)
                            throw unexpectedNull
                        }
                    }
                    1 -> {
                        localInt1 = this.intAdapter.fromJson(reader)
                        if (localInt1 == null) {
                            val unexpectedNull = Util.unexpectedNull("errorCode", "errorCode", reader)
                            throw unexpectedNull
                        }
                    }
                    2 -> {
                        localString1 = this.stringAdapter.fromJson(reader)
                        if (localString1 == null) {
                            val unexpectedNull = Util.unexpectedNull("errorText", "errorText", reader)
                            throw unexpectedNull
                        }
                    }
                    3 -> {
                        localString2 = this.stringAdapter.fromJson(reader)
                        if (localString2 == null) {
                            val unexpectedNull = Util.unexpectedNull("status", "status", reader)
                            throw unexpectedNull
                        }
                    }
                }
            } else {
                reader.endObject()
                // Checked in declaration order, so only the first absent property is reported; for
                // example, a missing coupons hides a missing status.
                if (localList == null) {
                    val missingProperty = Util.missingProperty("coupons", "coupons", reader)
                    throw missingProperty
                }
                if (localInt1 == null) {
                    val missingProperty = Util.missingProperty("errorCode", "errorCode", reader)
                    throw missingProperty
                }
                if (localString1 == null) {
                    val missingProperty = Util.missingProperty("errorText", "errorText", reader)
                    throw missingProperty
                }
                if (localString2 == null) {
                    val missingProperty = Util.missingProperty("status", "status", reader)
                    throw missingProperty
                }
                return CouponsResponse(localList, localInt1, localString1, localString2)
            }
        }
    }

    /**
     * The parameter named reader is the JsonWriter being written to. A null value throws unless
     * this adapter is wrapped with nullSafe().
     */
    override fun toJson(reader: JsonWriter, value: CouponsResponse?) {
        var value: CouponsResponse = value ?: run {
            val nullSafe = "value_ was null! Wrap in .nullSafe() to write nullable values."
            throw NullPointerException(nullSafe)
        }
        reader.beginObject()
        reader.name("coupons")
        this.listOfCouponAdapter.toJson(reader, value.coupons)
        reader.name("errorCode")
        this.intAdapter.toJson(reader, value.errorCode)
        reader.name("errorText")
        this.stringAdapter.toJson(reader, value.errorText)
        reader.name("status")
        this.stringAdapter.toJson(reader, value.status)
        reader.endObject()
    }

    override fun toString(): String {
        // The capacity of 37 equals the label's length: 20 for "GeneratedJsonAdapter", plus 15 for
        // "CouponsResponse", plus 2 for the parentheses.
        val localStringBuilder = StringBuilder(37)
        localStringBuilder.append("GeneratedJsonAdapter(CouponsResponse)")
        val realString = localStringBuilder.toString()
        return realString
    }
}
