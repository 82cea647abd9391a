/*
 * Converts PictureDeleteUseCase.PictureDeleteParams to and from a JSON object with the single key
 * "fileName". fromJson records in a bit mask whether that key appeared. If it did, the plain
 * constructor builds the object; if not, a reflected defaults constructor cached in constructorRef
 * builds it. token has no key, so it is never read or written and always takes its default.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PictureDeleteUseCase_PictureDeleteParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PictureDeleteUseCase.PictureDeleteParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fileName")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fileName")

  @Volatile
  private var constructorRef: Constructor<PictureDeleteUseCase.PictureDeleteParams>? = null

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PictureDeleteUseCase.PictureDeleteParams").append(')')
      }

  public override fun fromJson(reader: JsonReader): PictureDeleteUseCase.PictureDeleteParams {
    var fileName: String? = null
    // Each property read clears its bit; bits still set mark parameters left at their defaults.
    var mask0 = -1
    // Bit 0 stands for token and is never cleared. Bit 1 is cleared whenever "fileName" appears,
    // even with a JSON null value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fileName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared, meaning "fileName" was present.
    if (mask0 == 0xfffffffd.toInt()) {
      return PictureDeleteUseCase.PictureDeleteParams(
          fileName = fileName
      )
    }
    // Some properties are missing: call the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<PictureDeleteUseCase.PictureDeleteParams> =
        this.constructorRef
        ?: PictureDeleteUseCase.PictureDeleteParams::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reached only when "fileName" was absent, so mask0 is still -1 and both parameters take their
    // defaults: token "" and fileName null. The leading and trailing nulls fill the token slot and
    // the marker.
    return localConstructor.newInstance(null, fileName, mask0, null)
  }

  /**
   * Throws on a null value. Writes only fileName, null or not, so token never appears in the
   * output.
   */
  public override fun toJson(writer: JsonWriter,
      `value`: PictureDeleteUseCase.PictureDeleteParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileName")
    stringAdapter.toJson(writer, value.fileName)
    writer.endObject()
  }
}
