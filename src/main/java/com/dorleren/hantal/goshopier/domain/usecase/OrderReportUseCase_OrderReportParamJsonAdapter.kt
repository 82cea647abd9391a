/*
 * Reads and writes OrderReportUseCase.OrderReportParam as a JSON object that holds only the type
 * key, using an integer adapter that accepts null.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.JsonWriter

class OrderReportUseCase_OrderReportParamJsonAdapter(moshi: Moshi) : JsonAdapter<OrderReportUseCase.OrderReportParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")
    
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OrderReportUseCase.OrderReportParam {
        reader.beginObject()
        // A missing type key leaves this null; if the key appears twice, the last value wins.
        var type: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // token is not read from JSON, so every parsed instance carries the default token "".
        return OrderReportUseCase.OrderReportParam(
            type = type
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OrderReportUseCase.OrderReportParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderReportUseCase.OrderReportParam)"
}
