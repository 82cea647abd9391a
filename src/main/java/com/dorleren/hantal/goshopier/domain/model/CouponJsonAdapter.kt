/*
 * Converts Coupon objects to and from JSON objects with Moshi, and treats all ten properties as
 * required and non-null. fromJson matches each incoming name against a fixed list of names and
 * reads the value into a nullable local through one of three delegate adapters (String, Double,
 * Int). It skips unknown names and, once the object closes, checks that every local was filled
 * before building the Coupon. toJson writes the same ten names in a fixed order through the same
 * delegates. The constructor looks up the delegates once from the supplied Moshi, and both
 * directions share them.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class CouponJsonAdapter(moshi: Moshi): JsonAdapter<Coupon>() {

    /**
     * selectName returns a name's position in this list, so this order must match the when
     * branches in fromJson. For example, "id" is fifth here and arrives as 4.
     */
    private val options = JsonReader.Options.of(
        *arrayOf("code", "couponValue", "currency", "expireDateTime", "id",
            "minCartValue", "quantity", "textCouponValue", "textMinCartValue",
            "usedQuantity")
    )

    /**
     * Shared by code, textCouponValue and textMinCartValue, even though it is labelled with
     * "code".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class .java, emptySet(), "code")

    /**
     * Shared by couponValue and minCartValue.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class .java, emptySet(), "couponValue")

    /**
     * Shared by currency, expireDateTime, id, quantity and usedQuantity, so expireDateTime is read
     * and written as a plain Int rather than as a date type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class .java, emptySet(), "currency")

    @Volatile
    private var constructorRef: Constructor<Coupon>? = null

    override fun fromJson(reader: JsonReader): Coupon {

        reader.beginObject()
        // Null here means "not seen yet". JSON nulls are rejected as they are read, so a null that
        // survives the loop can only mean the name was absent.
        var localString1: String? = null
        var localDouble: Double? = null
        var localInt2: Int? = null
        var localInt3: Int? = null
        var localInt4: Int? = null
        var localDouble1: Double? = null
        var localInt5: Int? = null
        var  localString2: String? = null
        var  localString3 : String? = null
        var localInt6: Int? = null
        // Consumes name/value pairs until the object ends. If a name appears twice, the later
        // value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed so the reader moves past the whole unknown pair,
                    // including any nested object or array in its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required property fails here, at the value's
                    // path, instead of being reported later as missing.
                    localString1 = stringAdapter.fromJson(reader)
                    if (localString1 == null) {
                        val unexpectedNull = Util.unexpectedNull("code", "code", reader)
                        throw unexpectedNull
                    }
                }
                1 -> {
                    localDouble = doubleAdapter.fromJson(reader)
                    if (localDouble == null) {
                        throw Util.unexpectedNull("couponValue", "couponValue", reader)
                    }
                }
                2 -> {
                    localInt2 = intAdapter.fromJson(reader)
                    if (localInt2 == null) {
                        val unexpectedNull = Util.unexpectedNull("currency", "currency", reader)
                        throw unexpectedNull
                    }
                }
                3 -> {
                    localInt3 = intAdapter.fromJson(reader)
                    if (localInt3 == null) {
                        val unexpectedNull = Util.unexpectedNull("expireDateTime", "expireDateTime", reader)
                        throw unexpectedNull
                    }
                }
                4 -> {
                    localInt4 = intAdapter.fromJson(reader)
                    if (localInt4 == null) {
                        val unexpectedNull = Util.unexpectedNull("id", "id", reader)
                        throw unexpectedNull
                    }
                }
                5 -> {
                    localDouble1 = doubleAdapter.fromJson(reader)
                    if (localDouble1 == null) {
                        throw Util.unexpectedNull("minCartValue", "minCartValue", reader)
                    }
                }
                6 -> {
                    localInt5 = intAdapter.fromJson(reader)
                    if (localInt5 == null) {
                        val unexpectedNull = Util.unexpectedNull("quantity", "quantity", reader)
                        throw unexpectedNull
                    }
                }
                7 -> {
                    localString2 = stringAdapter.fromJson(reader)
                    if (localString2 == null) {
                        val unexpectedNull = Util.unexpectedNull("textCouponValue", "textCouponValue", reader)
                        throw unexpectedNull
                    }
                }
                8 -> {
                    localString3 = stringAdapter.fromJson(reader)
                    if (localString3 == null) {
                        val unexpectedNull = Util.unexpectedNull("textMinCartValue", "textMinCartValue", reader)
                        throw unexpectedNull
                    }
                }
                9 -> {
                    localInt6 = intAdapter.fromJson(reader)
                    if (localInt6 == null) {
                        val unexpectedNull = Util.unexpectedNull("usedQuantity", "usedQuantity", reader)
                        throw unexpectedNull
                    }
                }
            }
        }
        // The object is closed before the checks, so a missing-property error is raised with the
        // reader positioned after the whole object.
        reader.endObject()
        // The checks run in declaration order, so when several names are absent only the first one
        // is reported; for example, a missing code hides a missing id.
        if (localString1 == null) {
            val missingProperty = Util.missingProperty("code", "code", reader)
            throw missingProperty
        }
        if (localDouble == null) {
            val missingProperty = Util.missingProperty("couponValue", "couponValue", reader)
            throw missingProperty
        }
        if (localInt2 == null) {
            val missingProperty = Util.missingProperty("currency", "currency", reader)
            throw missingProperty
        }
        if (localInt3 == null) {
            val missingProperty = Util.missingProperty("expireDateTime", "expireDateTime", reader)
            throw missingProperty
        }
        if (localInt4 == null) {
            val missingProperty = Util.missingProperty("id", "id", reader)
            throw missingProperty
        }
        if (localDouble1 == null) {
            val missingProperty = Util.missingProperty("minCartValue", "minCartValue", reader)
            throw missingProperty
        }
        if (localInt5 == null) {
            val missingProperty = Util.missingProperty("quantity", "quantity", reader)
            throw missingProperty
        }
        if (localString2 == null) {
            val missingProperty = Util.missingProperty("textCouponValue", "textCouponValue",
                reader)
            throw missingProperty
        }
        if (localString3 == null) {
            val missingProperty = Util.missingProperty("textMinCartValue", "textMinCartValue",
                reader)
            throw missingProperty
        }
        if (localInt6 == null) {
            val missingProperty = Util.missingProperty("usedQuantity", "usedQuantity", reader)
            throw missingProperty
        }
        // Every local is smart-cast to non-null here, because each check above throws when its
        // value is null.
        return Coupon(
            code = localString1, couponValue = localDouble,
            currency = localInt2, expireDateTime = localInt3,
            id = localInt4, minCartValue = localDouble1,
            quantity = localInt5, textCouponValue = localString2,
            textMinCartValue = localString3, usedQuantity = localInt6
        )
    }

    /**
     * A null Coupon throws a NullPointerException; callers that need to write nulls must wrap this
     * adapter with nullSafe(). Every property is written on every call, and the order never
     * depends on the order in which the JSON was read.
     */
    override fun toJson(writer: JsonWriter, value: Coupon?) {
        var localValue = value
        if (localValue == null) {
            val nullSafe = "value_ was null! Wrap in .nullSafe() to write nullable values."
            throw NullPointerException(nullSafe)
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, localValue.code)
        writer.name("couponValue")
        doubleAdapter.toJson(writer, localValue.couponValue)
        writer.name("currency")
        intAdapter.toJson(writer, localValue.currency)
        writer.name("expireDateTime")
        intAdapter.toJson(writer, localValue.expireDateTime)
        writer.name("id")
        intAdapter.toJson(writer, localValue.id)
        writer.name("minCartValue")
        doubleAdapter.toJson(writer, localValue.minCartValue)
        writer.name("quantity")
        intAdapter.toJson(writer, localValue.quantity)
        writer.name("textCouponValue")
        stringAdapter.toJson(writer, localValue.textCouponValue)
        writer.name("textMinCartValue")
        stringAdapter.toJson(writer, localValue.textMinCartValue)
        writer.name("usedQuantity")
        intAdapter.toJson(writer, localValue.usedQuantity)
        writer.endObject()
    }

    /**
     * Returns a fixed label that identifies this adapter in debugging output.
     */
    override fun toString(): String {
        val realString = "GeneratedJsonAdapter(Coupon)"
        return realString
    }
}
