/*
 * Reads and writes ProductsResponse as a JSON object with five names. Every property is nullable
 * with a null default, so no presence mask is kept. A missing name and an explicit JSON null both
 * leave the property null. toJson writes all five names in the same order as options.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductsResponse>() {
    /**
     * The index of each name here is the case number used in the when block of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorText", "listedProducts",
            "status", "productCount", "bottomSheet")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorText")
    /**
     * The element type is passed as a parameterized List type, so each entry is converted by
     * whichever adapter Moshi resolves for ListedProductsItem.
     */
    private val nullableListOfListedProductsItemAdapter:
            JsonAdapter<List<ListedProductsItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ListedProductsItem::class.java), emptySet(), "listedProducts")
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null becomes null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "productCount")

    /**
     * 38 is the exact result length: 21 for "GeneratedJsonAdapter(", 16 for "ProductsResponse" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ProductsResponse").append(')') }

    override fun fromJson(reader: JsonReader): ProductsResponse {
        var errorText: String? = null
        var listedProducts: List<ListedProductsItem>? = null
        var status: String? = null
        var productCount: Int? = null
        var bottomSheet: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next name, so
                    // names the server adds later are ignored.
                    reader.skipValue()
                }
                0 -> errorText = nullableStringAdapter.fromJson(reader)
                1 -> listedProducts = nullableListOfListedProductsItemAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                3 -> productCount = nullableIntAdapter.fromJson(reader)
                4 -> bottomSheet = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Passing null for names that never appeared matches the declared defaults, so calling the
        // constructor directly gives the same result as relying on them.
        return ProductsResponse(
            errorText = errorText,
            listedProducts = listedProducts,
            status = status,
            productCount = productCount,
            bottomSheet = bottomSheet
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductsResponse?) {
        // A null root value is rejected here. Callers that need null support wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value.errorText)
        writer.name("listedProducts")
        nullableListOfListedProductsItemAdapter.toJson(writer, value.listedProducts)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("productCount")
        nullableIntAdapter.toJson(writer, value.productCount)
        writer.name("bottomSheet")
        nullableStringAdapter.toJson(writer, value.bottomSheet)
        writer.endObject()
    }
}
