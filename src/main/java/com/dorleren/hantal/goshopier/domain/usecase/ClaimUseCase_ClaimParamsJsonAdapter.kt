/*
 * Converts ClaimParams to and from a JSON object that holds only orderId. token and isUpdate are
 * @Transient and take their defaults after decoding. fromJson notes in a bit mask whether orderId
 * was present. It then calls the normal constructor, or, when orderId was absent, the reflected
 * Kotlin defaults constructor, which is looked up once and cached.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class ClaimUseCase_ClaimParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimUseCase.ClaimParams>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ClaimUseCase.ClaimParams")
    append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("orderId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderId")

  public override fun fromJson(reader: JsonReader): ClaimUseCase.ClaimParams {
    reader.beginObject()
    var orderId: String? = null
    // Bit 0 is token, bit 1 orderId and bit 2 isUpdate; a set bit means the parameter takes its
    // default.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          orderId = this.stringAdapter.fromJson(reader)
          // orderId counts as present even when it is an explicit null, and this clears bit 1.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        else -> continue
      }
    }
    reader.endObject()
    // 0xfffffffd means orderId was read, and the plain call leaves token "" and isUpdate null by
    // default.
    val _result: ClaimUseCase.ClaimParams = if (_mask0 == 0xfffffffd.toInt()) {
      ClaimUseCase.ClaimParams(
          orderId = orderId,
      )
    } else {
      // The types follow the parameters: token, orderId, isUpdate as a boxed Boolean, then the
      // mask and the marker.
      val localConstructor: Constructor<ClaimUseCase.ClaimParams> = this.constructor ?:
          ClaimUseCase.ClaimParams::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      // This branch runs only when there is no orderId key and the mask is -1, so all three
      // parameters take their defaults and orderId is null.
      localConstructor.newInstance(
          null,
          orderId,
          null,
          _mask0,
          null,
      )
    }
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: ClaimUseCase.ClaimParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }

  /**
   * The constructor is cached so reflection runs once; volatile makes the stored value visible
   * across threads.
   */
  @Volatile
  private var constructor: Constructor<ClaimUseCase.ClaimParams>? = null
  }
