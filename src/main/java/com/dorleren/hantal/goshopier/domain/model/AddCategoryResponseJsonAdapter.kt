/*
 * Moshi adapter that turns a JSON object into an AddCategoryResponse and back. fromJson matches
 * each name against a fixed options table and decodes the value with delegate adapters built once
 * per adapter instance. It also records in a bit mask which of the five fields appeared, and that
 * mask decides how the object is constructed. toJson writes the five fields in a fixed order
 * through the same delegates.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AddCategoryResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AddCategoryResponse>()
{
	/**
	 * selectName returns an index into this list, so the order must match the branches in
	 * fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("errorText",
			"category",
			"status",
			"errorInfo",
			"errorCode")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "errorText")

	private val nullableCategoryAdapter: JsonAdapter<Category?> =
			moshi.adapter(Category::class.java, emptySet(), "category")

	private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> =
			moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
			emptySet(), "errorCode")

	override fun toString(): String = buildString(41) {
		append("GeneratedJsonAdapter(").append("AddCategoryResponse").append(')') }

	override fun fromJson(reader: JsonReader): AddCategoryResponse {
		var errorText: String? = null
		var category: Category? = null
		var status: String? = null
		var errorInfo: ErrorInfo? = null
		var errorCode: Int? = null

		reader.beginObject()
		// Starts with every bit set. Each field found clears its own bit, from errorText at 0x1 up
		// to errorCode at 0x10.
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					errorText = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x1.inv()
				}
				1 -> {
					category = nullableCategoryAdapter.fromJson(reader)
					mask0 = mask0 and 0x2.inv()
				}
				2 -> {
					status = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x4.inv()
				}
				3 -> {
					errorInfo = nullableErrorInfoAdapter.fromJson(reader)
					mask0 = mask0 and 0x8.inv()
				}
				4 -> {
					errorCode = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x10.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// If all five fields were seen, the mask is 0xffffffe0 and the plain constructor is used.
		// Otherwise the Kotlin default-arguments constructor is called by reflection, and fields
		// whose bits are still set take their declared defaults. For example, seeing only status
		// and errorCode leaves 0xffffffeb.
		@Suppress("DEPRECATION")
		return if (mask0 == 0xffffffe0.toInt()) {
			AddCategoryResponse(
					errorText = errorText,
					category = category,
					status = status,
					errorInfo = errorInfo,
					errorCode = errorCode
			)
		} else {
			// The constructor is looked up once and cached in constructorRef. Two threads racing
			// on the first call only repeat the lookup.
			@Suppress("UNCHECKED_CAST")
			(this.constructorRef ?: AddCategoryResponse::class.java.getDeclaredConstructor(String::class.java,
					Category::class.java, String::class.java, ErrorInfo::class.java,
					Int::class.javaObjectType, Int::class.javaPrimitiveType,
					DefaultConstructorMarker::class.java)
						.also { this.constructorRef = it }).newInstance(errorText, category,
					status, errorInfo, errorCode, mask0, null)
		}
	}

	/**
	 * Volatile so that a constructor cached by one thread is visible to the others.
	 */
	@Volatile
	private var constructorRef: Constructor<AddCategoryResponse>? = null

	override fun toJson(writer: JsonWriter, value: AddCategoryResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// A name is written for every field, even a null one. The writer's serializeNulls setting
		// decides whether a null pair actually appears in the output.
		writer.beginObject()
		writer.name("errorText")
		nullableStringAdapter.toJson(writer, value.errorText)
		writer.name("category")
		nullableCategoryAdapter.toJson(writer, value.category)
		writer.name("status")
		nullableStringAdapter.toJson(writer, value.status)
		writer.name("errorInfo")
		nullableErrorInfoAdapter.toJson(writer, value.errorInfo)
		writer.name("errorCode")
		nullableIntAdapter.toJson(writer, value.errorCode)
		writer.endObject()
	}
}
