/*
 * Reads and writes InAppBrowser JSON with Moshi. fromJson matches keys by index, tracks which
 * fields arrived in a bit mask, and then picks either the plain constructor or the reflective
 * default-arguments constructor. toJson emits all three fields in order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class InAppBrowserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppBrowser>() {
    /**
     * Indices 0, 1 and 2 returned by selectName map to enabled, browsingURL and exitURL.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "browsingURL",
        "exitURL",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "enabled")
    /**
     * Used for both browsingURL and exitURL.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "browsingURL")

    override fun fromJson(reader: JsonReader): InAppBrowser {
        var enabled: Int? = null
        var browsingURL:String? = null
        var exitURL:String? = null
        // Bits 1, 2 and 4 are cleared when enabled, browsingURL and exitURL are read; when all
        // three are present, -1 with its low three bits cleared gives -8.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> { enabled = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    browsingURL = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    exitURL = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // An unknown key is consumed by name and then by value so that the loop can
                    // move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields were present: the primary constructor can be used
        return if (mask0 == -8
        ) {
            InAppBrowser(enabled, browsingURL, exitURL)
        } else {
            // Example: {"enabled":1} leaves mask -2, so browsingURL and exitURL fall back to their
            // null defaults.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<InAppBrowser> =
                this.constructorRef
                    ?: InAppBrowser::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        (String::class.java),
                        (String::class.java),
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java
                    )
                        .also { this.constructorRef = it }
            // mask0 tells the synthetic constructor which parameters to default; the final null is
            // the marker argument.
            localConstructor.newInstance(enabled, browsingURL, exitURL, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<InAppBrowser>? = null

    override fun toJson(writer: JsonWriter, value: InAppBrowser?) {
        // A bare null is rejected here; writing null needs the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        this.nullableIntAdapter.toJson(writer, value.enabled)
        writer.name("browsingURL")
        this.nullableStringAdapter.toJson(writer, value.browsingURL)
        writer.name("exitURL")
        this.nullableStringAdapter.toJson(writer, value.exitURL)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InAppBrowser)"
    }
}
