/*
 * Reads and writes GetDiscountAudiencesUserRequestParams as a JSON object with nine optional keys.
 * fromJson matches each key against a fixed option list, decodes it through one of three nullable
 * type adapters, and records in a bit mask which keys appeared. When every key appeared it calls
 * the primary constructor. Otherwise it looks up the defaults-aware constructor by reflection,
 * caches it, and passes the mask so that missing fields take their defaults. toJson writes all
 * nine keys in the same order.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GetDiscountAudiencesUserRequestParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetDiscountAudiencesUserRequestParams>() {
    /**
     * The index order here must match the when branches in fromJson, because selectName returns
     * the position of the matched key; for example, "context" gives 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fromDatetime", "toDatetime", "discountType", "context",
            "contextList", "acquisitionContext", "contextListAcquisition", "crowdIds", "usableDiscountCode")

    /**
     * Shared by fromDatetime and toDatetime; the Int adapter below serves four fields and the
     * String adapter three.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "fromDatetime")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "discountType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contextList")

    /**
     * The reflective lookup is done on the first partial object and then reused; volatile makes a
     * reference written by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<GetDiscountAudiencesUserRequestParams>? = null

    override fun fromJson(reader: JsonReader): GetDiscountAudiencesUserRequestParams? {
        reader.beginObject()
        // All bits start set, and reading option i clears bit i, so a key that is present with a
        // JSON null still counts as given.
        var mask = -1
        var fromDatetime: Long? = null
        var toDatetime: Long? = null
        var discountType: Int? = null
        var context: Int? = null
        var contextList: String? = null
        var acquisitionContext: Int? = null
        var contextListAcquisition: String? = null
        var crowdIds: String? = null
        var usableDiscountCode : Int? = null

        // Reads until the object's closing brace; a duplicate key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value, so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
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
                7 -> {
                    crowdIds = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    usableDiscountCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // Nine keys use bits 0 to 8, so when all are present, -1 with the low 0x1FF cleared gives
        // 0xfffffe00. If only fromDatetime and crowdIds arrive, mask is 0xffffff7e and the else
        // branch runs.
        if (mask == 0xfffffe00.toInt()) {
            return GetDiscountAudiencesUserRequestParams(
                    fromDatetime = fromDatetime,
                    toDatetime = toDatetime,
                    discountType = discountType,
                    context = context,
                    contextList = contextList,
                    acquisitionContext = acquisitionContext,
                    contextListAcquisition = contextListAcquisition,
                    crowdIds = crowdIds,
                    usableDiscountCode = usableDiscountCode
            )
        } else {
            // Some fields were absent: use the synthetic constructor so their defaults apply
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Nine field types come first, then the Int mask and the marker type, matching the
                // arguments passed to newInstance.
                val parameterTypes = arrayOf<Class<*>?>(Long::class.javaObjectType, Long::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = GetDiscountAudiencesUserRequestParams::class.java.getDeclaredConstructor(
                        *parameterTypes)
                this.constructorRef = localConstructor
            }
            // Bits still set in mask tell the constructor which parameters to replace with their
            // declared defaults, all null here; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                    fromDatetime,
                    toDatetime,
                    discountType,
                    context,
                    contextList,
                    acquisitionContext,
                    contextListAcquisition,
                    crowdIds,
                    usableDiscountCode,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetDiscountAudiencesUserRequestParams?) {
        // A null object is rejected; wrapping the adapter with nullSafe() is the stated way to
        // allow one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether such keys appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("fromDatetime")
        nullableLongAdapter.toJson(writer, value.fromDatetime)
        writer.name("toDatetime")
        nullableLongAdapter.toJson(writer, value.toDatetime)
        writer.name("discountType")
        nullableIntAdapter.toJson(writer, value.discountType)
        writer.name("context")
        nullableIntAdapter.toJson(writer, value.context)
        writer.name("contextList")
        nullableStringAdapter.toJson(writer, value.contextList)
        writer.name("acquisitionContext")
        nullableIntAdapter.toJson(writer, value.acquisitionContext)
        writer.name("contextListAcquisition")
        nullableStringAdapter.toJson(writer, value.contextListAcquisition)
        writer.name("crowdIds")
        nullableStringAdapter.toJson(writer, value.crowdIds)
        writer.name("usableDiscountCode")
        nullableIntAdapter.toJson(writer, value.usableDiscountCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetDiscountAudiencesUserRequestParams)"
    }
}
