/*
 * Converts EditCategoryParams to and from a JSON object with the keys categoryId and categoryName.
 * token is @Transient and stays out of JSON. fromJson clears bit 0x2 of mask0 when categoryId is
 * read and bit 0x4 when categoryName is read. If both were present, it calls the plain
 * constructor. Otherwise it calls the Kotlin default-arguments constructor with the mask, so
 * missing properties take their declared defaults. The reflective lookup of that constructor is
 * kept in constructorRef.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.dorleren.hantal.goshopier.domain.usecase.EditCategoryUseCase.EditCategoryParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditCategoryUseCase_EditCategoryParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditCategoryUseCase.EditCategoryParams>() {
    /**
     * In the when below, index 0 is categoryId and index 1 is categoryName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "categoryName")

    /**
     * A boxed Int lets a JSON null become a null categoryId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "categoryId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "categoryName")

    // Cached lookup of the constructor that fills in default values
    @Volatile
    private var constructorRef: Constructor<EditCategoryParams>? = null

    override fun fromJson(reader: JsonReader): EditCategoryParams {
        var categoryId: Int? = null
        var categoryName: String? = null
        // A cleared bit marks a parameter that was read and must not be defaulted
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a key outside options; its name and value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    categoryId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                1 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 0x2 and 0x4 cleared, meaning both keys were present. token, whose bit
        // is 0x1, keeps its default "".
        if (mask0 == -7) {
            return EditCategoryParams(
                    categoryId = categoryId,
                    categoryName = categoryName
            )
        }
        // For example, reading only categoryName gives mask0 -5. Bits 0x1 and 0x2 stay set, so
        // token and categoryId take "" and null. The parameter list is the three property types
        // plus the int mask and the marker.
        val localConstructor: Constructor<EditCategoryParams> = this.constructorRef
                ?: EditCategoryParams::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The first null is token, which is replaced by its default because bit 0x1 is set. The
        // last null fills the marker.
        return localConstructor.newInstance(
                null,
                categoryId,
                categoryName,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: EditCategoryParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both key names go to the writer in the order of options.
        writer.name("categoryId")
        nullableIntAdapter.toJson(writer, value.categoryId)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(",
            "EditCategoryUseCase.EditCategoryParams", ")") }
}
