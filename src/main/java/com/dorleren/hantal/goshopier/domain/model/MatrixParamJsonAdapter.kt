/*
 * Converts MatrixParam to and from a JSON object with six keys, one of them spelled
 * picturefilename. fromJson reads the keys in any order, skips unknown ones and records which keys
 * arrived in a bit mask. When all six arrived it calls the primary constructor. Otherwise it calls
 * the reflective default-argument constructor, which is looked up once and cached for later reads
 * on this adapter. toJson writes every key in a fixed order through the same four typed adapters.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MatrixParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatrixParam>() {
    /**
     * Positions 0 to 5 here must match the when branches and the bit each one clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("var1",
            "var2", "stock", "price", "picturefilename", "isPrimary")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "var1")

    /**
     * One String adapter serves both stock and picturefilename; the name given here only labels
     * it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "stock")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isPrimary")

    /**
     * Concurrent first partial reads may each look up the constructor; volatile makes a stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorReference: Constructor<MatrixParam>? = null

    override fun fromJson(reader: JsonReader): MatrixParam {
        var var1: Int? = null
        var var2: Int? = null
        var stock: String? = null
        var price: Double? = null
        var pictureFileName: String? = null
        var isPrimary: Boolean? = null
        // Bits 0 to 5 track var1, var2, stock, price, picturefilename and isPrimary in that order.
        // Once all six are cleared, the mask is 0xffffffc0, which is -64. If only price and
        // isPrimary arrive, it ends as -41 with bits 0, 1, 2 and 4 still set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and then its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    var1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    var2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    stock = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    pictureFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    isPrimary = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: the primary constructor can be used directly.
        if (mask0 == 0xffffffc0.toInt()) {
            return MatrixParam(
                var1 = var1,
                var2 = var2,
                stock = stock,
                price = price,
                pictureFileName = pictureFileName,
                isPrimary = isPrimary
            )
        }
        val localConstructorReference = this.constructorReference
        val constructor: Constructor<MatrixParam> =
                localConstructorReference ?: MatrixParam::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java,
                Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorReference = it
                }
        // Missing keys get MatrixParam's declared defaults, so absent var1 and var2 become 0 and
        // the other absent fields null. The arguments follow the six parameter types, then the
        // mask and the marker.
        return constructor.newInstance(
            var1, var2, stock, price, pictureFileName, isPrimary, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: MatrixParam?) {
        if (value_ == null) {
            // A null value is rejected here; callers wanting nulls must wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nulls included; whether null-valued keys appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("var1")
        nullableIntAdapter.toJson(writer, value_.var1)
        writer.name("var2")
        nullableIntAdapter.toJson(writer, value_.var2)
        writer.name("stock")
        nullableStringAdapter.toJson(writer, value_.stock)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("picturefilename")
        nullableStringAdapter.toJson(writer, value_.pictureFileName)
        writer.name("isPrimary")
        nullableBooleanAdapter.toJson(writer, value_.isPrimary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatrixParam)"
}
