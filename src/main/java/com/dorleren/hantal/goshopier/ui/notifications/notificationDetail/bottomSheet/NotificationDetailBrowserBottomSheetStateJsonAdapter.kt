/*
 * Converts NotificationDetailBrowserBottomSheetState to and from a JSON object with one optional
 * "target" key, using Moshi's nullable String adapter for the value. fromJson records in a bit
 * mask whether the key appeared, then builds the state through the plain constructor or through a
 * cached reflective constructor that applies the declared default.
 */
package com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationDetailBrowserBottomSheetStateJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationDetailBrowserBottomSheetState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("target")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "target")

  @Volatile
  private var constructorRef: Constructor<NotificationDetailBrowserBottomSheetState>? = null

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("NotificationDetailBrowserBottomSheetState")
      append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationDetailBrowserBottomSheetState {
    var target: String? = null
    // All bits set means no parameter has been supplied yet. Reading "target" clears bit 0, so
    // {"target":"a"} turns -1 into -1 and 0xfffffffe = -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          target = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Keys other than "target" are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return NotificationDetailBrowserBottomSheetState(
        target = target
      )
    }
    // Reached only when "target" was absent and the mask is still -1. The defaults constructor
    // receives the mask, so target gets its declared default. The lookup is cached, and two
    // threads doing it at once only repeat the same work.
    val constructorRef =
        this.constructorRef ?: NotificationDetailBrowserBottomSheetState::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructorRef.newInstance(
        target,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationDetailBrowserBottomSheetState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    nullableStringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
