/*
 * Moshi adapter that reads and writes only categoryName of AddCategoryParams, so the token never
 * appears in JSON. fromJson keeps the last categoryName it sees. When that field is missing, it
 * builds the object through Kotlin's default-argument constructor, which it finds by reflection
 * and caches in constructorRef.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.dorleren.hantal.goshopier.domain.usecase.AddCategoryUseCase.AddCategoryParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCategoryUseCase_AddCategoryParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCategoryParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categoryName")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryName")

    @Volatile
    private var constructorRef: Constructor<AddCategoryParams>? = null

    override fun fromJson(reader: JsonReader): AddCategoryParams {
        var name: String? = null
        // Each set bit marks a constructor parameter that should take its default value, and -1
        // starts with every parameter defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringNullableAdapter.fromJson(reader)
                    // Clears bit 1, the categoryName slot: -1 and 0xFFFFFFFD gives -3, the value
                    // tested below.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their values, and that includes a token
                    // if a sender writes one.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // "categoryName" was present, so only the transient token takes its default
        if (mask0 == -3) {
            return AddCategoryParams(categoryName = name)
        }

        // Fallback for optional fields
        val localConstructor = constructorRef ?: AddCategoryParams::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Here mask0 is still -1 and name is null, so both token and categoryName take their
        // declared defaults.
        return localConstructor.newInstance(null, name, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AddCategoryParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryName")
        stringNullableAdapter.toJson(writer, value.categoryName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddCategoryUseCase.AddCategoryParams)"
}
