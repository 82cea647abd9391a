/*
 * Reads and writes UploadFileParams as a JSON object with appSlug, appFunction and file, leaving
 * the token out. A bit mask records the keys that were present. With all of them, fromJson calls
 * the constructor directly; otherwise it calls the cached defaults constructor by reflection, so
 * absent fields take their defaults.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.File
import java.lang.reflect.Constructor

class DigitalProductUseCase_UploadFileParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DigitalProductUseCase.UploadFileParams>() {
  /**
   * The when in fromJson maps index 0 to appSlug, 1 to appFunction and 2 to file, following this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appSlug", "appFunction", "file")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appSlug")

  /**
   * File is a platform type, so Moshi needs an adapter registered for it; otherwise this lookup
   * throws when the adapter is created.
   */
  private val nullableFileAdapter: JsonAdapter<File?> = moshi.adapter(File::class.java, emptySet(),
      "file")

  @Volatile
  private var constructorRef:
      Constructor<DigitalProductUseCase.UploadFileParams>? = null

  /**
   * 60 is the exact length: 21 characters of prefix, 38 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("DigitalProductUseCase.UploadFileParams").append(')') }

  override fun fromJson(reader: JsonReader): DigitalProductUseCase.UploadFileParams {
    var appSlug: String? = null
    var appFunction: String? = null
    var file: File? = null
    // Bit 0 is token and bits 1 to 3 are appSlug, appFunction and file; every bit starts set,
    // meaning default, and each key read clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appSlug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        1 -> {
          appFunction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        2 -> {
          file = nullableFileAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DigitalProductUseCase.UploadFileParams(
          appSlug = appSlug,
          appFunction = appFunction,
          file = file
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DigitalProductUseCase.UploadFileParams> =
          this.constructorRef ?:
          DigitalProductUseCase.UploadFileParams::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, File::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The leading null is the token slot, defaulted through bit 0; the trailing null is the
      // marker argument.
      localConstructor.newInstance(
          null,
          appSlug,
          appFunction,
          file,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DigitalProductUseCase.UploadFileParams?) {
    // Null objects must go through nullSafe; the token is never written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appSlug")
    nullableStringAdapter.toJson(writer, value_.appSlug)
    writer.name("appFunction")
    nullableStringAdapter.toJson(writer, value_.appFunction)
    writer.name("file")
    nullableFileAdapter.toJson(writer, value_.file)
    writer.endObject()
  }
}
