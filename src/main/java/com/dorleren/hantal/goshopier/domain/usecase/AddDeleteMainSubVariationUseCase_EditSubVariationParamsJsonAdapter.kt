/*
 * Converts EditSubVariationParams to and from a JSON object whose only key, newValues, holds an
 * array of NewSubVariation objects. Reading and writing that array go through a list adapter that
 * Moshi builds from a parameterized List type, so each element is handled by the adapter Moshi
 * resolves for NewSubVariation. fromJson skips other keys and sets a mask bit when newValues
 * arrives. It then calls the constructor directly, or calls the cached, reflectively found
 * defaults constructor.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for EditSubVariationParams.
 */
internal class AddDeleteMainSubVariationUseCase_EditSubVariationParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddDeleteMainSubVariationUseCase.EditSubVariationParams>() {
  /**
   * selectName returns 0 only for newValues.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newValues")

  /**
   * Types.newParameterizedType keeps the element type at run time. Without it Moshi would see only
   * a raw List and could not decode the elements as NewSubVariation.
   */
  private val listOfNewSubVariationAdapter: JsonAdapter<List<AddDeleteMainSubVariationUseCase.NewSubVariation>> = moshi.adapter(Types.newParameterizedType(List::class.java, AddDeleteMainSubVariationUseCase.NewSubVariation::class.java), emptySet(), "newValues")

  @Volatile
  private var volatileConstructor: Constructor<AddDeleteMainSubVariationUseCase.EditSubVariationParams>? =
      null

  public override fun toString(): String {
    return (
        "GeneratedJsonAdapter(AddDeleteMainSubVariationUseCase.EditSubVariationParams)")
  }

  public override fun fromJson(reader: JsonReader): AddDeleteMainSubVariationUseCase.EditSubVariationParams {
    var newValues: List<AddDeleteMainSubVariationUseCase.NewSubVariation>? = null
    // Bit 1 marks newValues. Bit 0 is for the first constructor parameter, a String that no key
    // sets, so it is always left at its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          newValues = listOfNewSubVariationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // This holds when newValues appeared, whatever its value, because the bit is cleared even when
    // the list adapter returns null.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddDeleteMainSubVariationUseCase.EditSubVariationParams(newValues = newValues)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddDeleteMainSubVariationUseCase.EditSubVariationParams> =
          this.volatileConstructor ?:
          AddDeleteMainSubVariationUseCase.EditSubVariationParams::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.volatileConstructor = it }
      // null fills the unmapped String slot, newValues fills the List slot, and the mask tells the
      // constructor which slots to replace with defaults.
      return localConstructor.newInstance(
      null,
      newValues,
      mask0,
      /* DefaultConstructorMarker */ null)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: AddDeleteMainSubVariationUseCase.EditSubVariationParams?): Unit {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newValues")
    listOfNewSubVariationAdapter.toJson(writer, value_.newValues)
    writer.endObject()
  }
}
