/*
 * Converts OrderReportResponse to and from JSON objects with Moshi. fromJson reads keys in any
 * order through per-type adapters and clears one bit of a mask for each of the five known keys it
 * sees. When all five are present it builds the object through the primary constructor. Otherwise
 * it uses the Kotlin defaults constructor, which it finds by reflection once and caches. toJson
 * writes the five keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OrderReportResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderReportResponse>() {

    /**
     * A key's index in this list is the bit it clears in fromJson: chart is bit 0 and status is
     * bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chart",
        "errorCode", "errorText", "last30Day", "status")

    /**
     * List and element types are non-null, so a JSON null for chart is rejected in fromJson rather
     * than stored.
     */
    private val listOfChartAdapter: JsonAdapter<List<Chart>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Chart::class.java), emptySet(), "chart")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "errorText")

    private val nullableLast30DayAdapter: JsonAdapter<Last30Day?> = moshi.adapter(Last30Day::class.java,
        emptySet(), "last30Day")

    @Volatile
    private var constructorRef: Constructor<OrderReportResponse>? = null

    override fun fromJson(reader: JsonReader): OrderReportResponse {
        reader.beginObject()

        var chart: List<Chart>? = null
        var errorCode: Int? = null
        var errorText: String? = null
        var last30Day: Last30Day? = null
        var status: String? = null
        // Each bit still set marks a property absent from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            // Keys not listed in options return -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null chart throws a JsonDataException naming the property. An
                    // absent chart leaves bit 0 set and falls back to the empty-list default.
                    chart = listOfChartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chart", "chart", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    errorText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    last30Day = nullableLast30DayAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, meaning every key appeared; chart is
        // then non-null here, so the !! cannot fail.
        return if (mask0 == 0xffffffe0.toInt()) {
            OrderReportResponse(
                chart = chart!!,
                errorCode = errorCode,
                errorText = errorText,
                last30Day = last30Day,
                status = status
            )
        } else {
            // For JSON such as {"chart":[],"status":"ok"}, bits 0 and 4 are cleared, leaving
            // 0xffffffee. The set bits 1 to 3 make the defaults constructor use null for
            // errorCode, errorText and last30Day.
            val localConstructor: Constructor<OrderReportResponse> = this.constructorRef ?: OrderReportResponse::class.java.getDeclaredConstructor(List::class.java,
                Integer::class.java, String::class.java, Last30Day::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

            // chart is null here only when its key was absent; bit 0 is then still set, so
            // emptyList() replaces it.
            localConstructor.newInstance(chart, errorCode, errorText, last30Day, status, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderReportResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("chart")
        listOfChartAdapter.toJson(writer, value.chart)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value.errorText)
        writer.name("last30Day")
        nullableLast30DayAdapter.toJson(writer, value.last30Day)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(OrderReportResponse)") }
    }
}
