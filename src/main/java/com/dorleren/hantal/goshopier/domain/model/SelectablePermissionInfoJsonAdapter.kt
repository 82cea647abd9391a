/*
 * Reads and writes SelectablePermissionInfo as a JSON object with one key, "selectable". fromJson
 * tracks in a bitmask whether that key appeared. It uses the plain constructor when the key was
 * read, and otherwise a cached reflective default-argument constructor. toJson writes the key with
 * the current value.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SelectablePermissionInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelectablePermissionInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selectable")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelectable")

  /**
   * Looked up on the first object that lacks its key, then reused. Because the field is volatile,
   * a constructor cached by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<SelectablePermissionInfo>? = null

  override fun toString(): String =
    buildString(46) {
      append("GeneratedJsonAdapter(").append("SelectablePermissionInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): SelectablePermissionInfo {
    var isSelectable: Boolean? = null
    // Every bit starts set, and clearing bit 0 marks "selectable" as read. A duplicate key
    // overwrites the value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      if (reader.selectName(this.options) == -1) {
        reader.skipName()
        reader.skipValue()
        continue
      }
      isSelectable = this.nullableBooleanAdapter.fromJson(reader)
      mask0 = mask0 and 1.inv()
    }
    reader.endObject()
    if (mask0 == 1.inv()) {
      return SelectablePermissionInfo(
          isSelectable = isSelectable
      )
    }
    // Unset fields take their defaults through the synthetic default-argument constructor
    val localConstructor: Constructor<SelectablePermissionInfo> = this.constructorRef
        ?: SelectablePermissionInfo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            .also { this.constructorRef = it }
    // When the key is absent, mask0 stays -1, and its set bit 0 makes the constructor use the
    // default null.
    return localConstructor.newInstance(isSelectable, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: SelectablePermissionInfo?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectable")
    this.nullableBooleanAdapter.toJson(writer, value_.isSelectable)
    writer.endObject()
  }
}
