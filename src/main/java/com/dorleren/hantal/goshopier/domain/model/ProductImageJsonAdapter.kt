/*
 * Converts a ProductImage to and from a JSON object of twelve named properties, with one Moshi
 * adapter per property type doing the value conversion. fromJson matches each name against
 * options, stores the value in a local and clears that property's bit in mask0. When all twelve
 * arrive, it calls the primary constructor. Otherwise it calls the reflective defaults
 * constructor, caching it in constructorRef. toJson always emits the twelve names in a fixed
 * order, null or not.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.graphics.Bitmap
import android.net.Uri
import com.dorleren.hantal.goshopier.utils.CustomPhotoView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.File
import java.lang.reflect.Constructor

class ProductImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductImage>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson and
     * the bit each clears depend on that index. Adding or moving a name means changing the branch
     * number and the mask bit together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "v3Url", "urlForCropping",
            "fileUri", "isVideo", "isLoading", "showEmptyView", "showEmptyText", "isCropped",
            "savedPhotoViewState", "downloadedImage", "croppedImage")
    /**
     * This single nullable String adapter serves url, v3Url and urlForCropping, both for reading
     * and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")
    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
            "fileUri")
    /**
     * One adapter is shared by the five flags. The properties are non-null, so a null read is
     * turned into an unexpectedNull error rather than falling back to a default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isVideo")
    private val nullablePhotoViewStateAdapter: JsonAdapter<CustomPhotoView.PhotoViewState?> =
            moshi.adapter(CustomPhotoView.PhotoViewState::class.java, emptySet(), "savedPhotoViewState")
    private val nullableFileAdapter: JsonAdapter<File?> = moshi.adapter(File::class.java,
            emptySet(), "downloadedImage")
    private val nullableBitmapAdapter: JsonAdapter<Bitmap?> = moshi.adapter(Bitmap::class.java,
            emptySet(), "croppedImage")

    @Volatile
    private var constructorRef: Constructor<ProductImage>? = null

    /**
     * 34 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 12 for "ProductImage"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ProductImage").append(')') }

    override fun fromJson(reader: JsonReader): ProductImage {
        // The false values are placeholders. When a flag is missing its mask bit stays set, and
        // the defaults constructor ignores the passed false in favour of the declared default.
        var isVideo: Boolean? = false
        var isLoading: Boolean? = false
        var showEmptyView: Boolean? = false
        var showEmptyText: Boolean? = false
        var isCropped: Boolean? = false
        // All bits start set. Bit n (0x1 shifted by n) belongs to option index n and is cleared
        // once that name is read.
        var mask0 = -1
        var url: String? = null
        var v3Url: String? = null
        var urlForCropping: String? = null
        var fileUri: Uri? = null
        var savedPhotoViewState: CustomPhotoView.PhotoViewState? = null
        var downloadedImage: File? = null
        var croppedImage: Bitmap? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each bit cleared in mask0 marks a property that was present in the JSON.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value must be consumed so that the reader is
                    // positioned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    v3Url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    urlForCropping = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    fileUri = nullableUriAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVideo",
                            "isVideo", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isLoading = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoading",
                            "isLoading", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    showEmptyView = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("showEmptyView", "showEmptyView", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    showEmptyText = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("showEmptyText", "showEmptyText", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isCropped = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCropped",
                            "isCropped", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    savedPhotoViewState = nullablePhotoViewStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    downloadedImage = nullableFileAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    croppedImage = nullableBitmapAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 means the low twelve bits are all cleared. If only isVideo is absent, mask0
        // ends as 0xfffff010, so this check fails and the reflective path runs.
        if (mask0 == 0xfffff000.toInt()) {
            // All properties were present, so the primary constructor can be used directly.
            return ProductImage(
                url = url,
                v3Url = v3Url,
                urlForCropping = urlForCropping,
                fileUri = fileUri,
                isVideo = isVideo as Boolean,
                isLoading = isLoading as Boolean,
                showEmptyView = showEmptyView as Boolean,
                showEmptyText = showEmptyText as Boolean,
                isCropped = isCropped as Boolean,
                savedPhotoViewState = savedPhotoViewState,
                downloadedImage = downloadedImage,
                croppedImage = croppedImage
            )
        }
        // Missing properties take their default values through the synthetic defaults constructor.
        val localConstructor: Constructor<ProductImage> = this.constructorRef
                ?: ProductImage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Uri::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        CustomPhotoView.PhotoViewState::class.java, File::class.java, Bitmap::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The arguments are the twelve values, then mask0, whose set bits pick which parameters
        // use their defaults, then null for the marker parameter. With mask0 0xfffff010, every
        // value is taken from the JSON except isVideo.
        return localConstructor.newInstance(url, v3Url, urlForCropping, fileUri, isVideo, isLoading,
                showEmptyView, showEmptyText, isCropped, savedPhotoViewState, downloadedImage, croppedImage,
                mask0, null)
    }

    /**
     * Nullable properties are still passed to their adapters. Whether a null value and its name
     * show up in the output is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProductImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The write order follows options, but reading does not rely on it, because fromJson
        // matches by name.
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("v3Url")
        nullableStringAdapter.toJson(writer, value.v3Url)
        writer.name("urlForCropping")
        nullableStringAdapter.toJson(writer, value.urlForCropping)
        writer.name("fileUri")
        nullableUriAdapter.toJson(writer, value.fileUri)
        writer.name("isVideo")
        booleanAdapter.toJson(writer, value.isVideo)
        writer.name("isLoading")
        booleanAdapter.toJson(writer, value.isLoading)
        writer.name("showEmptyView")
        booleanAdapter.toJson(writer, value.showEmptyView)
        writer.name("showEmptyText")
        booleanAdapter.toJson(writer, value.showEmptyText)
        writer.name("isCropped")
        booleanAdapter.toJson(writer, value.isCropped)
        writer.name("savedPhotoViewState")
        nullablePhotoViewStateAdapter.toJson(writer, value.savedPhotoViewState)
        writer.name("downloadedImage")
        nullableFileAdapter.toJson(writer, value.downloadedImage)
        writer.name("croppedImage")
        nullableBitmapAdapter.toJson(writer, value.croppedImage)
        writer.endObject()
    }
}
