/*
 * Reads and writes SetPermissionsParams as JSON with the single key permissions, handing the value
 * to a Permission adapter taken from the given Moshi. No mask or reflected constructor is needed:
 * reading always calls the constructor with permissions, null when the key is missing, and lets
 * the token take its default empty string.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.dorleren.hantal.goshopier.domain.model.Permission
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SetPermissionsUseCase_SetPermissionsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SetPermissionsUseCase.SetPermissionsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("permissions")

  private val nullablePermissionAdapter: JsonAdapter<Permission?> = moshi.adapter<Permission?>(Permission::class.java, emptySet(), "permissions")

  public override fun fromJson(reader: JsonReader): SetPermissionsUseCase.SetPermissionsParams {
    reader.beginObject()
    var permissions: Permission? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A repeated key overwrites the earlier value; unknown keys are skipped with their values.
        0 -> permissions = this.nullablePermissionAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SetPermissionsUseCase.SetPermissionsParams(permissions = permissions)
  }

  public override fun toJson(writer: JsonWriter, value_: SetPermissionsUseCase.SetPermissionsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("permissions")
      // The token is not written; a null permissions value is handed to the adapter as JSON null.
      this.nullablePermissionAdapter.toJson(writer, value_.permissions)
      writer.endObject()
      return
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SetPermissionsUseCase.SetPermissionsParams)"
}
