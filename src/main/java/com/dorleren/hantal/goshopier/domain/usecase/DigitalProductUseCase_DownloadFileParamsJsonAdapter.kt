/*
 * Reads and writes DownloadFileParams as a JSON object with appSlug, appFunction and params keys,
 * leaving the token out. fromJson records in a bit mask which keys were present. When all three
 * keys came, it calls the constructor directly; otherwise it calls the Kotlin defaults constructor
 * by reflection, so missing fields get their declared defaults.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DigitalProductUseCase_DownloadFileParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DigitalProductUseCase.DownloadFileParams>() {
  /**
   * selectName returns 0, 1 or 2 in this name order, and the when in fromJson relies on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appSlug", "appFunction",
      "params")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appSlug")

  private val nullablePairOfStringAndIntAdapter:
      JsonAdapter<Pair<String, Int>?> =
      moshi.adapter(Types.newParameterizedType(Pair::class.java, String::class.java, Int::class.javaObjectType),
      emptySet(), "params")

  @Volatile
  private var constructorRef:
      Constructor<DigitalProductUseCase.DownloadFileParams>? = null

  /**
   * 62 is the exact length: 21 characters of prefix, 40 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("DigitalProductUseCase.DownloadFileParams").append(')') }

  override fun fromJson(reader: JsonReader): DigitalProductUseCase.DownloadFileParams {
    var appSlug: String? = null
    var appFunction: String? = null
    var params: Pair<String, Int>? = null
    // Bit 0 stands for token and bits 1 to 3 for appSlug, appFunction and params; a set bit means
    // use the default, so every bit starts set and each key read clears its own bit.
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
          params = nullablePairOfStringAndIntAdapter.fromJson(reader)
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
    // Example: all three keys read give 0xfffffff1; only appSlug read gives 0xfffffffd, so
    // appFunction and params fall back to null and token to its default.
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DigitalProductUseCase.DownloadFileParams(
          appSlug = appSlug,
          appFunction = appFunction,
          params = params
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DigitalProductUseCase.DownloadFileParams> =
          this.constructorRef ?:
          DigitalProductUseCase.DownloadFileParams::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Pair::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The first null fills the token slot, which is defaulted because bit 0 stays set; the last
      // null is the marker argument.
      localConstructor.newInstance(
          null,
          appSlug,
          appFunction,
          params,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DigitalProductUseCase.DownloadFileParams?) {
    // A null object is rejected unless the adapter is wrapped with nullSafe; only the three keys
    // are written, never the token.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appSlug")
    nullableStringAdapter.toJson(writer, value_.appSlug)
    writer.name("appFunction")
    nullableStringAdapter.toJson(writer, value_.appFunction)
    writer.name("params")
    nullablePairOfStringAndIntAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
