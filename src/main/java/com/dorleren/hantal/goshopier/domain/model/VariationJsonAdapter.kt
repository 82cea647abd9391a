/*
 * Converts a Variation to and from a JSON object with the keys id, name and subVariations, handing
 * each value to a nullable Moshi adapter. fromJson marks each key it sees by clearing a bit in a
 * mask. If all three keys appear, it calls the primary constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection, so missing properties get their declared
 * defaults. That constructor is looked up on first need and cached in constructorRef, while toJson
 * writes all three keys in turn.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

class VariationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Variation>() {
    /**
     * The key order sets the indexes selectName returns: 0 for id, 1 for name, 2 for
     * subVariations.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "subVariations")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfSubVariationAdapter: JsonAdapter<List<SubVariation>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SubVariation::class.java), emptySet(), "subVariations")

    /**
     * Concurrent first calls may each look the constructor up, but every lookup yields the same
     * constructor, so whichever write lands last is fine.
     */
    @Volatile
    private var constructorRef: Constructor<Variation>? = null
    override fun fromJson(reader: JsonReader): Variation? {
        var id: Int? = null
        var name: String? = null
        var subVariations: List<SubVariation>? = null
        // Bits 0, 1 and 2 stand for id, name and subVariations, and a set bit means that property
        // takes its default. Example: seeing only id and name gives -1 & ~1 & ~2 = 0xfffffffc, so
        // subVariations uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null
                    // overrides the default; a repeated key keeps its last value.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    subVariations = nullableListOfSubVariationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters were present, use the primary constructor
            return Variation(
                id = id,
                name = name,
                subVariations = subVariations
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Variation::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            // The three false arguments are placeholders: mask bits 3 to 5 stay set, so the
            // boolean properties take their own defaults.
            return localConstructor.newInstance(
                id,
                name,
                subVariations,
                false,
                false,
                false,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Variation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("subVariations")
        nullableListOfSubVariationAdapter.toJson(writer, value_.subVariations)

        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Variation").append(')')
    }
}
