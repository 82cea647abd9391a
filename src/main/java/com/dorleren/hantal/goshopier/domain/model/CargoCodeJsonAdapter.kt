/*
 * Converts JSON objects to and from CargoCode with Moshi, using twenty keys that map one-to-one
 * onto its properties. Reading walks the object once. It matches each key against the options
 * table by index, decodes the value with one of four delegate adapters, and clears that index's
 * bit in a mask. After the object closes, the mask decides between calling the constructor
 * directly and calling a default-filling constructor through reflection, which is looked up once
 * and cached. Writing emits the same keys in the same order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [CargoCode]
 */
class CargoCodeJsonAdapter(moshi: Moshi) : JsonAdapter<CargoCode>() {

    /**
     * selectName returns a key's position in this list, and fromJson uses that position both as
     * the when branch and as the mask bit, so errorInfo at index 19 clears bit 19. Reordering or
     * inserting a key needs matching changes to the branches, the bit shifts, the fast-path
     * constant and the reflective constructor's parameter list.
     */
    private val options = JsonReader.Options.of(
        "status", "errorCode", "heading1", "barcode", "heading2", "heading3",
        "heading4", "senderName", "senderPhone", "senderAddress", "receiverName",
        "receiverPhone", "receiverAddress", "receiverCounty", "receiverCity",
        "receiverPostCode", "errorText", "note", "orderItems", "errorInfo"
    )

    /**
     * Used only for the required status key; the caller turns a JSON null from it into an
     * exception instead of storing it. The last argument names the property in Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * Boxed Integer type, so a JSON null decodes to null instead of failing as a primitive int
     * would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")
    /**
     * Shared by all seventeen nullable string keys, heading1 through orderItems, for both reading
     * and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "heading1")
    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> = moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")

    /**
     * Set on the first slow-path read and reused afterwards; volatile so that a value stored by
     * one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<CargoCode>? = null

    /**
     * The reader must be positioned at the start of an object. Keys may come in any order, and a
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CargoCode {
        var status: String? = null
        var errorCode: Int? = null
        var heading1: String? = null
        var barcode: String? = null
        var heading2: String? = null
        var heading3: String? = null
        var heading4: String? = null
        var senderName: String? = null
        var senderPhone: String? = null
        var senderAddress: String? = null
        var receiverName: String? = null
        var receiverPhone: String? = null
        var receiverAddress: String? = null
        var receiverCounty: String? = null
        var receiverCity: String? = null
        var receiverPostCode: String? = null
        var errorText: String? = null
        var note: String? = null
        var orderItems: String? = null
        var errorInfo: ErrorInfo? = null
        // All bits start set, meaning every property is missing, and each optional key that is
        // read clears its own bit. Bit 0 is never cleared; status is checked on its own.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested or not, must be consumed
                    // so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for status fails here with the reader's path; a missing
                    // status fails only after the object closes.
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is
                    // passed through rather than replaced by the constructor's default.
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    heading1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    barcode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    heading2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    heading3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    heading4 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    senderName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    senderPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    senderAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    receiverName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    receiverPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    receiverAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    receiverCounty = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    receiverCity = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }
                15 -> {
                    receiverPostCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    errorText = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    orderItems = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                19 -> {
                    errorInfo = nullableErrorInfoAdapter.fromJson(reader)
                    mask = mask and (1 shl 19).inv()
                }
            }
        }

        reader.endObject()

        // The constant is ~0xFFFFE: bits 1 to 19 are clear, and bit 0 and all higher bits are set,
        // which is the mask after every optional key has appeared. For example, a payload lacking
        // only note leaves bit 17 set, the comparison fails, and the slow path lets note take its
        // default.
        return if (mask == -0b00000000000011111111111111111111) {
            // Fast path: all parameters are provided
            CargoCode(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                errorCode = errorCode,
                heading1 = heading1,
                barcode = barcode,
                heading2 = heading2,
                heading3 = heading3,
                heading4 = heading4,
                senderName = senderName,
                senderPhone = senderPhone,
                senderAddress = senderAddress,
                receiverName = receiverName,
                receiverPhone = receiverPhone,
                receiverAddress = receiverAddress,
                receiverCounty = receiverCounty,
                receiverCity = receiverCity,
                receiverPostCode = receiverPostCode,
                errorText = errorText,
                note = note,
                orderItems = orderItems,
                errorInfo = errorInfo
            )
        } else {
            // Slow path: some parameters are missing, use reflection
            val localConstructor = this.constructorRef ?: CargoCode::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, ErrorInfo::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The looked-up signature is the twenty property types followed by an int mask and the
            // marker class, and it must match CargoCode's constructor exactly. The mask's set bits
            // tell that constructor which arguments to replace with defaults, so the nulls passed
            // for missing keys are ignored.
            localConstructor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                errorCode,
                heading1,
                barcode,
                heading2,
                heading3,
                heading4,
                senderName,
                senderPhone,
                senderAddress,
                receiverName,
                receiverPhone,
                receiverAddress,
                receiverCounty,
                receiverCity,
                receiverPostCode,
                errorText,
                note,
                orderItems,
                errorInfo,
                mask,
                null
            )
        }
    }

    /**
     * Writes all twenty keys in the fixed order of the options table.
     */
    override fun toJson(writer: JsonWriter, value_: CargoCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("errorCode")
        // A null property goes to the writer as JSON null; whether the key is then kept or dropped
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("heading1")
        nullableStringAdapter.toJson(writer, value_.heading1)
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("heading2")
        nullableStringAdapter.toJson(writer, value_.heading2)
        writer.name("heading3")
        nullableStringAdapter.toJson(writer, value_.heading3)
        writer.name("heading4")
        nullableStringAdapter.toJson(writer, value_.heading4)
        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value_.senderName)
        writer.name("senderPhone")
        nullableStringAdapter.toJson(writer, value_.senderPhone)
        writer.name("senderAddress")
        nullableStringAdapter.toJson(writer, value_.senderAddress)
        writer.name("receiverName")
        nullableStringAdapter.toJson(writer, value_.receiverName)
        writer.name("receiverPhone")
        nullableStringAdapter.toJson(writer, value_.receiverPhone)
        writer.name("receiverAddress")
        nullableStringAdapter.toJson(writer, value_.receiverAddress)
        writer.name("receiverCounty")
        nullableStringAdapter.toJson(writer, value_.receiverCounty)
        writer.name("receiverCity")
        nullableStringAdapter.toJson(writer, value_.receiverCity)
        writer.name("receiverPostCode")
        nullableStringAdapter.toJson(writer, value_.receiverPostCode)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value_.errorText)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("orderItems")
        nullableStringAdapter.toJson(writer, value_.orderItems)
        writer.name("errorInfo")
        nullableErrorInfoAdapter.toJson(writer, value_.errorInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CargoCode)"
    }
}
