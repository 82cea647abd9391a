/*
 * Converts between a JSON object and an ApplicationItem for Moshi. fromJson matches keys to
 * indexes through options, records each key it sees by clearing a bit in mask, and then calls the
 * primary constructor if all ten keys appeared. Otherwise it calls the Kotlin default-arguments
 * constructor, found by reflection and cached in constructorRef, so that missing keys take their
 * declared defaults. toJson writes the ten JSON properties in a fixed order and never writes
 * showBottomDivider.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplicationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationItem>() {
    @Volatile
    private var constructorRef: Constructor<ApplicationItem>? = null

    /**
     * Each name's position here is the index selectName returns, so this list must stay in step
     * with branches 0 to 9 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appId", "appStatus", "appInstalledId", "appTitle",
        "appDescription", "appIcon", "appProvider", "appProviderWebsite", "appProviderEmail", "appProviderPhone"
    )

    /**
     * One adapter serves all three Int? fields and the adapter below serves all seven String?
     * fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "appId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appTitle")

    override fun fromJson(reader: JsonReader): ApplicationItem {
        reader.beginObject()
        // Okunan her alan için ilgili bit temizlenir; kalan bitler varsayılan değerleri seçer
        var mask = -1
        var appId: Int? = null
        var appStatus: Int? = null
        var appInstalledId: Int? = null
        var appTitle: String? = null
        var appDescription: String? = null
        var appIcon: String? = null
        var appProvider: String? = null
        var appProviderWebsite: String? = null
        var appProviderEmail: String? = null
        var appProviderPhone: String? = null
        // Duplicate keys are not rejected: a later value overwrites the earlier one, and its bit
        // is already clear.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields in
                    // the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    appStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    appInstalledId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    appTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    appDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    appIcon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    appProvider = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    appProviderWebsite = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    appProviderEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    appProviderPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0x1 through 0x200 from -1 leaves -1024, so this holds only when all ten
        // keys were present, even if some of them held JSON null. For input with only appId and
        // appTitle, mask is -1 with 0x1 and 0x8 cleared, which is -10, and the reflective path
        // runs.
        if (mask == -1024) {
            return ApplicationItem(
                appId, appStatus, appInstalledId, appTitle, appDescription, appIcon,
                appProvider, appProviderWebsite, appProviderEmail, appProviderPhone
            )
        }
        // Reading the volatile field once into a local lets the check and the use see the same
        // reference; concurrent first calls may each look the constructor up and store it.
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // This is the signature Kotlin generates for default arguments: the declared
            // parameters, then an int bitmask, then a marker parameter.
            localConstructor = ApplicationItem::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // Bit 0x400 for showBottomDivider is never cleared, so the constructor uses its declared
        // default of true instead of the false given here; every other bit still set likewise
        // picks that field's null default.
        return localConstructor!!.newInstance(
            appId, appStatus, appInstalledId, appTitle, appDescription, appIcon,
            appProvider, appProviderWebsite, appProviderEmail, appProviderPhone, false, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same fixed order, and null properties are handed to the
        // nullable adapters instead of being skipped here.
        writer.beginObject()
        writer.name("appId")
        nullableIntAdapter.toJson(writer, value_.appId)
        writer.name("appStatus")
        nullableIntAdapter.toJson(writer, value_.appStatus)
        writer.name("appInstalledId")
        nullableIntAdapter.toJson(writer, value_.appInstalledId)
        writer.name("appTitle")
        nullableStringAdapter.toJson(writer, value_.appTitle)
        writer.name("appDescription")
        nullableStringAdapter.toJson(writer, value_.appDescription)
        writer.name("appIcon")
        nullableStringAdapter.toJson(writer, value_.appIcon)
        writer.name("appProvider")
        nullableStringAdapter.toJson(writer, value_.appProvider)
        writer.name("appProviderWebsite")
        nullableStringAdapter.toJson(writer, value_.appProviderWebsite)
        writer.name("appProviderEmail")
        nullableStringAdapter.toJson(writer, value_.appProviderEmail)
        writer.name("appProviderPhone")
        nullableStringAdapter.toJson(writer, value_.appProviderPhone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApplicationItem)"
}
