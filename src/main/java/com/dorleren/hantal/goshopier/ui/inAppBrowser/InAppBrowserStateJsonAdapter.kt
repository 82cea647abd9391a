/*
 * Converts InAppBrowserState to and from JSON for Moshi, handing each property to a nested adapter
 * for its type. fromJson records in a bit mask which of the two known keys appeared. When both
 * appeared it calls the primary constructor. Otherwise it looks up Kotlin's synthetic defaults
 * constructor by reflection once and caches it, so missing properties get their declared defaults.
 */
package com.dorleren.hantal.goshopier.ui.inAppBrowser

import com.dorleren.hantal.goshopier.domain.model.InAppBrowser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.DefaultConstructorMarker

class InAppBrowserStateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InAppBrowserState>() {
    @Volatile
    var constructorRef: Constructor<InAppBrowserState>? = null

    /**
     * The index order here matches the 0 and 1 branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "inAppBrowser")

    val titleAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    val inAppBrowserAdapter: JsonAdapter<InAppBrowser?> =
            moshi.adapter(InAppBrowser::class.java, emptySet(), "inAppBrowser")

    override fun toString(): String = "GeneratedJsonAdapter(InAppBrowserState)"

    override fun fromJson(reader: JsonReader): InAppBrowserState {
        var title: String? = null
        var inAppBrowser: InAppBrowser? = null
        // each bit still set marks a property that was absent from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    inAppBrowser = inAppBrowserAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bits 1 and 2 leaves -4, which means both keys were present.
        // If only title appeared, the mask is -2 and the defaults path runs.
        if (mask == -4) {
            return InAppBrowserState(
                title = title,
                inAppBrowser = inAppBrowser,
            )
        }
        // absent properties: go through the constructor that applies the default values
        val constructor = constructorRef ?: InAppBrowserState::class.java.getDeclaredConstructor(
            String::class.java,
            InAppBrowser::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with their defaults,
        // and the marker argument is passed as null.
        return constructor.newInstance(title, inAppBrowser, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: InAppBrowserState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("inAppBrowser")
        inAppBrowserAdapter.toJson(writer, value.inAppBrowser)
        writer.endObject()
    }
}
