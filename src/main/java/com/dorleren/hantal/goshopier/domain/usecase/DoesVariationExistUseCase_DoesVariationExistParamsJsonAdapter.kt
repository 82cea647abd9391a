/*
 * Converts DoesVariationExistParams to and from a JSON object that holds only productIds, since
 * token is @Transient. fromJson marks a read productIds by clearing bit 0x2 of mask0. If the key
 * was read, it uses the plain constructor. If not, it uses the Kotlin default-arguments
 * constructor, found by reflection and cached in constructorRef.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.dorleren.hantal.goshopier.domain.usecase.DoesVariationExistUseCase.DoesVariationExistParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoesVariationExistUseCase_DoesVariationExistParamsJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<DoesVariationExistUseCase.DoesVariationExistParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productIds")

  // Cached lookup of the constructor that fills in default values
  @Volatile
  private var constructorRef: Constructor<DoesVariationExistParams>? = null

  override fun fromJson(reader: JsonReader): DoesVariationExistParams {
    var productIds: String? = null
    // A cleared bit marks a parameter that was read and must not be defaulted
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is productIds. -1 covers every other key, whose name and value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          productIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with bit 0x2 cleared, meaning productIds was present, even when its value was JSON
    // null. token keeps its default "".
    if (mask0 == -3) {
      return DoesVariationExistParams(
          productIds = productIds
      )
    }
    // Without productIds, mask0 stays -1, so both token and productIds take their defaults, "" and
    // null. The parameter list is the two property types plus the int mask and the marker.
    val localConstructor: Constructor<DoesVariationExistParams> = this.constructorRef
        ?: DoesVariationExistParams::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The nulls stand for token, which is defaulted through bit 0x1, and for the marker parameter.
    return localConstructor.newInstance(
        null,
        productIds,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DoesVariationExistParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // productIds is the only key name written.
    writer.name("productIds")
    nullableStringAdapter.toJson(writer, value.productIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(72) { append("GeneratedJsonAdapter(",
      "DoesVariationExistUseCase.DoesVariationExistParams", ")") }
}
