/*
 * Converts a GetAccountInfoResponse to and from a JSON object with Moshi. fromJson reads keys in
 * any order and matches each one through the options table to a local variable. It rejects JSON
 * null for non-nullable fields and uses a bit mask to record which of the four defaultable fields
 * appeared. toJson writes all eighteen keys in a fixed order. Both directions share the per-type
 * adapters, which are fetched from Moshi once at construction; when any defaultable key is absent,
 * the Kotlin defaults constructor is found by reflection once and kept in constructorRef.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class GetAccountInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAccountInfoResponse>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the when
   * branches in fromJson must follow this same order; inserting a name here shifts every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorText",
      "memberAddress", "memberBankAccountName", "memberBankAccountSurname",
      "memberBirthDate", "memberCity", "memberCounty", "memberEmail", "memberIban",
      "memberName", "memberPhone", "memberSurname", "memberTckn", "memberType",
      "followerCount", "favoriteProductCount", "status")

  /**
   * Looked up with the primitive int type; the last argument names the field for Moshi's error
   * messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "errorCode")

  /**
   * This is the same String lookup as nullableStringAdapter below; fromJson enforces
   * non-nullability by throwing unexpectedNull when this adapter returns null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorText")

  /**
   * Uses the boxed Int type so a JSON null can come back as null; memberBirthDate and memberType
   * both use it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "memberBirthDate")

  /**
   * followerCount and favoriteProductCount both use it, and either may stay null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "followerCount")

  /**
   * Holds the reflective defaults constructor after the first lookup; volatile so a value stored
   * by one thread is visible to others, and a race only means the lookup may run more than once.
   */
  @Volatile
  private var constructorRef: Constructor<GetAccountInfoResponse>? = null

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(GetAccountInfoResponse)") }

  /**
   * Each local starts null, so a required field that is still null after the loop means its key
   * never appeared, and missingProperty reports it; a repeated key simply overwrites the earlier
   * value.
   */
  override fun fromJson(reader: JsonReader): GetAccountInfoResponse {
    reader.beginObject()

    var errorCode: Int? = null
    var errorText: String? = null
    var memberAddress: String? = null
    var memberBankAccountName: String? = null
    var memberBankAccountSurname: String? = null
    var memberBirthDate: Int? = null
    var memberCity: String? = null
    var memberCounty: String? = null
    var memberEmail: String? = null
    var memberIban: String? = null
    var memberName: String? = null
    var memberPhone: String? = null
    var memberSurname: String? = null
    var memberTckn: String? = null
    var memberType: Int? = null
    var followerCount: String? = null
    var favoriteProductCount: String? = null
    var status: String? = null
    // Bit i of mask0 stands for constructor parameter i. Starting at -1 sets every bit, meaning
    // "use the default", and reading a defaultable field clears its bit; only bits 5, 14, 15 and
    // 16 are ever cleared here.
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array whole, so an unknown key of any shape
          // leaves the reader at the next name.
          reader.skipValue()
        }

        0 -> {
          // A JSON null for this required field fails right here with unexpectedNull, rather than
          // later with missingProperty.
          errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
              "errorCode", reader)
        }

        1 -> {
          errorText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorText",
              "errorText", reader)
        }

        2 -> {
          memberAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberAddress",
              "memberAddress", reader)
        }

        3 -> {
          memberBankAccountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberBankAccountName",
              "memberBankAccountName", reader)
        }

        4 -> {
          memberBankAccountSurname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberBankAccountSurname",
              "memberBankAccountSurname", reader)
        }

        5 -> {
          // memberBirthDate is index 5, so its bit is 1 shl 5 = 0x20; the bit is cleared even for
          // an explicit JSON null, so that null is passed through instead of the default.
          memberBirthDate = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          memberCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCity",
              "memberCity", reader)
        }

        7 -> {
          memberCounty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCounty",
              "memberCounty", reader)
        }

        8 -> {
          memberEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberEmail",
              "memberEmail", reader)
        }

        9 -> {
          memberIban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberIban",
              "memberIban", reader)
        }

        10 -> {
          memberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberName",
              "memberName", reader)
        }

        11 -> {
          memberPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberPhone",
              "memberPhone", reader)
        }

        12 -> {
          memberSurname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberSurname",
              "memberSurname", reader)
        }

        13 -> {
          memberTckn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberTckn",
              "memberTckn", reader)
        }

        14 -> {
          memberType = nullableIntAdapter.fromJson(reader)
          // Index 14 gives 1 shl 14 = 0x4000; the next two branches clear 0x8000 (index 15) and
          // 0x10000 (index 16) in the same way.
          mask0 = mask0 and 0x4000.inv()
        }

        15 -> {
          followerCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }

        16 -> {
          favoriteProductCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }

        17 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffe3fdf is -1 with bits 5, 14, 15 and 16 cleared (0x20 + 0x4000 + 0x8000 + 0x10000 =
    // 0x1c020), so the direct call happens only when all four defaultable keys were read. For
    // example, a response without memberType leaves bit 14 set, mask0 becomes 0xfffe7fdf, and the
    // reflective branch supplies the default.
    if (mask0 == 0xfffe3fdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetAccountInfoResponse(
          errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          errorText = errorText ?: throw Util.missingProperty("errorText", "errorText", reader),
          memberAddress = memberAddress ?: throw Util.missingProperty("memberAddress",
              "memberAddress", reader),
          memberBankAccountName = memberBankAccountName ?: throw Util.missingProperty("memberBankAccountName",
              "memberBankAccountName", reader),
          memberBankAccountSurname = memberBankAccountSurname ?: throw Util.missingProperty("memberBankAccountSurname",
              "memberBankAccountSurname", reader),
          memberBirthDate = memberBirthDate,
          memberCity = memberCity ?: throw Util.missingProperty("memberCity", "memberCity",
              reader),
          memberCounty = memberCounty ?: throw Util.missingProperty("memberCounty",
              "memberCounty", reader),
          memberEmail = memberEmail ?: throw Util.missingProperty("memberEmail",
              "memberEmail", reader),
          memberIban = memberIban ?: throw Util.missingProperty("memberIban", "memberIban",
              reader),
          memberName = memberName ?: throw Util.missingProperty("memberName", "memberName",
              reader),
          memberPhone = memberPhone ?: throw Util.missingProperty("memberPhone",
              "memberPhone", reader),
          memberSurname = memberSurname ?: throw Util.missingProperty("memberSurname",
              "memberSurname", reader),
          memberTckn = memberTckn ?: throw Util.missingProperty("memberTckn", "memberTckn",
              reader),
          memberType = memberType,
          followerCount = followerCount,
          favoriteProductCount = favoriteProductCount,
          status = status ?: throw Util.missingProperty("status", "status", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GetAccountInfoResponse::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The arguments mirror the types given to getDeclaredConstructor: the eighteen fields in
      // order, then mask0 so the constructor knows which defaults to apply, then null for the
      // DefaultConstructorMarker slot. Required fields are still checked, and the first missing
      // one throws before newInstance runs.
      return localConstructor.newInstance(
          errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          errorText ?: throw Util.missingProperty("errorText", "errorText", reader),
          memberAddress ?: throw Util.missingProperty("memberAddress", "memberAddress", reader),
          memberBankAccountName ?: throw Util.missingProperty("memberBankAccountName",
              "memberBankAccountName", reader),
          memberBankAccountSurname ?: throw Util.missingProperty("memberBankAccountSurname",
              "memberBankAccountSurname", reader),
          memberBirthDate,
          memberCity ?: throw Util.missingProperty("memberCity", "memberCity", reader),
          memberCounty ?: throw Util.missingProperty("memberCounty", "memberCounty", reader),
          memberEmail ?: throw Util.missingProperty("memberEmail", "memberEmail", reader),
          memberIban ?: throw Util.missingProperty("memberIban", "memberIban", reader),
          memberName ?: throw Util.missingProperty("memberName", "memberName", reader),
          memberPhone ?: throw Util.missingProperty("memberPhone", "memberPhone", reader),
          memberSurname ?: throw Util.missingProperty("memberSurname", "memberSurname",
              reader),
          memberTckn ?: throw Util.missingProperty("memberTckn", "memberTckn", reader),
          memberType,
          followerCount,
          favoriteProductCount,
          status ?: throw Util.missingProperty("status", "status", reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null value_ is rejected; callers that need null support wrap the adapter with nullSafe().
   * Every property is written, with nullable ones going through the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: GetAccountInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.beginObject()
    writer.name("errorCode")
    intAdapter.toJson(writer, value_.errorCode)
    writer.name("errorText")
    stringAdapter.toJson(writer, value_.errorText)
    writer.name("memberAddress")
    stringAdapter.toJson(writer, value_.memberAddress)
    writer.name("memberBankAccountName")
    stringAdapter.toJson(writer, value_.memberBankAccountName)
    writer.name("memberBankAccountSurname")
    stringAdapter.toJson(writer, value_.memberBankAccountSurname)
    writer.name("memberBirthDate")
    nullableIntAdapter.toJson(writer, value_.memberBirthDate)
    writer.name("memberCity")
    stringAdapter.toJson(writer, value_.memberCity)
    writer.name("memberCounty")
    stringAdapter.toJson(writer, value_.memberCounty)
    writer.name("memberEmail")
    stringAdapter.toJson(writer, value_.memberEmail)
    writer.name("memberIban")
    stringAdapter.toJson(writer, value_.memberIban)
    writer.name("memberName")
    stringAdapter.toJson(writer, value_.memberName)
    writer.name("memberPhone")
    stringAdapter.toJson(writer, value_.memberPhone)
    writer.name("memberSurname")
    stringAdapter.toJson(writer, value_.memberSurname)
    writer.name("memberTckn")
    stringAdapter.toJson(writer, value_.memberTckn)
    writer.name("memberType")
    nullableIntAdapter.toJson(writer, value_.memberType)
    writer.name("followerCount")
    nullableStringAdapter.toJson(writer, value_.followerCount)
    writer.name("favoriteProductCount")
    nullableStringAdapter.toJson(writer, value_.favoriteProductCount)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
