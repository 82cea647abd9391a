/*
 * Converts GetDiscountAudiencesRequestParams to and from JSON with Moshi, using one nullable
 * adapter per value type. Reading walks the object's keys and matches each to an index in a fixed
 * name table. It then decodes the value and clears that key's bit in a mask, and skips unknown
 * keys. When all seven keys were seen, the plain constructor builds the result; otherwise a
 * reflected defaults constructor gets the mask, so absent fields take their declared defaults.
 * Writing emits the properties in the table's order through the same adapters.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GetDiscountAudiencesRequestParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetDiscountAudiencesRequestParams>() {
    @Volatile
    private var constructorRef: Constructor<GetDiscountAudiencesRequestParams>? = null

    /**
     * Positions 0 to 6 here are the indexes that selectName returns and that the when branches
     * below rely on. Reordering these names without changing the branches would route values into
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "fromDatetime",
            "toDatetime",
            "discountType",
            "context",
            "contextList",
            "acquisitionContext",
            "contextListAcquisition"
        )

    /**
     * Shared by fromDatetime and toDatetime; the property name passed last is used only to
     * describe failures.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "fromDatetime"
        )

    /**
     * Decodes discountType, context and acquisitionContext.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "discountType"
    )

    /**
     * Decodes both contextList and contextListAcquisition.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contextList"
    )


    override fun fromJson(reader: JsonReader): GetDiscountAudiencesRequestParams {
        reader.beginObject()
        // Cleared bits mark the properties that were present in the JSON
        var mask = -1
        var fromDatetime: Long? = null
        var toDatetime: Long? = null
        var discountType: Int? = null
        var context: Int? = null
        var contextList: String? = null
        var acquisitionContext: Int? = null
        var contextListAcquisition: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null and a missing key both leave null here. Only a present key
                    // clears its bit, so the defaults constructor can tell the two apart.
                    fromDatetime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    toDatetime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    discountType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    context = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    contextList = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    acquisitionContext = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    contextListAcquisition = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Seven present keys clear bits 0 to 6 of an all-ones Int, which leaves -128. For example,
        // if only toDatetime is absent, bit 1 stays set, the mask is -126, and reading takes the
        // reflected path.
        if (mask == -128) {
            return GetDiscountAudiencesRequestParams(
                fromDatetime = fromDatetime,
                toDatetime = toDatetime,
                discountType = discountType,
                context = context,
                contextList = contextList,
                acquisitionContext = acquisitionContext,
                contextListAcquisition = contextListAcquisition
            )
        }
        // Missing properties go through the synthetic defaults constructor
        val localConstructor: Constructor<GetDiscountAudiencesRequestParams> =
            this.constructorRef ?: GetDiscountAudiencesRequestParams::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // In the mask, a set bit tells the synthetic constructor to use that argument's default.
        // The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            fromDatetime,
            toDatetime,
            discountType,
            context,
            contextList,
            acquisitionContext,
            contextListAcquisition,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetDiscountAudiencesRequestParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("fromDatetime")
        nullableLongAdapter.toJson(writer, value_.fromDatetime)
        writer.name("toDatetime")
        nullableLongAdapter.toJson(writer, value_.toDatetime)
        writer.name("discountType")
        nullableIntAdapter.toJson(writer, value_.discountType)
        writer.name("context")
        nullableIntAdapter.toJson(writer, value_.context)
        writer.name("contextList")
        nullableStringAdapter.toJson(writer, value_.contextList)
        writer.name("acquisitionContext")
        nullableIntAdapter.toJson(writer, value_.acquisitionContext)
        writer.name("contextListAcquisition")
        nullableStringAdapter.toJson(writer, value_.contextListAcquisition)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 55 is exactly the length of the resulting text.
        return buildString(55) {
            append("GeneratedJsonAdapter(")
            append("GetDiscountAudiencesRequestParams")
            append(')')
        }
    }
}
