/*
 * Converts CollectionDetail objects to and from JSON with Moshi. fromJson walks the object's keys,
 * matches each against a fixed name table, and reads the value through one of four delegate
 * adapters looked up from the Moshi instance at construction. It builds the result only after the
 * closing brace. The six scalar properties must be present and non-null, while collections and
 * deduction may be absent or null. toJson writes all eight properties in the same table order, and
 * unknown keys in the input are skipped.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CollectionDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionDetail>() {
  /**
   * The position of each name is the index selectName returns, so the numbered branches in
   * fromJson depend on this order. Reordering names without renumbering the branches would store
   * values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collectionWeek", "collections",
      "deduction", "errorCode", "netCollection", "status", "totalCollection", "totalDeduction")

  /**
   * One String adapter serves all five string properties. The third argument only names the field
   * if the adapter lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "collectionWeek")

  /**
   * The list adapter's result type is nullable, so an explicit JSON null for collections is stored
   * as null rather than rejected.
   */
  private val nullableListOfCollectionAdapter: JsonAdapter<List<Collection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Collection::class.java), emptySet(),
      "collections")

  private val nullableListOfDeductionAdapter: JsonAdapter<List<Deduction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Deduction::class.java), emptySet(),
      "deduction")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "errorCode")

  /**
   * Every local starts as null, so after the loop null means the key never appeared. Required
   * properties then fail with missingProperty, while a key given as JSON null fails earlier with
   * unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): CollectionDetail {
    var collectionWeek: String? = null
    var collections: List<Collection>? = null
    var deduction: List<Deduction>? = null
    var errorCode: Int? = null
    var netCollection: String? = null
    var status: String? = null
    var totalCollection: String? = null
    var totalDeduction: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> collectionWeek = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("collectionWeek", "collectionWeek", reader)
        // collections and deduction get no null check and no presence check; both end up null when
        // absent or null in the JSON.
        1 -> collections = nullableListOfCollectionAdapter.fromJson(reader)
        2 -> deduction = nullableListOfDeductionAdapter.fromJson(reader)
        3 -> errorCode = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errorCode", "errorCode", reader)
        4 -> netCollection = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("netCollection", "netCollection", reader)
        5 -> status = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        6 -> totalCollection = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalCollection", "totalCollection", reader)
        7 -> totalDeduction = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalDeduction", "totalDeduction", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input carrying every scalar key but no "deduction" key yields deduction = null,
    // whereas input lacking "status" throws here, with the reader's path in the message.
    return CollectionDetail(
        collectionWeek = collectionWeek ?:
            throw Util.missingProperty("collectionWeek", "collectionWeek", reader),
        collections = collections,
        deduction = deduction,
        errorCode = errorCode ?:
            throw Util.missingProperty("errorCode", "errorCode", reader),
        netCollection = netCollection ?:
            throw Util.missingProperty("netCollection", "netCollection", reader),
        status = status ?:
            throw Util.missingProperty("status", "status", reader),
        totalCollection = totalCollection ?:
            throw Util.missingProperty("totalCollection", "totalCollection", reader),
        totalDeduction = totalDeduction ?:
            throw Util.missingProperty("totalDeduction", "totalDeduction", reader)
    )
  }

  /**
   * Only a non-null value is accepted; callers needing null output must use nullSafe(), as the
   * message says.
   */
  override fun toJson(writer: JsonWriter, value: CollectionDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written even when a list is null; whether that shows up as an explicit null
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("collectionWeek")
    stringAdapter.toJson(writer, value.collectionWeek)
    writer.name("collections")
    nullableListOfCollectionAdapter.toJson(writer, value.collections)
    writer.name("deduction")
    nullableListOfDeductionAdapter.toJson(writer, value.deduction)
    writer.name("errorCode")
    intAdapter.toJson(writer, value.errorCode)
    writer.name("netCollection")
    stringAdapter.toJson(writer, value.netCollection)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("totalCollection")
    stringAdapter.toJson(writer, value.totalCollection)
    writer.name("totalDeduction")
    stringAdapter.toJson(writer, value.totalDeduction)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of the result: 21 characters for the prefix with its
   * opening parenthesis, 16 for "CollectionDetail" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CollectionDetail").append(')') }
}
