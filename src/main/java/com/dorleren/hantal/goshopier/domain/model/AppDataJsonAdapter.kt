/*
 * Turns a JSON object into AppData and back: four optional strings plus a nested "action" object
 * and a nested "data" object. The nested objects are read as AppDataAction and AppDataData, each
 * through the adapter Moshi returns for that type. fromJson records every field it meets in a bit
 * mask. It calls the primary constructor when all six appeared and otherwise the default-argument
 * constructor, fetched once by reflection and cached. toJson writes the six names in options
 * order, delegating nested values to the same adapters.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppData>() {

    @Volatile
    private var constructorRef: Constructor<AppData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "appInfoText",
        "appInfoTitle",
        "appText",
        "appTitle",
        "action",
        "data",
    )

    /**
     * Shared by all four string fields; the "appInfoText" name only labels errors from the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "appInfoText",
    )

    /**
     * Resolved when this adapter is built, so Moshi must be able to supply an AppDataAction
     * adapter at that point.
     */
    private val nullableAppDataActionAdapter: JsonAdapter<AppDataAction?> = moshi.adapter(
        AppDataAction::class.java,
        emptySet(),
        "action",
    )

    private val nullableAppDataDataAdapter: JsonAdapter<AppDataData?> = moshi.adapter(
        AppDataData::class.java,
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): AppData? {
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        var appInfoText: String? = null
        var appInfoTitle: String? = null
        var appText: String? = null
        var appTitle: String? = null
        var action: AppDataAction? = null
        var data: AppDataData? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    appInfoText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    appInfoTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    appText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    appTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // The nested object is consumed completely before the loop reads the next
                    // name.
                    action = this.nullableAppDataActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    data = this.nullableAppDataDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unrecognised names are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -64 is -1 with the six bits 0x1 through 0x20 cleared, so all six fields appeared.
        if (mask0 == -64) {
            return AppData(
                appInfoText = appInfoText,
                appInfoTitle = appInfoTitle,
                appText = appText,
                appTitle = appTitle,
                action = action,
                data = data,
            )
        }
        // Missing properties fall back to their defaults via the synthetic constructor.
        val localConstructor: Constructor<AppData> = this.constructorRef
            ?: AppData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                AppDataAction::class.java,
                AppDataData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits ask the constructor for defaults; input holding only "appTitle" and "data"
        // gives mask0 = -1 & ~0x8 & ~0x20 = -41, so the other four take their declared defaults.
        // The final null fills the marker parameter.
        return localConstructor.newInstance(
            appInfoText,
            appInfoTitle,
            appText,
            appTitle,
            action,
            data,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: AppData?) {
        // A null AppData is refused here; wrapping with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("appInfoText")
        this.nullableStringAdapter.toJson(writer, value.appInfoText)

        writer.name("appInfoTitle")
        this.nullableStringAdapter.toJson(writer, value.appInfoTitle)

        writer.name("appText")
        this.nullableStringAdapter.toJson(writer, value.appText)

        writer.name("appTitle")
        this.nullableStringAdapter.toJson(writer, value.appTitle)

        writer.name("action")
        // Whether a null nested value appears as null or is dropped depends on the writer's
        // serializeNulls setting, as with the strings.
        this.nullableAppDataActionAdapter.toJson(writer, value.action)

        writer.name("data")
        this.nullableAppDataDataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppData)"
    }
}
