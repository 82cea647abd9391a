/*
 * Reads and writes AppDataAction as a JSON object with five optional strings and a list of
 * AppDataActionRow. fromJson walks the object once, storing each recognised field and clearing its
 * bit in mask0. It then builds the result through the primary constructor when every field was
 * seen, or otherwise through the default-argument constructor, found by reflection and cached in
 * constructorRef. toJson writes all six names in a fixed order, using adapters taken from the
 * Moshi instance at construction.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppDataActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppDataAction>() {

    @Volatile
    private var constructorRef: Constructor<AppDataAction>? = null

    /**
     * selectName returns the index in this list, so this order must match the when branches in
     * fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "title",
        "rows",
        "url",
        "ext",
        "mimeType",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    /**
     * One adapter reads the whole array, with Moshi resolving the element adapter for
     * AppDataActionRow.
     */
    private val nullableListOfAppDataActionRowAdapter: JsonAdapter<List<AppDataActionRow>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, AppDataActionRow::class.java),
            emptySet(),
            "rows",
        )

    override fun fromJson(reader: JsonReader): AppDataAction? {
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        var type: String? = null
        var title: String? = null
        var rows: List<AppDataActionRow>? = null
        var url: String? = null
        var ext: String? = null
        var mimeType: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    rows = this.nullableListOfAppDataActionRowAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    ext = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    mimeType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Names outside options are consumed together with their values, so extra
                    // input fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -64 is -1 with the six low bits 0x1 through 0x20 cleared, meaning every field appeared,
        // possibly as JSON null; a field given twice keeps its last value.
        if (mask0 == -64) {
            return AppDataAction(
                type = type,
                title = title,
                rows = rows,
                url = url,
                ext = ext,
                mimeType = mimeType,
            )
        }
        // Missing properties fall back to their defaults via the synthetic constructor.
        val localConstructor: Constructor<AppDataAction> = this.constructorRef
            ?: AppDataAction::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which arguments to replace with their declared
        // defaults; input with only "type" and "url" gives mask0 = -1 & ~0x1 & ~0x8 = -10, so
        // title, rows, ext and mimeType take defaults. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            type,
            title,
            rows,
            url,
            ext,
            mimeType,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: AppDataAction?) {
        // A null top-level value is refused; nullSafe() wraps the adapter to write JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)

        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)

        writer.name("rows")
        this.nullableListOfAppDataActionRowAdapter.toJson(writer, value.rows)

        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)

        writer.name("ext")
        this.nullableStringAdapter.toJson(writer, value.ext)

        writer.name("mimeType")
        this.nullableStringAdapter.toJson(writer, value.mimeType)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppDataAction)"
    }
}
