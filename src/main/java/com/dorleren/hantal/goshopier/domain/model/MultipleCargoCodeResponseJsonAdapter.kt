/*
 * Converts MultipleCargoCodeResponse to and from a JSON object with seven keys. Each value goes
 * through a delegate adapter obtained from Moshi when the adapter is built; the string adapter and
 * the list adapter are each shared by two keys. fromJson reads the keys in any order, skips
 * unknown ones and tracks the keys it saw in a bit mask. It then builds the object directly when
 * all seven appeared. Otherwise it uses a reflective defaults constructor that is looked up once
 * and cached. toJson writes all seven keys under their JSON names.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MultipleCargoCodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MultipleCargoCodeResponse>() {
    /**
     * Branch numbers in fromJson follow this order, from status as 0 to data as 6. The names are
     * the JSON keys, so success and fail appear here rather than the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "errorText", "errorInfo",
        "errorCode", "success", "fail", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> =
        moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "errorCode")

    /**
     * A single adapter for List<MultipleCargoCodeItem> serves both success and fail, since both
     * keys hold the same element type.
     */
    private val nullableListOfMultipleCargoCodeItemAdapter:
            JsonAdapter<List<MultipleCargoCodeItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        MultipleCargoCodeItem::class.java), emptySet(), "successItems")

    private val nullableVerificationFailedDataAdapter: JsonAdapter<VerificationFailedData?> =
        moshi.adapter(VerificationFailedData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<MultipleCargoCodeResponse>? = null

    override fun fromJson(reader: JsonReader): MultipleCargoCodeResponse {
        var status: String? = null
        var errorText: String? = null
        var errorInfo: ErrorInfo? = null
        var errorCode: Int? = null
        var successItems: List<MultipleCargoCodeItem>? = null
        var failItems: List<MultipleCargoCodeItem>? = null
        var data: VerificationFailedData? = null
        // Seven properties use bits 0 to 6. For example, JSON holding only status and success
        // clears bits 0 and 4, giving 0xffffffee. That triggers the defaults constructor, and the
        // other five properties become null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // errorText reuses the status string adapter, since both are nullable strings.
                    errorText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    errorInfo = nullableErrorInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A JSON null here leaves successItems null, while an empty array yields an
                    // empty list.
                    successItems = nullableListOfMultipleCargoCodeItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // The fail list is parsed exactly like success but stored separately, and it
                    // clears its own bit 5.
                    failItems = nullableListOfMultipleCargoCodeItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    data = nullableVerificationFailedDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so new server fields don't break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read; otherwise the defaults constructor fills in the missing ones
        if (mask0 == 0xffffff80.toInt()) {
            return MultipleCargoCodeResponse(
                status = status,
                errorText = errorText,
                errorInfo = errorInfo,
                errorCode = errorCode,
                successItems = successItems,
                failItems = failItems,
                data = data,
            )
        }
        // The parameter types are the seven property types in declaration order, then the int mask
        // and the marker type. Both lists appear as the raw List class because generic types are
        // erased at runtime. A mismatch with the class's synthetic constructor makes
        // getDeclaredConstructor throw.
        val localConstructor: Constructor<MultipleCargoCodeResponse> =
            this.constructorRef ?: MultipleCargoCodeResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ErrorInfo::class.java,
                Int::class.javaObjectType,
                List::class.java,
                List::class.java,
                VerificationFailedData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Values are passed in declaration order. Properties whose bit is still set in the mask
        // take their defaults, whatever value is passed for them.
        return localConstructor.newInstance(
            status,
            errorText,
            errorInfo,
            errorCode,
            successItems,
            failItems,
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MultipleCargoCodeResponse?) {
        // Writing a null response throws here; nullable use depends on wrapping the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value_.errorText)
        writer.name("errorInfo")
        nullableErrorInfoAdapter.toJson(writer, value_.errorInfo)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        // Written under the JSON names success and fail, matching options, so toJson output reads
        // back through fromJson into the same properties.
        writer.name("success")
        nullableListOfMultipleCargoCodeItemAdapter.toJson(writer, value_.successItems)
        writer.name("fail")
        nullableListOfMultipleCargoCodeItemAdapter.toJson(writer, value_.failItems)
        writer.name("data")
        nullableVerificationFailedDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MultipleCargoCodeResponse").append(')')
    }
}
