/*
 * Reads and writes DiscountsParams as a JSON object with the keys page, filter, order and search.
 * token is @Transient, so it is never read or written. fromJson collects the values it finds into
 * locals and clears one bit of mask0 for each key read. It then builds the object through the
 * plain constructor, or, when any key was absent, through the Kotlin default-arguments
 * constructor, so absent properties get their declared defaults. constructorRef keeps the
 * reflective lookup of that constructor between calls.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.dorleren.hantal.goshopier.domain.usecase.DiscountsUseCase.DiscountsParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscountsUseCase_DiscountsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountsParams>() {
  /**
   * selectName returns indices 0 to 3 in this order, and the when branches in fromJson depend on
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "filter", "order",
      "search")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "filter")

  // Cached lookup of the constructor that fills in default values
  @Volatile
  private var constructorRef: Constructor<DiscountsParams>? = null

  override fun fromJson(reader: JsonReader): DiscountsParams {
    var page: Int? = null
    var filter: String? = null
    var order: String? = null
    var search: String? = null
    // A cleared bit marks a parameter that was read and must not be defaulted
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key, whose name and value
      // are then skipped.
      when (reader.selectName(options)) {
        0 -> {
          page = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        1 -> {
          filter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        2 -> {
          order = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        3 -> {
          search = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -31 is -1 with bits 0x2, 0x4, 0x8 and 0x10 cleared, meaning every key was present. token's
    // bit 0x1 is never cleared, so the plain call leaves token at its default "".
    if (mask0 == -31) {
      return DiscountsParams(
          page = page,
          filter = filter,
          order = order,
          search = search
      )
    }
    // Reached when a key was missing. For example, reading only page gives mask0 -3, so filter,
    // order and search come back as null and token as "". The lookup matches the five property
    // types plus an int mask and the marker.
    val localConstructor: Constructor<DiscountsParams> = this.constructorRef
        ?: DiscountsParams::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The null passed for token is ignored because its bit is still set in mask0. The trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        null,
        page,
        filter,
        order,
        search,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DiscountsParams?) {
    if (value == null) {
      // Writing a null value needs the adapter wrapped with nullSafe(), as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Key names go to the writer in the same fixed order as options, and token is never among
    // them.
    writer.name("page")
    nullableIntAdapter.toJson(writer, value.page)
    writer.name("filter")
    nullableStringAdapter.toJson(writer, value.filter)
    writer.name("order")
    nullableStringAdapter.toJson(writer, value.order)
    writer.name("search")
    nullableStringAdapter.toJson(writer, value.search)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(",
      "DiscountsUseCase.DiscountsParams", ")") }
}
