/*
 * Reads and writes AppListItem as a JSON object with the keys appIcon, appId, appDescription,
 * appTitle and appUri. fromJson stores each known value in a local and clears that key's bit in an
 * int mask, skipping unknown keys. The mask then picks between the plain constructor and a
 * reflected defaults constructor cached in constructorRef. toJson writes all five keys in options
 * order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class AppListItemJsonAdapter(moshi: Moshi) : JsonAdapter<AppListItem>() {
  /**
   * selectName returns an index into this list, and index n pairs with mask bit 1 shl n below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appIcon", "appId",
      "appDescription", "appTitle", "appUri")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appIcon")

  /**
   * The boxed Integer type lets a JSON null or a missing appId be held as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "appId")

  /**
   * Looked up on the first object missing a key and reused afterwards; concurrent first calls may
   * each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<AppListItem>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AppListItem").append(')')
  }

  override fun fromJson(reader: JsonReader): AppListItem {
    var appIcon: String? = null
    var appId: Int? = null
    var appDescription: String? = null
    var appTitle: String? = null
    var appUri: String? = null
    // Bit n is cleared when key n is read, even for a JSON null, so an explicit null is passed
    // through instead of a default.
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
          appIcon = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          appId = nullableIntAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          appDescription = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          appTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          appUri = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared, meaning every key appeared. Example: if only
    // appUri is missing, bit 16 stays set and mask is -16, so the defaults constructor fills
    // appUri.
    if (mask == -32) {
      return AppListItem(
          appIcon,
          appId,
          appDescription,
          appTitle,
          appUri)
    } else {
      // Some fields were absent: use the synthetic defaults constructor with the presence mask.
      val localConstructor: Constructor<AppListItem> = this.constructorRef ?:
          AppListItem::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              this.constructorRef = it
      }
      return localConstructor.newInstance(
          appIcon,
          appId,
          appDescription,
          appTitle,
          appUri,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appIcon")
    nullableStringAdapter.toJson(writer, value_.appIcon)
    writer.name("appId")
    nullableIntAdapter.toJson(writer, value_.appId)
    writer.name("appDescription")
    nullableStringAdapter.toJson(writer, value_.appDescription)
    writer.name("appTitle")
    nullableStringAdapter.toJson(writer, value_.appTitle)
    writer.name("appUri")
    nullableStringAdapter.toJson(writer, value_.appUri)
    writer.endObject()
  }
}
