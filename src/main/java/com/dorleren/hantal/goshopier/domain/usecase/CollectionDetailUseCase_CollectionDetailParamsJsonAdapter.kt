/*
 * Reads and writes CollectionDetailParams as a JSON object with the single key week. token is
 * @Transient and takes its default after decoding. fromJson tracks in a bit mask whether week
 * appeared. It then calls the normal constructor, or, if week was absent, a reflected Kotlin
 * defaults constructor that is cached after its first lookup.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class CollectionDetailUseCase_CollectionDetailParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionDetailUseCase.CollectionDetailParams>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("CollectionDetailUseCase.CollectionDetailParams")
    append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("week")

  /**
   * The adapter uses the boxed Integer type, so a JSON null for week decodes to null instead of
   * failing.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "week")

  public override fun fromJson(reader: JsonReader): CollectionDetailUseCase.CollectionDetailParams {
    reader.beginObject()
    var week: Int? = null
    // Bit 0 is token and bit 1 is week; a set bit tells the defaults constructor to use that
    // parameter's default.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          week = this.integerAdapter.fromJson(reader)
          // An explicit JSON null still counts as present and clears bit 1.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        else -> continue
      }
    }
    reader.endObject()
    // A mask of 0xfffffffd means week was read, so only token needs its default, and the plain
    // call supplies it.
    val _result: CollectionDetailUseCase.CollectionDetailParams = if (_mask0 ==
        0xfffffffd.toInt()) {
      CollectionDetailUseCase.CollectionDetailParams(
          week = week,
      )
    } else {
      // The parameter types are token, week as a boxed Integer, the Int mask and the marker.
      val localConstructor: Constructor<CollectionDetailUseCase.CollectionDetailParams> =
          this.constructor ?:
          CollectionDetailUseCase.CollectionDetailParams::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      // This branch runs only with mask -1, when week was absent, so token gets "" and week gets
      // null from the defaults.
      localConstructor.newInstance(
          null,
          week,
          _mask0,
          null,
      )
    }
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: CollectionDetailUseCase.CollectionDetailParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("week")
    integerAdapter.toJson(writer, value_.week)
    writer.endObject()
  }

  /**
   * The constructor is cached across calls; volatile makes a constructor stored by one thread
   * visible to others.
   */
  @Volatile
  private var constructor: Constructor<CollectionDetailUseCase.CollectionDetailParams>? = null
  }
