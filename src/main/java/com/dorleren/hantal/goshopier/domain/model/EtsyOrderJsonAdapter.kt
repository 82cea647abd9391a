/*
 * Reads and writes EtsyOrder JSON for Moshi. fromJson matches each key against a fixed name table,
 * decodes its value with a shared nullable adapter, and records in a bitmask which fields were
 * present. When every field was present it calls the plain constructor; otherwise it calls the
 * Kotlin default-arguments constructor, which it finds by reflection and caches. toJson writes the
 * same eight keys in the same order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

class EtsyOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtsyOrder>() {

    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("etsyOrderNumber", "orderNumber", "price", "textPrice", "dateTime", "buyer",
            "link", "status")

    /**
     * The last argument names a field for Moshi's error messages. One string adapter serves all
     * six text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "etsyOrderNumber")

    /**
     * Uses the boxed Float type, so a JSON null decodes to null instead of failing.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "price")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<EtsyOrder>? = null

    /**
     * 31 is the exact length of GeneratedJsonAdapter(EtsyOrder).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("EtsyOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): EtsyOrder? {
        var etsyOrderNumber: String? = null
        var orderNumber: String? = null
        var price: Float? = null
        var textPrice: String? = null
        var dateTime: String? = null
        var buyer: String? = null
        var link: String? = null
        var status: Int? = null

        // All bits start set, and each key that is found clears its own bit, so a bit still set
        // among the low eight means that field was missing. A repeated key overwrites the earlier
        // value, and its bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    etsyOrderNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    orderNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    price = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    textPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008.inv())
                }
                4 -> {
                    dateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010.inv())
                }
                5 -> {
                    buyer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020.inv())
                }
                6 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040.inv())
                }
                7 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000080.inv())
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, meaning every key was present.
        if (mask0 == -256) {
            return EtsyOrder(etsyOrderNumber, orderNumber, price, textPrice, dateTime, buyer,
                link, status)
        } else {
            // Example: JSON without status leaves bit 0x80 set, so mask0 is -128 and the synthetic
            // constructor defaults only status to null. That constructor takes the mask as its
            // trailing Int, and null fills the DefaultConstructorMarker slot.
            val localConstructor: Constructor<EtsyOrder> = this.constructorRef
                ?: EtsyOrder::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Float::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaObjectType, Integer.TYPE,
                        DefaultConstructorMarker::class.java
                    ).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                etsyOrderNumber, orderNumber, price, textPrice, dateTime, buyer, link, status,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EtsyOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to the adapters; whether their key then appears depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("etsyOrderNumber")
        nullableStringAdapter.toJson(writer, value_.etsyOrderNumber)

        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)

        writer.name("price")
        nullableFloatAdapter.toJson(writer, value_.price)

        writer.name("textPrice")
        nullableStringAdapter.toJson(writer, value_.textPrice)

        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value_.dateTime)

        writer.name("buyer")
        nullableStringAdapter.toJson(writer, value_.buyer)

        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)

        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
