/*
 * Converts JSON objects to and from CargoCompany with Moshi. Keys are matched by index, each key
 * that is present clears its bit in a mask, and the mask chooses between direct and reflective
 * construction. Both properties are optional, so an empty object is accepted and every property
 * then comes from constructor defaults.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [CargoCompany]
 */
class CargoCompanyJsonAdapter(moshi: Moshi) : JsonAdapter<CargoCompany>() {

    private val options = JsonReader.Options.of("companyName", "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "companyName")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<CargoCompany>? = null

    override fun fromJson(reader: JsonReader): CargoCompany {
        var companyName: String? = null
        var id: Int? = null
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The also block clears bit 0 after decoding, so companyName counts as present
                // even when its JSON value is null.
                0 -> companyName = nullableStringAdapter.fromJson(reader).also { mask = mask and (1 shl 0).inv() }
                1 -> id = nullableIntAdapter.fromJson(reader).also { mask = mask and (1 shl 1).inv() }
            }
        }

        reader.endObject()

        // -4 is ~3, with bits 0 and 1 clear, so the direct constructor runs only when both keys
        // appeared. For example, {"id":7} leaves the mask at -3, and the reflective path lets
        // companyName take its default.
        return if (mask == -0b00000000000000000000000000000100) {
            // Fast path: all parameters are provided
            CargoCompany(
                companyName = companyName,
                id = id
            )
        } else {
            // Slow path: some parameters are missing, use reflection
            val localConstructor = this.constructorRef ?: CargoCompany::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The arguments are the two properties, then the mask marking which ones to default,
            // then null for the marker parameter, matching the looked-up signature.
            localConstructor.newInstance(companyName, id, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CargoCompany?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CargoCompany)"
    }
}
