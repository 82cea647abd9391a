/*
 * Maps a JSON object with four optional string-list keys to and from Pictures. All four keys share
 * one List<String> adapter. Reading collects the lists and a four-bit presence mask. If every key
 * was seen, the object comes from the named-argument constructor call; otherwise it comes from a
 * defaults constructor found once by reflection and cached in a volatile field. Writing always
 * emits all four keys in declaration order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

/**
 * Adapter for [Pictures].
 */
class PicturesJsonAdapter(moshi: Moshi) : JsonAdapter<Pictures>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pictureFileNames",
        "pictureFileNamesV2",
        "pictureFileNamesV3",
        "pictureFileNamesCropped",
    )

    /**
     * Built with a parameterized type because List::class.java alone would lose the String element
     * type. It is shared by all four properties.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "pictureFileNames",
        )

    @Volatile
    private var constructorRef: Constructor<Pictures>? = null

    override fun fromJson(reader: JsonReader): Pictures {
        var pictureFileNames: List<String>? = null
        var pictureFileNamesV2: List<String>? = null
        var pictureFileNamesV3: List<String>? = null
        var pictureFileNamesCropped: List<String>? = null

        reader.beginObject()
        // Each bit is cleared once its property was read; missing ones fall back to defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier list, and its
            // bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pictureFileNames = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pictureFileNamesV2 = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pictureFileNamesV3 = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    pictureFileNamesCropped = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()

        // -16 means all four low bits (1+2+4+8) were cleared, so every key appeared, even with a
        // null value. With only pictureFileNames present, the mask is -1 & ~1 = -2, and the
        // reflective path below runs.
        if (mask0 == -16) {
            return Pictures(
                pictureFileNames = pictureFileNames,
                pictureFileNamesV2 = pictureFileNamesV2,
                pictureFileNamesV3 = pictureFileNamesV3,
                pictureFileNamesCropped = pictureFileNamesCropped,
            )
        }

        var localConstructor = constructorRef
        if (localConstructor == null) {
            // MutableList::class.java and List both map to java.util.List, which is the erased
            // parameter type of the defaults constructor. A mismatch would throw
            // NoSuchMethodException on the first input missing a key.
            localConstructor =
                Pictures::class.java.getDeclaredConstructor(
                    MutableList::class.java, // pictureFileNames
                    MutableList::class.java, // pictureFileNamesV2
                    MutableList::class.java, // pictureFileNamesV3
                    MutableList::class.java, // pictureFileNamesCropped
                    Int::class.javaPrimitiveType, // mask0
                    DefaultConstructorMarker::class.java,
                )
            constructorRef = localConstructor
        }

        // For each property whose mask bit is still set, the defaults constructor ignores the
        // passed null and applies the declared default, which is also null in Pictures.
        return localConstructor.newInstance(
            pictureFileNames,
            pictureFileNamesV2,
            pictureFileNamesV3,
            pictureFileNamesCropped,
            mask0,
            null,
        )
    }

    /**
     * The output key order is fixed here and does not depend on the order in which keys arrived
     * when the object was read.
     */
    override fun toJson(writer: JsonWriter, value_: Pictures?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pictureFileNames")
        nullableMutableListOfStringAdapter.toJson(writer, value_.pictureFileNames)
        writer.name("pictureFileNamesV2")
        nullableMutableListOfStringAdapter.toJson(writer, value_.pictureFileNamesV2)
        writer.name("pictureFileNamesV3")
        nullableMutableListOfStringAdapter.toJson(writer, value_.pictureFileNamesV3)
        writer.name("pictureFileNamesCropped")
        nullableMutableListOfStringAdapter.toJson(writer, value_.pictureFileNamesCropped)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Pictures)"
}
