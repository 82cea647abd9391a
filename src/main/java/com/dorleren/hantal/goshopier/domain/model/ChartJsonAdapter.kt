/*
 * Reads and writes Chart as a JSON object with the keys month and total, and skips unknown keys.
 * fromJson records which keys it saw in mask0. When a key is missing, it builds the object through
 * Chart's reflective defaults constructor, cached in constructorRef, so absent keys take Chart's
 * default of null.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class ChartJsonAdapter(moshi: Moshi) : JsonAdapter<Chart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("month", "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "month")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<Chart>? = null

  override fun fromJson(reader: JsonReader): Chart {
    var result0: String? = null
    var result1: Double? = null
    // Bit 0 tracks month and bit 1 tracks total. Both start set, meaning "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          result1 = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only month clears bit 0 alone, giving 0xFFFFFFFE rather than
    // 0xFFFFFFFC, so the else branch builds Chart with total taken from its default.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set
      return Chart(
      month = result0,
      total = result1) 
    } else {
      // Reflectively invoke the synthetic defaults constructor; parameter types match exactly
      val localConstructor = this.constructorRef ?: Chart::class.java.getDeclaredConstructor(
          String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The arguments are the two properties, then the mask, then null for the marker parameter,
      // in the order of the types passed to getDeclaredConstructor.
      return localConstructor.newInstance(
          result0, // month: kotlin.String?
          result1, // total: kotlin.Double?
          mask0, // mask0: kotlin.Int
      null /* constructor marker */)
    }
  }

  /**
   * A null Chart throws instead of being written as JSON null. Null properties are still passed to
   * the nullable adapters, and whether their keys appear then depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Chart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("month")
    nullableStringAdapter.toJson(writer, value_.month)
    writer.name("total")
    nullableDoubleAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Chart").append(')') }
}
