/*
 * Converts DiscountCreateEditParams to and from a JSON object with 21 keys using Moshi. Reading
 * matches each key against a prebuilt options table and decodes its value with one of four
 * nullable adapters, each shared by every field of its type. It also clears one bit per key in a
 * mask. When every key has arrived, the object is built through its normal constructor; otherwise
 * it is built through a reflected constructor that takes the mask and fills defaults for the bits
 * still set. Writing emits all 21 keys in a fixed order, and the reflected constructor is looked
 * up once and then cached across calls.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class DiscountCreateEditParamsJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountCreateEditParams>() {
    /**
     * Cache for the reflected defaults constructor, which stays null until the first fromJson call
     * that lacks a key. Because the field is volatile, a stored value is seen by other threads,
     * and concurrent first calls at worst repeat the lookup and store an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DiscountCreateEditParams>? = null
    /**
     * Key order here defines the indexes that selectName returns, so index 0 is discountId and 20
     * is toDatetime. Reordering this list requires reordering the when branches in fromJson to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discountId", "name", "context", "contextList", "discountType", "discountValue", "currency", "discountCondition", "conditionValue", "startDatetime", "expireDatetime", "acquisitionContext", "contextListAcquisition", "acquisitionType", "discountMethod", "discountStatus", "totalDiscountQuantity", "acquisitionValue", "crowdIds", "fromDatetime", "toDatetime")
    /**
     * Shared by all eleven Int? fields. Likewise, the String, Double and Long adapters below serve
     * all four String, both Double and all four Long fields respectively, for both reading and
     * writing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "discountId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "name")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, setOf(), "discountValue")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(), "startDatetime")

    /**
     * A key present with a JSON null still clears its bit, so null is passed explicitly instead of
     * the parameter's default, while an absent key keeps its bit set. A repeated key overwrites
     * the earlier value. Example: if only name and currency are present, mask0 becomes 0xffffff7b
     * (bits 2 and 7 cleared), which is not the all-read value, so the reflected constructor path
     * runs.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DiscountCreateEditParams {
        // Each cleared bit marks a constructor parameter read from JSON; set bits fall back to defaults.
        var mask0 = -1
        var discountId: Int? = null
        var name: String? = null
        var context: Int? = null
        var contextList: String? = null
        var discountType: Int? = null
        var discountValue: Double? = null
        var currency: Int? = null
        var discountCondition: Int? = null
        var conditionValue: Double? = null
        var startDatetime: Long? = null
        var expireDatetime: Long? = null
        var acquisitionContext: Int? = null
        var contextListAcquisition: String? = null
        var acquisitionType: Int? = null
        var discountMethod: Int? = null
        var discountStatus: Int? = null
        var totalDiscountQuantity: Int? = null
        var acquisitionValue: Int? = null
        var crowdIds: String? = null
        var fromDatetime: Long? = null
        var toDatetime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    discountId = nullableIntAdapter.fromJson(reader)
                    // Bit 1, not bit 0, belongs to discountId. Bit 0 is tied to the constructor's
                    // leading String parameter, which has no JSON key, and each later key takes
                    // the next bit, up to bit 21 for toDatetime.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                2 -> {
                    context = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                3 -> {
                    contextList = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                4 -> {
                    discountType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                5 -> {
                    discountValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                6 -> {
                    currency = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                7 -> {
                    discountCondition = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                8 -> {
                    conditionValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                9 -> {
                    startDatetime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                10 -> {
                    expireDatetime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                11 -> {
                    acquisitionContext = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                12 -> {
                    contextListAcquisition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                13 -> {
                    acquisitionType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                14 -> {
                    discountMethod = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                15 -> {
                    discountStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                16 -> {
                    totalDiscountQuantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                17 -> {
                    acquisitionValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                18 -> {
                    crowdIds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                19 -> {
                    fromDatetime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                20 -> {
                    toDatetime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                -1 -> {
                    // selectName returns -1 for a name outside options. Both the name and its
                    // value are skipped, so unknown keys are ignored instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffc00001 is the mask with bits 1 through 21 cleared and with bit 0 and bits 22 to 31
        // still set, meaning every key was read. Only then is the ordinary constructor called with
        // every property named, which leaves the leading String parameter at its default.
        if (mask0 == 0xffc00001.toInt()) {
            return DiscountCreateEditParams(
                    discountId = discountId,
                    name = name,
                    context = context,
                    contextList = contextList,
                    discountType = discountType,
                    discountValue = discountValue,
                    currency = currency,
                    discountCondition = discountCondition,
                    conditionValue = conditionValue,
                    startDatetime = startDatetime,
                    expireDatetime = expireDatetime,
                    acquisitionContext = acquisitionContext,
                    contextListAcquisition = contextListAcquisition,
                    acquisitionType = acquisitionType,
                    discountMethod = discountMethod,
                    discountStatus = discountStatus,
                    totalDiscountQuantity = totalDiscountQuantity,
                    acquisitionValue = acquisitionValue,
                    crowdIds = crowdIds,
                    fromDatetime = fromDatetime,
                    toDatetime = toDatetime)
        }
        // The parameter types must match the synthetic defaults constructor exactly: a leading
        // String with no JSON key, the 21 fields in the order fromJson reads them, the Int
        // bitmask, and the marker type. Any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<DiscountCreateEditParams> = this.constructorRef
                ?: DiscountCreateEditParams::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Double::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                        Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments go in the same order as the looked-up types. The leading null fills the String
        // slot whose bit 0 stays set, so the constructor applies its default there, and the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
                null,
                discountId,
                name,
                context,
                contextList,
                discountType,
                discountValue,
                currency,
                discountCondition,
                conditionValue,
                startDatetime,
                expireDatetime,
                acquisitionContext,
                contextListAcquisition,
                acquisitionType,
                discountMethod,
                discountStatus,
                totalDiscountQuantity,
                acquisitionValue,
                crowdIds,
                fromDatetime,
                toDatetime,
                mask0,
                null)
    }

    /**
     * Writes every keyed property in options order, and a null value_ itself is rejected. Null
     * properties are passed to the nullable adapters, so the writer's null-serialization setting
     * decides whether their keys appear; only the 21 keyed properties are written.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: DiscountCreateEditParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discountId")
        nullableIntAdapter.toJson(writer, value_.discountId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("context")
        nullableIntAdapter.toJson(writer, value_.context)
        writer.name("contextList")
        nullableStringAdapter.toJson(writer, value_.contextList)
        writer.name("discountType")
        nullableIntAdapter.toJson(writer, value_.discountType)
        writer.name("discountValue")
        nullableDoubleAdapter.toJson(writer, value_.discountValue)
        writer.name("currency")
        nullableIntAdapter.toJson(writer, value_.currency)
        writer.name("discountCondition")
        nullableIntAdapter.toJson(writer, value_.discountCondition)
        writer.name("conditionValue")
        nullableDoubleAdapter.toJson(writer, value_.conditionValue)
        writer.name("startDatetime")
        nullableLongAdapter.toJson(writer, value_.startDatetime)
        writer.name("expireDatetime")
        nullableLongAdapter.toJson(writer, value_.expireDatetime)
        writer.name("acquisitionContext")
        nullableIntAdapter.toJson(writer, value_.acquisitionContext)
        writer.name("contextListAcquisition")
        nullableStringAdapter.toJson(writer, value_.contextListAcquisition)
        writer.name("acquisitionType")
        nullableIntAdapter.toJson(writer, value_.acquisitionType)
        writer.name("discountMethod")
        nullableIntAdapter.toJson(writer, value_.discountMethod)
        writer.name("discountStatus")
        nullableIntAdapter.toJson(writer, value_.discountStatus)
        writer.name("totalDiscountQuantity")
        nullableIntAdapter.toJson(writer, value_.totalDiscountQuantity)
        writer.name("acquisitionValue")
        nullableIntAdapter.toJson(writer, value_.acquisitionValue)
        writer.name("crowdIds")
        nullableStringAdapter.toJson(writer, value_.crowdIds)
        writer.name("fromDatetime")
        nullableLongAdapter.toJson(writer, value_.fromDatetime)
        writer.name("toDatetime")
        nullableLongAdapter.toJson(writer, value_.toDatetime)
        writer.endObject()
    }

    /**
     * Fixed label that names the type this adapter handles when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DiscountCreateEditParams)"
    }
}
