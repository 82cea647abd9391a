/*
 * Converts between JSON objects and ShopInfoResponse for Moshi. fromJson matches each key against
 * a fixed name table and reads its value through a shared String or Int adapter into a nullable
 * local. It skips unknown keys, and only after the closing brace does it build the response,
 * failing if any of the sixteen keys never appeared. toJson writes all sixteen keys back in the
 * table's order. Between calls the adapter keeps only the lookup table and the two delegate
 * adapters.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only here, at construction, to fetch the String and Int delegate
 * adapters.
 */
class ShopInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShopInfoResponse>() {
    /**
     * Name table for selectName. Each key's position here is the index matched by the when
     * branches in fromJson, so reordering or inserting a name here needs those branches
     * renumbered. For example, moving "status" away from 14 would put its value into another
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartEnabled",
            "errorCode", "errorText", "noStockVisible", "orderCompleteMessage", "shopAccess",
            "shopAnnounce", "shopEmail", "shopHeader", "shopLanguage", "shopLink", "shopMotto",
            "shopName", "shopPhone", "status", "vacation")

    /**
     * One adapter shared by all fifteen String fields. The field name passed in only feeds Moshi's
     * error reporting. Its reader accepts JSON strings, and numbers as their text, but a boolean
     * or nested value fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cartEnabled")

    /**
     * Requesting the primitive int type makes a fractional value such as 1.5, or an out-of-range
     * number, fail instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "errorCode")

    /**
     * Consumes exactly one JSON object from reader. For example, {"errorCode":0,"debug":true, plus
     * the fifteen string keys} yields a response with errorCode 0, and the debug pair is
     * discarded.
     */
    override fun fromJson(reader: JsonReader): ShopInfoResponse {
        // Each local stays null until its key is read, so a null after the loop means the key was
        // absent. A repeated key simply overwrites the earlier value.
        var cartEnabled: String? = null
        var errorCode: Int? = null
        var errorText: String? = null
        var noStockVisible: String? = null
        var orderCompleteMessage: String? = null
        var shopAccess: String? = null
        var shopAnnounce: String? = null
        var shopEmail: String? = null
        var shopHeader: String? = null
        var shopLanguage: String? = null
        var shopLink: String? = null
        var shopMotto: String? = null
        var shopName: String? = null
        var shopPhone: String? = null
        var status: String? = null
        var vacation: String? = null
        // The reader must be positioned at an object. Any other token makes beginObject throw
        // before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a name not in the
            // table. In the -1 case the name is left unconsumed.
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once, naming the field and the reader's
                // current path, instead of being treated later as a missing key.
                0 -> cartEnabled = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartEnabled",
                        "cartEnabled", reader)
                1 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
                        "errorCode", reader)
                2 -> errorText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorText",
                        "errorText", reader)
                3 -> noStockVisible = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noStockVisible",
                        "noStockVisible", reader)
                4 -> orderCompleteMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderCompleteMessage",
                        "orderCompleteMessage", reader)
                5 -> shopAccess = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopAccess",
                        "shopAccess", reader)
                6 -> shopAnnounce = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopAnnounce",
                        "shopAnnounce", reader)
                7 -> shopEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopEmail",
                        "shopEmail", reader)
                8 -> shopHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopHeader",
                        "shopHeader", reader)
                9 -> shopLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopLanguage",
                        "shopLanguage", reader)
                10 -> shopLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopLink",
                        "shopLink", reader)
                11 -> shopMotto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopMotto",
                        "shopMotto", reader)
                12 -> shopName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopName",
                        "shopName", reader)
                13 -> shopPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopPhone",
                        "shopPhone", reader)
                14 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                15 -> vacation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vacation",
                        "vacation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and then its value must both be skipped. Otherwise the next
                    // selectName would read the leftover value as a name. A nested object or array
                    // is skipped whole.
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed before the presence checks, a missing key is reported only
        // after the whole object, including any unknown keys, has been consumed.
        reader.endObject()
        // Every key is required. If, for example, "vacation" never appeared, missingProperty
        // throws for it and no partial response is returned. The checks run in parameter order, so
        // only the first absent key is reported.
        return ShopInfoResponse(
                cartEnabled = cartEnabled ?: throw Util.missingProperty("cartEnabled",
                        "cartEnabled", reader),
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode",
                        reader),
                errorText = errorText ?: throw Util.missingProperty("errorText", "errorText",
                        reader),
                noStockVisible = noStockVisible ?: throw Util.missingProperty("noStockVisible",
                        "noStockVisible", reader),
                orderCompleteMessage = orderCompleteMessage ?: throw Util.missingProperty("orderCompleteMessage",
                        "orderCompleteMessage", reader),
                shopAccess = shopAccess ?: throw Util.missingProperty("shopAccess", "shopAccess",
                        reader),
                shopAnnounce = shopAnnounce ?: throw Util.missingProperty("shopAnnounce",
                        "shopAnnounce", reader),
                shopEmail = shopEmail ?: throw Util.missingProperty("shopEmail", "shopEmail",
                        reader),
                shopHeader = shopHeader ?: throw Util.missingProperty("shopHeader", "shopHeader",
                        reader),
                shopLanguage = shopLanguage ?: throw Util.missingProperty("shopLanguage",
                        "shopLanguage", reader),
                shopLink = shopLink ?: throw Util.missingProperty("shopLink", "shopLink", reader),
                shopMotto = shopMotto ?: throw Util.missingProperty("shopMotto", "shopMotto",
                        reader),
                shopName = shopName ?: throw Util.missingProperty("shopName", "shopName", reader),
                shopPhone = shopPhone ?: throw Util.missingProperty("shopPhone", "shopPhone",
                        reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                vacation = vacation ?: throw Util.missingProperty("vacation", "vacation", reader)
        )
    }

    /**
     * Writes one object with all sixteen keys in the same order as options. Since every property
     * is non-null, no key is ever omitted.
     */
    override fun toJson(writer: JsonWriter, value: ShopInfoResponse?) {
        // A null value is rejected rather than written as JSON null. Callers that need nulls must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartEnabled")
        stringAdapter.toJson(writer, value.cartEnabled)
        writer.name("errorCode")
        intAdapter.toJson(writer, value.errorCode)
        writer.name("errorText")
        stringAdapter.toJson(writer, value.errorText)
        writer.name("noStockVisible")
        stringAdapter.toJson(writer, value.noStockVisible)
        writer.name("orderCompleteMessage")
        stringAdapter.toJson(writer, value.orderCompleteMessage)
        writer.name("shopAccess")
        stringAdapter.toJson(writer, value.shopAccess)
        writer.name("shopAnnounce")
        stringAdapter.toJson(writer, value.shopAnnounce)
        writer.name("shopEmail")
        stringAdapter.toJson(writer, value.shopEmail)
        writer.name("shopHeader")
        stringAdapter.toJson(writer, value.shopHeader)
        writer.name("shopLanguage")
        stringAdapter.toJson(writer, value.shopLanguage)
        writer.name("shopLink")
        stringAdapter.toJson(writer, value.shopLink)
        writer.name("shopMotto")
        stringAdapter.toJson(writer, value.shopMotto)
        writer.name("shopName")
        stringAdapter.toJson(writer, value.shopName)
        writer.name("shopPhone")
        stringAdapter.toJson(writer, value.shopPhone)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("vacation")
        stringAdapter.toJson(writer, value.vacation)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ShopInfoResponse)"
}
