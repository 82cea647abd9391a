/*
 * Reads and writes SendUserRatingParams as JSON with only the rate and comment keys; the token is
 * never read or written. Reading records each key it sees in a bit mask, then uses the plain
 * constructor when both keys appeared or the Kotlin default-arguments constructor when one is
 * missing, caching the reflected constructor for later calls.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class RateAppUseCase_SendUserRatingParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RateAppUseCase.SendUserRatingParams>() {
  @Volatile
  private var constructorRef: Constructor<RateAppUseCase.SendUserRatingParams>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("rate", "comment")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "rate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "comment")

  public override fun fromJson(reader: JsonReader): RateAppUseCase.SendUserRatingParams {
    reader.beginObject()
    var rate: Int? = null
    var comment: String? = null
    // A cleared bit marks a constructor parameter that was read from the JSON
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          rate = this.nullableIntAdapter.fromJson(reader)
          // Clearing bit 1 here and bit 2 for comment turns -1 into -7 once both keys are seen;
          // bit 0, for the token, stays set.
          mask = mask and -3
        }
        1 -> {
          comment = this.nullableStringAdapter.fromJson(reader)
          mask = mask and -5
        }
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped with their values; a repeated known key overwrites the
          // earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -7) {
      return RateAppUseCase.SendUserRatingParams(rate = rate, comment = comment)
    }
    // A key that never appeared leaves its bit set, so that parameter takes its default. For
    // example, if only rate is present the mask ends at -3, so comment falls back to null and the
    // token to an empty string.
    val localConstructor = this.constructorRef ?: RateAppUseCase.SendUserRatingParams::class.java.getDeclaredConstructor(String::class.java, java.lang.Integer::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    return localConstructor.newInstance(null, rate, comment, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: RateAppUseCase.SendUserRatingParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("rate")
      this.nullableIntAdapter.toJson(writer, value_.rate)
      writer.name("comment")
      this.nullableStringAdapter.toJson(writer, value_.comment)
      writer.endObject()
      return
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RateAppUseCase.SendUserRatingParams)"
}
