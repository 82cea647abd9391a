/*
 * Converts OrderReturnUseCase.OrderReturnParams to and from a JSON object with orderId,
 * fullRefund, refundValue and noteToBuyer. fromJson clears one mask bit for each key it reads. It
 * then calls the constructor directly when all four keys appeared, or else falls back to a cached
 * reflective constructor that applies defaults for the rest. toJson writes the four keys in the
 * same order, and orderId and noteToBuyer share one string adapter.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class OrderReturnUseCase_OrderReturnParamsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderReturnUseCase.OrderReturnParams>() {
    @Volatile
    private var constructorRef: Constructor<OrderReturnUseCase.OrderReturnParams>? = null

    /**
     * The index order here, 0 to 3, matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "fullRefund", "refundValue", "noteToBuyer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "fullRefund")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "refundValue")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OrderReturnUseCase.OrderReturnParams {
        reader.beginObject()
        var orderId: String? = null
        var fullRefund: Int? = null
        var refundValue: Float? = null
        var noteToBuyer: String? = null
        // A cleared bit marks a constructor parameter that was read from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderId = stringAdapter.fromJson(reader)
                    // Bit 0x1 belongs to token, which is never read from JSON, so orderId starts
                    // at 0x2 and the later keys use 0x4, 0x8 and 0x10.
                    mask = mask and 0x2.inv()
                }
                1 -> {
                    fullRefund = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                2 -> {
                    refundValue = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                3 -> {
                    noteToBuyer = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, both name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties were present
        if (mask == -31) {
            // -31 is -1 with bits 0x2 through 0x10 (30 together) cleared. token is not named here,
            // so it gets its default "".
            return OrderReturnUseCase.OrderReturnParams(
                orderId = orderId,
                fullRefund = fullRefund,
                refundValue = refundValue,
                noteToBuyer = noteToBuyer
            )
        }
        // Some properties are missing, so their defaults come from the synthetic constructor
        val constructor = constructorRef ?: OrderReturnUseCase.OrderReturnParams::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaObjectType, Float::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The leading null is token; its mask bit 0x1 stays set, so its default applies. Example:
        // JSON with only orderId and refundValue gives mask -1 & ~0x2 & ~0x8 = -11, which leaves
        // fullRefund and noteToBuyer at null.
        return constructor.newInstance(null, orderId, fullRefund, refundValue, noteToBuyer, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OrderReturnUseCase.OrderReturnParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those whose value is null.
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("fullRefund")
        nullableIntAdapter.toJson(writer, value_.fullRefund)
        writer.name("refundValue")
        nullableFloatAdapter.toJson(writer, value_.refundValue)
        writer.name("noteToBuyer")
        stringAdapter.toJson(writer, value_.noteToBuyer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderReturnUseCase.OrderReturnParams)"
}
