/*
 * Moshi adapter for VariationUseCase.VariationMatrixParams, which holds two string fields, var1
 * and var2. fromJson records in a mask which fields appeared. It uses the public constructor when
 * both did, and a cached reflective defaults constructor otherwise. toJson writes both names.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class VariationUseCase_VariationMatrixParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<VariationUseCase.VariationMatrixParams>() {
    /**
     * var1 is index 0 and var2 is index 1, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("var1", "var2")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "var1")

    /**
     * Filled on the first fromJson call that lacks a field, and reused after that.
     */
    @Volatile
    private var constructor: Constructor<VariationUseCase.VariationMatrixParams>? = null

    override fun fromJson(reader: JsonReader): VariationUseCase.VariationMatrixParams {
        var var1: String? = null
        var var2: String? = null
        // Each property read clears its bit; bits still set mark constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    var1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    var2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both fields were present.
        if (mask0 == -4) {
            return VariationUseCase.VariationMatrixParams(var1, var2)
        }
        // Example: with only var1 present, mask0 stays at -2; bit 1 is still set, so var2 gets its
        // default, null.
        val localConstructor = this.constructor
                ?: VariationUseCase.VariationMatrixParams::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        .also { this.constructor = it }
        // The final null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(var1, var2, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: VariationUseCase.VariationMatrixParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("var1")
        stringAdapter.toJson(writer, value_.var1)
        writer.name("var2")
        stringAdapter.toJson(writer, value_.var2)
        writer.endObject()
    }

    /**
     * 60 = 21 prefix characters + 38 for the type name + 1 paren.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("VariationUseCase.VariationMatrixParams").append(')')
    }
}
