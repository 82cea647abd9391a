/*
 * Reads and writes VariationMatrix as JSON through Moshi. fromJson matches each key against a
 * fixed option list, parses it with the shared nullable adapters, and clears one bit of a mask for
 * each of the first nine fields it finds. If all nine were present, it calls the constructor
 * directly. Otherwise it passes the mask to a cached reflective defaults constructor, so absent
 * fields get their declared defaults. combinationCount is set afterwards as a property. toJson
 * writes the same ten keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * VariationMatrix sınıfı için Moshi JSON adaptörü
 */
class VariationMatrixJsonAdapter(moshi: Moshi) : JsonAdapter<VariationMatrix>() {

    /**
     * Filled lazily on the first incomplete object and reused after that. If two threads race,
     * each looks up the same constructor and the second simply overwrites the first.
     */
    @Volatile
    private var constructorRef: Constructor<VariationMatrix>? = null

    /**
     * The position of each name here is the index that selectName returns. The branches in
     * fromJson depend on this order.
     */
    private val options = JsonReader.Options.of(
        "text", "var1", "var2", "stock", "price",
        "picturefilename", "original_picturefilename",
        "isPrimary", "textPrice", "combinationCount"
    )

    /**
     * Each adapter is created once and shared by every field of its type, in both reading and
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "var1")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): VariationMatrix {
        var text: String? = null
        var var1: Int? = null
        var var2: Int? = null
        var stock: String? = null
        var price: Double? = null
        var pictureFileName: String? = null
        var originalPictureFileName: String? = null
        var isPrimary: Int? = null
        var textPrice: String? = null
        var combinationCount: Int? = null
        // A separate flag is needed because combinationCount has no mask bit. It also tells an
        // explicit JSON null apart from a missing key.
        var combinationCountSet = false
        // Her okunan alan için ilgili bit temizlenir; kalan bitler varsayılan değer kullanılacak alanları gösterir
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    var1 = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    var2 = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    stock = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    pictureFileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    originalPictureFileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    isPrimary = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    textPrice = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    combinationCount = nullableIntAdapter.fromJson(reader)
                    combinationCountSet = true
                }
                -1 -> { // Name not found
                    // Unknown keys are skipped together with their values, so extra server fields
                    // don't cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val variationMatrix: VariationMatrix
        // -512 is -1 with bits 0x1 through 0x100 all cleared, which means every one of the nine
        // constructor fields was present. combinationCount never changes the mask, so it has no
        // effect on this choice.
        if (mask == -512) {
            variationMatrix = VariationMatrix(
                text = text,
                var1 = var1,
                var2 = var2,
                stock = stock,
                price = price,
                pictureFileName = pictureFileName,
                originalPictureFileName = originalPictureFileName,
                isPrimary = isPrimary,
                textPrice = textPrice
            )
        } else {
            // Eksik alanlar için varsayılan değerli kurucu yansıma ile çağrılır
            val localConstructor = this.constructorRef ?: VariationMatrix::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Double::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, ProductImage::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Fourteen arguments match the parameter list: nine parsed values, three nulls, the
            // mask as the bitmask int, and null for the marker. Each set bit in the mask makes the
            // constructor use its default for that position.
            variationMatrix = localConstructor.newInstance(
                text, var1, var2, stock, price, pictureFileName, originalPictureFileName,
                isPrimary, textPrice, null, null, null, mask, null
            )
        }

        // Eğer JSON'da combinationCount değeri varsa set et
        if (combinationCountSet) {
            // Applied only when the key appeared, so otherwise the value the constructor produced
            // is kept.
            variationMatrix.combinationCount = combinationCount
        }

        return variationMatrix
    }

    override fun toJson(writer: JsonWriter, value: VariationMatrix?) {
        // Writing null directly is rejected. Callers must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even for null values. Whether those null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("var1")
        nullableIntAdapter.toJson(writer, value.var1)
        writer.name("var2")
        nullableIntAdapter.toJson(writer, value.var2)
        writer.name("stock")
        nullableStringAdapter.toJson(writer, value.stock)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("picturefilename")
        nullableStringAdapter.toJson(writer, value.pictureFileName)
        writer.name("original_picturefilename")
        nullableStringAdapter.toJson(writer, value.originalPictureFileName)
        writer.name("isPrimary")
        nullableIntAdapter.toJson(writer, value.isPrimary)
        writer.name("textPrice")
        nullableStringAdapter.toJson(writer, value.textPrice)
        writer.name("combinationCount")
        nullableIntAdapter.toJson(writer, value.combinationCount)
        writer.endObject()
    }

    /**
     * Returns a fixed label for debugging, not the data being held.
     */
    override fun toString(): String = "GeneratedJsonAdapter(VariationMatrix)"}
