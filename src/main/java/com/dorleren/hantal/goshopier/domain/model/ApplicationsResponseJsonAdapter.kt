/*
 * Converts ApplicationsResponse to and from JSON with Moshi. fromJson walks the object's keys,
 * hands each value to the string, boxed-int or list adapter and clears that field's bit in a mask.
 * It then builds the result with the ordinary constructor when all four keys were seen, or else
 * with the defaults constructor, which is looked up once and kept in constructorRef. toJson writes
 * the four fields back under the same key names in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class ApplicationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplicationsResponse>() {
  /**
   * The order of the keys here sets the indices that selectName returns and that the when branches
   * in fromJson test: 0 status, 1 errorText, 2 errorCode, 3 apps.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errorText", "errorCode",
      "apps")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * A boxed Integer type, so a JSON null can be read as a null errorCode.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  private val nullableListOfApplicationItemAdapter: JsonAdapter<List<ApplicationItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApplicationItem::class.java),
      emptySet(), "apps")

  /**
   * Volatile so that a constructor stored by one thread is visible to others; first calls made at
   * the same moment may each look it up and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<ApplicationsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApplicationsResponse)"

  override fun fromJson(reader: JsonReader): ApplicationsResponse {
    // Starts with every bit set, and each key that appears clears its own bit, so any of the low
    // four bits still set marks a parameter left to its default; an explicit JSON null still
    // clears the bit and passes null.
    var mask0 = -1
    var status: String? = null
    var errorText: String? = null
    var errorCode: Int? = null
    var apps: List<ApplicationItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          errorText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          apps = nullableListOfApplicationItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when the low four bits are all cleared. Example: {"status":"ok","apps":[]} leaves
    // bits 1 and 2 set, giving 0xfffffff6, so the else branch runs and errorText and errorCode
    // take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters were present
      return ApplicationsResponse(
          status = status,
          errorText = errorText,
          errorCode = errorCode,
          apps = apps?.toMutableList()
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApplicationsResponse> =
          this.constructorRef ?: ApplicationsResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Integer::class.java, List::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          status, 
          errorText, 
          errorCode, 
          apps, 
          mask0, 
          null 
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApplicationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("errorText")
    nullableStringAdapter.toJson(writer, value_.errorText)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.name("apps")
    nullableListOfApplicationItemAdapter.toJson(writer, value_.apps)
    writer.endObject()
  }
}
