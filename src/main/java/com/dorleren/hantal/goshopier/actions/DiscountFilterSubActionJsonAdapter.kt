/*
 * Converts DiscountFilterSubAction to and from a JSON object with the keys filterType, filterVal
 * and filterVal2. fromJson reads the keys in any order, skips unknown ones and clears one bit of
 * mask0 for each known key it reads. When all three keys were seen it calls the primary
 * constructor; otherwise it calls a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all three keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.actions

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscountFilterSubActionJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountFilterSubAction>() {

    /**
     * Each name's index is the case number that selectName returns in fromJson, so reordering
     * these names breaks the mapping.
     */
    val options: JsonReader.Options = JsonReader.Options.of("filterType", "filterVal", "filterVal2")

    val filterTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "filterType")

    /**
     * Shared by filterVal and filterVal2, and requested as the boxed Integer type so that a JSON
     * null can map to a null Int.
     */
    val filterValAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "filterVal")

    @Volatile
    var constructorRef: Constructor<DiscountFilterSubAction>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DiscountFilterSubAction").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscountFilterSubAction {
        var filterType: String? = null
        var filterVal: Int? = null
        var filterVal2: Int? = null
        // With all bits set, every parameter takes its default; bits 0, 1 and 2 stand for
        // filterType, filterVal and filterVal2 and are cleared when that key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filterType = filterTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    filterVal = filterValAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    filterVal2 = filterValAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are dropped along with their whole value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read, so the primary constructor can be used directly
        if (mask0 == 0xfffffff8.toInt()) {

            return DiscountFilterSubAction(
                filterType = filterType,
                filterVal = filterVal,
                filterVal2 = filterVal2,
            )
        } else {
            // Missing fields are filled in by the constructor that takes a defaults mask
            val localConstructor: Constructor<DiscountFilterSubAction> = this.constructorRef ?:
                DiscountFilterSubAction::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // For example, JSON with only filterType leaves mask0 at 0xfffffffe, which fails the
            // 0xfffffff8 check above; the set bits 1 and 2 make the constructor use defaults for
            // filterVal and filterVal2, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                filterType,
                filterVal,
                filterVal2,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DiscountFilterSubAction?) {
        if (value == null) {
            // Throws instead of writing JSON null; wrapping the adapter with nullSafe() makes it
            // write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written even when its property is null; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("filterType")
        filterTypeAdapter.toJson(writer, value.filterType)
        writer.name("filterVal")
        filterValAdapter.toJson(writer, value.filterVal)
        writer.name("filterVal2")
        filterValAdapter.toJson(writer, value.filterVal2)
        writer.endObject()
    }
}
