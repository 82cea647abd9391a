/*
 * Converts DoesVariationExist to and from a JSON object with the keys id and doesVariationExist.
 * fromJson tracks which keys appeared in a bit mask. When both appeared it uses the plain
 * constructor; otherwise it uses the reflectively found defaults constructor, cached in
 * constructorRef. toJson writes both keys in order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

class DoesVariationExistJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DoesVariationExist>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "doesVariationExist")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Integer::class.java, emptySet(), "id")

    /**
     * javaObjectType selects the boxed Boolean, so the adapter accepts a JSON null and yields a
     * null value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "doesVariationExist")

    @Volatile
    private var constructorRef: Constructor<DoesVariationExist>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"DoesVariationExist"})"


    override fun fromJson(reader: JsonReader): DoesVariationExist {
        var id: Int? = null
        var doesVariationExist: Boolean? = null
        // Bit 0 clears when id is read and bit 1 when doesVariationExist is read; bits still set
        // mark parameters that the defaults constructor fills with null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    doesVariationExist = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were present. JSON with only id
        // leaves the mask at 0xfffffffe and goes through reflection; both paths give null for a
        // missing field, since the defaults are null.
        return if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DoesVariationExist(
                id = id, doesVariationExist = doesVariationExist
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DoesVariationExist> = this.constructorRef
                ?: DoesVariationExist::class.java.getDeclaredConstructor(
                    Integer::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // The mask and a null DefaultConstructorMarker follow the two field values, matching
            // the signature looked up above.
            localConstructor.newInstance(
                id, doesVariationExist,
                mask, null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value: DoesVariationExist?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("doesVariationExist")
        nullableBooleanAdapter.toJson(writer, value.doesVariationExist)
        writer.endObject()
    }
}
