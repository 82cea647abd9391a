/*
 * Converts ClaimOrderItem to and from a JSON object with one handled key, productName. fromJson
 * records in a bit mask whether that key appeared. It then builds the object through the primary
 * constructor, or, when the key was absent, through the synthetic defaults constructor, which is
 * found by reflection once and cached.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ClaimOrderItemJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimOrderItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productName")
    /**
     * Volatile so a constructor cached by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ClaimOrderItem>? = null
    override fun fromJson(reader: JsonReader): ClaimOrderItem? {
        reader.beginObject()
        var _productName: String? = null
        // All bits set means every parameter takes its default; bit 0 is productName and is
        // cleared once the key is read, even when its value is null.
        var mask_productName = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _productName = this.nullableStringAdapter.fromJson(reader)
                    mask_productName = mask_productName and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: -1 and 0xfffffffe leaves 0xfffffffe, so a present key takes the direct path; a
        // missing key keeps -1 and falls through to the reflective path.
        if (mask_productName == 0xfffffffe.toInt()) {
            return ClaimOrderItem(
                _productName
            )
        } else {
            var localConstructor: Constructor<ClaimOrderItem>? = this.constructorRef
            if (localConstructor == null) {
                // Synthetic constructor taking the default-value bit mask and marker
                val parameterTypes = arrayOf<Class<*>>(
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    DefaultConstructorMarker::class.java
                )
                localConstructor =
                    ClaimOrderItem::class.java.getDeclaredConstructor(*parameterTypes)
                this.constructorRef = localConstructor
            }
            // With bit 0 still set in the mask, the constructor applies productName's declared
            // default instead of the null passed in.
            return localConstructor!!.newInstance(
                _productName,
                mask_productName,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClaimOrderItem?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("productName")
        this.nullableStringAdapter.toJson(writer, value_.productName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClaimOrderItem)"
    }
}
