/*
 * Reads and writes CollectionDetailTabState as a JSON object with the keys "collections" and
 * "deductions", delegating each list to a Moshi list adapter looked up once at construction.
 * fromJson records in a bit mask which keys appeared. When both keys appeared it calls the primary
 * constructor; otherwise it calls a cached reflective constructor that applies the Kotlin
 * defaults. toJson always writes both keys.
 */
package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.tab

import com.dorleren.hantal.goshopier.domain.model.Collection
import com.dorleren.hantal.goshopier.domain.model.Deduction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [CollectionDetailTabState].
 */
class CollectionDetailTabStateJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionDetailTabState>() {

    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads may both
     * look it up, and they find the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<CollectionDetailTabState>? = null

    /**
     * Index 0 and index 1 here match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collections", "deductions")

    private val collectionsAdapter: JsonAdapter<List<Collection>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Collection::class.java), emptySet(), "collections"
        )

    private val deductionsAdapter: JsonAdapter<List<Deduction>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Deduction::class.java), emptySet(), "deductions"
        )

    override fun fromJson(reader: JsonReader): CollectionDetailTabState {
       reader.beginObject()
       var collections: List<Collection>? = null
       var deductions: List<Deduction>? = null
       // A set bit means that parameter still takes its default: bit 0 is collections and bit 1 is
       // deductions.
       var mask = -1
       while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value skipped, so the reader stays
                    // positioned at the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    collections = collectionsAdapter.fromJson(reader)
                    // A key that is present clears its bit even when its value is null, so an
                    // explicit null is passed through rather than defaulted.
                    mask = mask and 1.inv()
                }
                1 -> {
                    deductions = deductionsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
       }
       reader.endObject()
       // When both keys are seen, the mask is -1 with bits 0 and 1 cleared, which gives -4.
       return if (mask == -4) {
           CollectionDetailTabState(collections, deductions)
       } else {
           // This four-argument constructor takes the mask and a marker so that Kotlin fills in
           // defaults for the set bits; it is found once and then reused.
           val constructor = constructorCache ?: CollectionDetailTabState::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
       ).also { constructorCache = it }
       // For example, JSON with only "deductions" leaves the mask at -3, with bit 0 still set, so
       // collections gets its default of null.
       constructor.newInstance(collections, deductions, mask, null)
       }
    }

    override fun toJson(writer: JsonWriter, value_: CollectionDetailTabState?) {
        // A null value is rejected; callers that need to write null must use the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written even when a list is null; what follows each name is left to the
        // list adapters.
        writer.name("collections")
        collectionsAdapter.toJson(writer, value_.collections)
        writer.name("deductions")
        deductionsAdapter.toJson(writer, value_.deductions)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 46 is exactly the length of the appended text.
        return buildString(46) { append("GeneratedJsonAdapter(CollectionDetailTabState)") }
    }

}
