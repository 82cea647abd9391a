/*
 * Reads and writes ReportsParams as JSON with four keys, period, startDate, finishDate and
 * compareWith, and leaves the token out. Reading records each key it sees by clearing that key's
 * bit in a mask. When all four keys appear it uses the plain constructor; otherwise the reflected
 * default-arguments constructor fills in the missing ones. The two Int fields share one adapter
 * and the two date fields share another.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class ReportsUseCase_ReportsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ReportsUseCase.ReportsParams>() {
  @Volatile
  private var constructorRef: Constructor<ReportsUseCase.ReportsParams>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("period", "startDate", "finishDate", "compareWith")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "period")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "startDate")

  public override fun fromJson(reader: JsonReader): ReportsUseCase.ReportsParams {
    reader.beginObject()
    var period: Int? = null
    var startDate: Long? = null
    var finishDate: Long? = null
    var compareWith: Int? = null
    // A cleared bit marks a constructor parameter that was read from the JSON
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          period = this.nullableIntAdapter.fromJson(reader)
          // Bits 1 to 4 belong to period, startDate, finishDate and compareWith; bit 0, for the
          // token, is never cleared.
          mask = mask and -3
        }
        1 -> {
          startDate = this.nullableLongAdapter.fromJson(reader)
          mask = mask and -5
        }
        2 -> {
          finishDate = this.nullableLongAdapter.fromJson(reader)
          mask = mask and -9
        }
        3 -> {
          compareWith = this.nullableIntAdapter.fromJson(reader)
          mask = mask and -17
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 to 4 cleared is -1 - 30 = -31, which means every key was present.
    if (mask == -31) {
      return ReportsUseCase.ReportsParams(period = period, startDate = startDate, finishDate = finishDate, compareWith = compareWith)
    }
    val localConstructor = this.constructorRef ?: ReportsUseCase.ReportsParams::class.java.getDeclaredConstructor(String::class.java, java.lang.Integer::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, java.lang.Integer::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // For example, JSON with only period and startDate ends with mask -7, so finishDate falls back
    // to null and compareWith to 1, while an explicit null compareWith stays null; the null passed
    // for the token is replaced by its default empty string.
    return localConstructor.newInstance(null, period, startDate, finishDate, compareWith, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ReportsUseCase.ReportsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("period")
      this.nullableIntAdapter.toJson(writer, value_.period)
      writer.name("startDate")
      this.nullableLongAdapter.toJson(writer, value_.startDate)
      writer.name("finishDate")
      this.nullableLongAdapter.toJson(writer, value_.finishDate)
      writer.name("compareWith")
      // Null values go through the adapters as JSON null; whether their names are written depends
      // on the writer's serializeNulls setting.
      this.nullableIntAdapter.toJson(writer, value_.compareWith)
      writer.endObject()
      return
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ReportsUseCase.ReportsParams)"
}
