/*
 * Moshi adapter that reads and writes UpdateProductResponse. fromJson walks the object once,
 * sending each known key to a per-type adapter and skipping unknown keys. It clears one mask bit
 * for each key it sees. Nested ErrorInfo and ListedProductsItem values are decoded by the adapters
 * Moshi supplies for those types. When all eight keys were seen, it calls the constructor
 * directly; otherwise it invokes the Kotlin defaults constructor through cached reflection, so
 * absent properties get their declared defaults. toJson emits all eight names in declaration
 * order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UpdateProductResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateProductResponse>() {

    /**
     * Position in this list is the selectName index, and the branches 0 through 7 and the bits 0x1
     * to 0x80 depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action", "errorCode", "errorText", "status",
        "productId", "saleLink", "errorInfo", "updatedProduct",
    )
    /**
     * One string adapter serves all five String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")
    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> =
        moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")
    private val nullableListedProductsItemAdapter: JsonAdapter<ListedProductsItem?> =
        moshi.adapter(ListedProductsItem::class.java, emptySet(), "updatedProduct")

    /**
     * Looked up lazily on the first response that is missing a key, then reused; concurrent calls
     * may each look it up and store the same constructor.
     */
    @Volatile private var constructorRef: Constructor<UpdateProductResponse>? = null

    override fun fromJson(reader: JsonReader): UpdateProductResponse {
        var action: String? = null
        var errorCode: Int? = null
        var errorText: String? = null
        var status: String? = null
        var productId: String? = null
        var saleLink: String? = null
        var errorInfo: ErrorInfo? = null
        var updatedProduct: ListedProductsItem? = null
        // Each bit still set marks a property absent from the JSON, to be filled by its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { action = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { errorCode = nullableIntAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { errorText = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { status = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { productId = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { saleLink = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                // A JSON null here still clears the bit and stores null, which matches the
                // default; a repeated key overwrites the earlier value.
                6 -> { errorInfo = nullableErrorInfoAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { updatedProduct = nullableListedProductsItemAdapter.fromJson(reader); mask = mask and 0x80.inv() }
            }
        }
        reader.endObject()

        // 0xffffff00 is -1 with the low eight bits cleared, which is reached only when every key
        // occurred at least once.
        if (mask == 0xffffff00.toInt()) {
            return UpdateProductResponse(
                action,
                errorCode,
                errorText,
                status,
                productId,
                saleLink,
                errorInfo,
                updatedProduct,
            )
        }

        @Suppress("DEPRECATION")
        val ctor = constructorRef ?: UpdateProductResponse::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            ErrorInfo::class.java,
            ListedProductsItem::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot; for JSON holding only status
        // and productId, the mask is 0xffffffe7, so the other six properties take their null
        // defaults.
        return ctor.newInstance(
            action,
            errorCode,
            errorText,
            status,
            productId,
            saleLink,
            errorInfo,
            updatedProduct,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProductResponse?) {
        // Throws IllegalArgumentException for a null value; callers that write nullable responses
        // wrap the adapter with nullSafe().
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        // Each property is written even when null, and the writer's serializeNulls setting decides
        // whether that name appears.
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value.errorText)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("saleLink")
        nullableStringAdapter.toJson(writer, value.saleLink)
        writer.name("errorInfo")
        nullableErrorInfoAdapter.toJson(writer, value.errorInfo)
        writer.name("updatedProduct")
        nullableListedProductsItemAdapter.toJson(writer, value.updatedProduct)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateProductResponse)"
}
