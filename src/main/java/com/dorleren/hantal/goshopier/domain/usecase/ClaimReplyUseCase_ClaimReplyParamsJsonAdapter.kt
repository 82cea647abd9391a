/*
 * Maps ClaimReplyParams to and from JSON using only orderId and claimReply. token is @Transient,
 * so it is never read or written and takes its default after decoding. fromJson records in a bit
 * mask which keys were present and picks a constructor from it. When both keys appeared it uses
 * the normal constructor; otherwise it uses a reflected Kotlin defaults constructor that fills in
 * absent parameters. That constructor is looked up on first need and cached in a volatile field.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class ClaimReplyUseCase_ClaimReplyParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimReplyUseCase.ClaimReplyParams>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ClaimReplyUseCase.ClaimReplyParams")
    append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "claimReply")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderId")

  public override fun fromJson(reader: JsonReader): ClaimReplyUseCase.ClaimReplyParams {
    reader.beginObject()
    var orderId: String? = null
    var claimReply: String? = null
    // All bits start set: bit 0 is token, bit 1 orderId and bit 2 claimReply, and a set bit means
    // the parameter takes its default.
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
          // This clears bit 1; an explicit JSON null still counts as present and sets orderId to
          // null.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        1 -> {
          claimReply = this.stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        else -> continue
      }
    }
    reader.endObject()
    // 0xfffffff9 has bits 1 and 2 cleared, so both keys were present and only token needs its
    // default, which the plain call supplies.
    val _result: ClaimReplyUseCase.ClaimReplyParams = if (_mask0 == 0xfffffff9.toInt()) {
      ClaimReplyUseCase.ClaimReplyParams(
          orderId = orderId,
          claimReply = claimReply,
      )
    } else {
      // The parameter types are token, orderId, claimReply, the Int mask and the marker, in the
      // same order as the arguments below.
      val localConstructor: Constructor<ClaimReplyUseCase.ClaimReplyParams> = this.constructor ?:
          ClaimReplyUseCase.ClaimReplyParams::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      // Example: with only orderId present the mask is 0xfffffffd, so bits 0 and 2 stay set, token
      // becomes "" and claimReply null from their defaults, and the null passed for token is
      // ignored.
      localConstructor.newInstance(
          null,
          orderId,
          claimReply,
          _mask0,
          null,
      )
    }
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: ClaimReplyUseCase.ClaimReplyParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("claimReply")
    stringAdapter.toJson(writer, value_.claimReply)
    writer.endObject()
  }

  /**
   * Two threads may both do the lookup and either result works; volatile makes the stored
   * constructor visible to later calls on any thread.
   */
  @Volatile
  private var constructor: Constructor<ClaimReplyUseCase.ClaimReplyParams>? = null
  }
