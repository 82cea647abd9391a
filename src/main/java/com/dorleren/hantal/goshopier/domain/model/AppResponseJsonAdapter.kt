/*
 * Reads and writes AppResponse as a JSON object with nine keys, mapping filename, download_link
 * and expires_at to fileName, downloadLink and expireDate. fromJson reads each known key into a
 * local and clears that key's bit in a mask, skipping the rest. Afterwards the mask chooses
 * between the plain constructor and a reflected Kotlin defaults constructor cached in
 * constructorRef. toJson writes all nine keys in the options order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class AppResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppResponse>() {
  /**
   * Order matters: selectName's index n selects the when branch and mask bit 1 shl n, so adding a
   * key means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "filename", "key",
      "message", "isLandscape", "download_link", "expires_at", "exists", "thumbnail")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * A boxed Boolean lets isLandscape and exists hold JSON null, and the two fields share this one
   * adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLandscape")

  @Volatile
  private var constructorRef: Constructor<AppResponse>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AppResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AppResponse {
    var status: String? = null
    var fileName: String? = null
    var key: String? = null
    var message: String? = null
    var isLandscape: Boolean? = null
    var downloadLink: String? = null
    var expireDate: String? = null
    var exists: Boolean? = null
    var thumbnail: String? = null
    // Starts with all bits set; a duplicate key overwrites the earlier value and clears the same
    // bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          isLandscape = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          downloadLink = nullableStringAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          expireDate = nullableStringAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        7 -> {
          exists = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
        8 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          mask = mask and (256.inv())
        }
      }
    }
    reader.endObject()
    // -512 is -1 with the low nine bits cleared, so every key was present. Example: reading only
    // status and message gives mask -1 & ~1 & ~8 = -10, which takes the defaults path.
    if (mask == -512) {
      return AppResponse(
          status,
          fileName,
          key,
          message,
          isLandscape,
          downloadLink,
          expireDate,
          exists,
          thumbnail)
    } else {
      // Some fields were absent: use the synthetic defaults constructor with the presence mask.
      val localConstructor: Constructor<AppResponse> = this.constructorRef ?:
          AppResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              this.constructorRef = it
      }
      // The set bits in mask tell the defaults constructor which parameters take their declared
      // defaults. Every default here is null, so the result matches what the plain constructor
      // would build. The trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          status,
          fileName,
          key,
          message,
          isLandscape,
          downloadLink,
          expireDate,
          exists,
          thumbnail,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, whichever ones fromJson saw.
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("filename")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("isLandscape")
    nullableBooleanAdapter.toJson(writer, value_.isLandscape)
    writer.name("download_link")
    nullableStringAdapter.toJson(writer, value_.downloadLink)
    writer.name("expires_at")
    nullableStringAdapter.toJson(writer, value_.expireDate)
    writer.name("exists")
    nullableBooleanAdapter.toJson(writer, value_.exists)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }
}
