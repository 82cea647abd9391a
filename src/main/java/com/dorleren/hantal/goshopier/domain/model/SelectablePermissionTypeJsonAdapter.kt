/*
 * Converts SelectablePermissionType to and from a JSON object keyed "sms", "email" and
 * "notification". Each nested object goes through the SelectablePermissionInfo adapter that moshi
 * supplies. fromJson records in bits 0 to 2 of mask0 which keys were read, then picks between the
 * plain constructor and a cached reflective default-argument constructor. toJson writes all three
 * keys in that same order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SelectablePermissionTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelectablePermissionType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sms", "email", "notification")

  /**
   * Shared by all three fields because they have one type.
   */
  private val nullableSelectablePermissionInfoAdapter:
      JsonAdapter<SelectablePermissionInfo?> = moshi.adapter(SelectablePermissionInfo::class.java,
      emptySet(), "sms")

  @Volatile
  private var constructorRef: Constructor<SelectablePermissionType>? = null

  override fun toString(): String =
    buildString(46) {
      append("GeneratedJsonAdapter(").append("SelectablePermissionType").append(')')
    }

  override fun fromJson(reader: JsonReader): SelectablePermissionType {
    var sms: SelectablePermissionInfo? = null
    var email: SelectablePermissionInfo? = null
    var notification: SelectablePermissionInfo? = null
    // Starts with every bit set, and each branch below clears its field's bit. A repeated key
    // keeps the last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          sms = this.nullableSelectablePermissionInfoAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          email = this.nullableSelectablePermissionInfoAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          notification = this.nullableSelectablePermissionInfoAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 7.inv() is the mask with bits 0 to 2 cleared, which is reached only when all three keys were
    // read.
    if (mask0 == 7.inv()) {
      return SelectablePermissionType(
          sms = sms,
          email = email,
          notification = notification,
      )
    }
    // Unset fields take their defaults through the synthetic default-argument constructor
    val localConstructor: Constructor<SelectablePermissionType> = this.constructorRef
        ?: SelectablePermissionType::class.java.getDeclaredConstructor(SelectablePermissionInfo::class.java,
            SelectablePermissionInfo::class.java, SelectablePermissionInfo::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            .also { this.constructorRef = it }
    // Example: {"email":{"selectable":true}} leaves mask0 = ~2. Bits 0 and 2 stay set, so the
    // constructor uses the null defaults for sms and notification. The final null fills the marker
    // parameter.
    return localConstructor.newInstance(sms, email, notification, mask0, null)
  }

  /**
   * A null top-level value throws, while nested nulls are handed to the nested adapter.
   */
  override fun toJson(writer: JsonWriter, value_: SelectablePermissionType?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sms")
    this.nullableSelectablePermissionInfoAdapter.toJson(writer, value_.sms)
    writer.name("email")
    this.nullableSelectablePermissionInfoAdapter.toJson(writer, value_.email)
    writer.name("notification")
    this.nullableSelectablePermissionInfoAdapter.toJson(writer, value_.notification)
    writer.endObject()
  }
}
