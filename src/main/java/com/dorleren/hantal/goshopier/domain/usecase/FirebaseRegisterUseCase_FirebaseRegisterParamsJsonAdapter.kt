/*
 * Converts FirebaseRegisterParams to and from JSON that holds only notificationToken, so token is
 * never read or written. fromJson records in a bit mask which fields appeared and uses the mask to
 * pick a constructor. toJson writes the one field and throws on a null value.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class FirebaseRegisterUseCase_FirebaseRegisterParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<FirebaseRegisterUseCase.FirebaseRegisterParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notificationToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "notificationToken")

  /**
   * The synthetic defaults constructor, looked up by reflection on first need and then reused;
   * concurrent first calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<FirebaseRegisterUseCase.FirebaseRegisterParams>? = null

  public override fun toString(): String =
      "GeneratedJsonAdapter(FirebaseRegisterUseCase.FirebaseRegisterParams)"

  public override fun fromJson(reader: JsonReader): FirebaseRegisterUseCase.FirebaseRegisterParams {
     // Bit i set means constructor parameter i (0 is token, 1 is notificationToken) takes its
     // Kotlin default, so all bits start set.
     var mask0 = -1
    var notificationToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
          0 -> {
              notificationToken = stringAdapter.fromJson(reader)
              // Bit 1 cleared: notificationToken was present, token keeps its default
              mask0 = mask0 and 0xfffffffd.toInt()
          }
        }
    }
    reader.endObject()
    // Example: {"notificationToken":"abc"} leaves mask0 at 0xFFFFFFFD, so the plain constructor
    // runs and token defaults to "". With the key absent, mask0 stays -1 and the defaults
    // constructor gives both fields "".
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      FirebaseRegisterUseCase.FirebaseRegisterParams(notificationToken = notificationToken)
    } else  {
      val localConstructor: Constructor<FirebaseRegisterUseCase.FirebaseRegisterParams> =
          this.constructorRef ?:
          FirebaseRegisterUseCase.FirebaseRegisterParams::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Integer.TYPE,  Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The null passed for token is ignored because bit 0 is still set, which makes the
      // constructor use token's default.
      localConstructor.newInstance(
          null, notificationToken ,
          mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FirebaseRegisterUseCase.FirebaseRegisterParams?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          return
      }
      writer.beginObject()
      writer.name("notificationToken")
      stringAdapter.toJson(writer, value_.notificationToken)
      writer.endObject()
  }
}
