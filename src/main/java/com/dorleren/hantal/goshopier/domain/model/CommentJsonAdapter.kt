/*
 * Converts Comment to and from JSON objects keyed name, postId, id, body and email. fromJson
 * accepts the keys in any order through the options table and records in mask0 which keys
 * appeared. If every key appeared it calls the Comment constructor directly; otherwise it calls
 * the defaults constructor, which it finds by reflection once and caches in constructorRef. toJson
 * always writes all five keys, null values included.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Comment>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so
   * reordering the entries changes which field each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "postId", "id", "body",
      "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "postId")

  /**
   * Holds the constructor after the first lookup, and Volatile makes it visible to other threads.
   * If two threads race, the worst outcome is that the lookup runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<Comment>? = null

  override fun fromJson(reader: JsonReader): Comment {
    var name: String? = null
    var postId: Int? = null
    var id: Int? = null
    var body: String? = null
    var email: String? = null
    // mask0 starts with every bit set, and each recognized key clears its own bit, from bit 0 for
    // name up to bit 4 for email. For example, JSON containing only name and id ends with mask0 at
    // 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          postId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when all five keys were seen. Otherwise the bits still set tell the
    // defaults constructor which arguments to replace with their declared defaults, and the
    // trailing null fills its marker parameter.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Comment(
          name = name,
          postId = postId,
          id = id,
          body = body,
          email = email)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Comment::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          name,
          postId,
          id,
          body,
          email,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Comment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("postId")
    nullableIntAdapter.toJson(writer, value_.postId)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Comment").append(')') }
}
