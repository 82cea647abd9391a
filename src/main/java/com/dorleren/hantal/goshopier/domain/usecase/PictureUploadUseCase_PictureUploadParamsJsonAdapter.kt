/*
 * Converts PictureUploadUseCase.PictureUploadParams to and from a JSON object with the keys
 * imageFile, pictureType, uploadType and pictureName, each handled by an adapter taken from the
 * given Moshi. fromJson reads the keys in any order and clears one mask bit per key seen. It uses
 * the plain constructor only when all four keys appeared; otherwise it calls a reflected defaults
 * constructor, cached in constructorRef, and lets the mask pick the defaults. The constructor's
 * first parameter, a String, has no key, so it is never read or written and always gets its
 * default.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.File
import java.lang.reflect.Constructor

class PictureUploadUseCase_PictureUploadParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PictureUploadUseCase.PictureUploadParams>() {
  /**
   * selectName returns positions in this list, and position i clears mask bit i + 1 in fromJson.
   * Bit 0 is kept for the unkeyed first String parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageFile", "pictureType",
      "uploadType", "pictureName")

  /**
   * The adapters for File and for the nested PictureType and UploadType types are looked up once,
   * when this adapter is built, and reused for every read and write.
   */
  private val fileAdapter: JsonAdapter<File?> = moshi.adapter(File::class.java, emptySet(),
      "imageFile")

  private val pictureTypeAdapter: JsonAdapter<PictureUploadUseCase.PictureUploadParams.PictureType?> =
      moshi.adapter(PictureUploadUseCase.PictureUploadParams.PictureType::class.java, emptySet(),
      "pictureType")

  private val uploadTypeAdapter: JsonAdapter<PictureUploadUseCase.PictureUploadParams.UploadType?> =
      moshi.adapter(PictureUploadUseCase.PictureUploadParams.UploadType::class.java, emptySet(),
      "uploadType")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pictureName")

  @Volatile
  private var constructorRef: Constructor<PictureUploadUseCase.PictureUploadParams>? = null

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PictureUploadUseCase.PictureUploadParams").append(')')
      }

  public override fun fromJson(reader: JsonReader): PictureUploadUseCase.PictureUploadParams {
    var imageFile: File? = null
    var pictureType: PictureUploadUseCase.PictureUploadParams.PictureType? = null
    var uploadType: PictureUploadUseCase.PictureUploadParams.UploadType? = null
    var pictureName: String? = null
    // Each property read clears its bit; bits still set mark parameters left at their defaults.
    var mask0 = -1
    // A key with JSON null still clears its bit, so null is passed on instead of the default. A
    // repeated key keeps its last value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageFile = fileAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        1 -> {
          pictureType = pictureTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        2 -> {
          uploadType = uploadTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        3 -> {
          pictureName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared, meaning all four keys appeared. Example: an
    // object holding only imageFile and pictureName gives mask0 0xffffffed, leaving bits 2 and 3
    // set, so this test fails.
    if (mask0 == 0xffffffe1.toInt()) {
      return PictureUploadUseCase.PictureUploadParams(
          imageFile = imageFile,
          pictureType = pictureType,
          uploadType = uploadType,
          pictureName = pictureName
      )
    }
    // Some properties are missing: call the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<PictureUploadUseCase.PictureUploadParams> =
        this.constructorRef
        ?: PictureUploadUseCase.PictureUploadParams::class.java.getDeclaredConstructor(
            String::class.java, File::class.java,
            PictureUploadUseCase.PictureUploadParams.PictureType::class.java,
            PictureUploadUseCase.PictureUploadParams.UploadType::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The arguments follow the reflected parameter order: null for the first String (bit 0 keeps
    // it at its default), the four values, the mask and a null marker. In the example above,
    // pictureType and uploadType take their defaults, while imageFile and pictureName keep the
    // values read.
    return localConstructor.newInstance(null, imageFile, pictureType, uploadType, pictureName,
        mask0, null)
  }

  /**
   * Throws on a null value. Writes the four keys in a fixed order, passing each value, null or
   * not, to its adapter.
   */
  public override fun toJson(writer: JsonWriter,
      `value`: PictureUploadUseCase.PictureUploadParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageFile")
    fileAdapter.toJson(writer, value.imageFile)
    writer.name("pictureType")
    pictureTypeAdapter.toJson(writer, value.pictureType)
    writer.name("uploadType")
    uploadTypeAdapter.toJson(writer, value.uploadType)
    writer.name("pictureName")
    stringAdapter.toJson(writer, value.pictureName)
    writer.endObject()
  }
}
