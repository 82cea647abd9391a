package com.dorleren.hantal.goshopier.actions

import com.squareup.moshi.JsonReader
import com.squareup.moshi.f
import com.squareup.moshi.k
import unnamed.AdapterUtil
import unnamed.f22
import java.lang.reflect.Constructor

class DiscountFilterSubActionJsonAdapter(moshi: k) : f<DiscountFilterSubAction>() {

    /**
     * The order of these names fixes the branch indices 0, 1 and 2 in fromJson.
     */
    val options: JsonReader.a = JsonReader.a.a("filterType", "filterVal", "filterVal2")

    val filterTypeAdapter: f<String> = moshi.b(String::class.java, emptySet(), "filterType")

    /**
     * Uses the boxed Integer type so a JSON null can come through. This adapter also serves
     * filterVal2.
     */
    val filterValAdapter: f<Int?> = moshi.b(Int::class.javaObjectType, emptySet(), "filterVal")

    @Volatile
    var constructorRef: Constructor<DiscountFilterSubAction>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DiscountFilterSubAction").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscountFilterSubAction {
        var filterType: String? = null
        var filterVal: Int? = null
        var filterVal2: Int? = null
        // All bits start set and each field read clears its own bit. 0xfffffff8 means bits 0 to 2
        // were cleared, so all three keys were present.
        var mask0 = -1

        reader.l()
        while (reader.y()) {
            // The result -1 covers any key not listed in options.
            when (reader.s0(options)) {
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
                    reader.v0()
                    reader.x0()
                }
            }
        }
        reader.s()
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
                DiscountFilterSubAction::class.java.getDeclaredConstructor(String::class.java, Integer::class.java, Integer::class.java, Int::class.javaPrimitiveType, AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Bits still set in mask0 mark the arguments this constructor replaces with defaults.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                filterType,
                filterVal,
                filterVal2,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: f22, value: DiscountFilterSubAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.l()
        writer.H("filterType")
        filterTypeAdapter.toJson(writer, value.filterType)
        writer.H("filterVal")
        filterValAdapter.toJson(writer, value.filterVal)
        writer.H("filterVal2")
        filterValAdapter.toJson(writer, value.filterVal2)
        writer.w()
    }
}
