/*
 * Converts PictureState to and from a JSON object whose only known key is imgUrl. fromJson records
 * in a bit mask whether imgUrl appeared. If it did, the plain constructor is called. If not, the
 * Kotlin default-argument constructor is found by reflection and cached in constructorRef.
 */
package com.dorleren.hantal.goshopier.ui.picture

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PictureStateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PictureState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imgUrl")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imgUrl")

  @Volatile
  private var constructorRef: Constructor<PictureState>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PictureState").append(')') }

  override fun fromJson(reader: JsonReader): PictureState {
    var imgUrl: String? = null
    // Bit 0 set means imgUrl was not read and should take its default. For {"imgUrl":"a"} the bit
    // is cleared, mask0 becomes 0xfffffffe, and the direct constructor is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                // An explicit JSON null still clears the bit, so it counts as present.
                imgUrl = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return PictureState(
        imgUrl = imgUrl,
      )
    }
    // For {}, mask0 stays -1, so the synthetic constructor receives (null, -1, null) and applies
    // the default. Because of @Volatile, a race between threads only repeats the lookup.
    val localConstructor: Constructor<PictureState> = this.constructorRef ?:
        PictureState::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      imgUrl,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PictureState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imgUrl")
    stringAdapter.toJson(writer, value_.imgUrl)
    writer.endObject()
  }
}
