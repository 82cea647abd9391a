/*
 * Maps SelectablePermission to and from a JSON object with seven keys, each holding a
 * SelectablePermissionType handled by one shared nested adapter. A key's position in options
 * matches its branch in fromJson and its bit in mask0, so all three must change together. fromJson
 * uses the plain constructor when every key was seen, and otherwise a reflective default-argument
 * constructor that fills in the missing fields. toJson writes all seven keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SelectablePermissionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelectablePermission>() {
  /**
   * selectName returns the index in this list, from 0 for "claim" to 6 for "marketing", or -1 for
   * any other name.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("claim", "discount", "product_stock_decreased", "product_stock_out",
        "bulletin", "innovations", "marketing")

  /**
   * One adapter serves all seven fields because they share a type.
   */
  private val nullableSelectablePermissionTypeAdapter:
      JsonAdapter<SelectablePermissionType?> = moshi.adapter(SelectablePermissionType::class.java,
      emptySet(), "claim")

  @Volatile
  private var constructorRef: Constructor<SelectablePermission>? = null

  override fun toString(): String =
    buildString(42) {
      append("GeneratedJsonAdapter(").append("SelectablePermission").append(')')
    }

  override fun fromJson(reader: JsonReader): SelectablePermission {
    var claim: SelectablePermissionType? = null
    var discount: SelectablePermissionType? = null
    var productStockDecreased: SelectablePermissionType? = null
    var productStockOut: SelectablePermissionType? = null
    var bulletin: SelectablePermissionType? = null
    var innovations: SelectablePermissionType? = null
    var marketing: SelectablePermissionType? = null
    // Bit i stays set until key i is read, and a key that appears twice keeps its last value. A
    // JSON null still clears the bit, so it is passed on as null rather than replaced by a
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          claim = this.nullableSelectablePermissionTypeAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          discount = this.nullableSelectablePermissionTypeAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          productStockDecreased = this.nullableSelectablePermissionTypeAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          productStockOut = this.nullableSelectablePermissionTypeAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          bulletin = this.nullableSelectablePermissionTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          innovations = this.nullableSelectablePermissionTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          marketing = this.nullableSelectablePermissionTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown keys are consumed, name and value, so the loop moves on to the next member.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x7f covers the seven bits, so this equality holds only when every key was read at least
    // once.
    if (mask0 == 0x7f.inv()) {
      return SelectablePermission(
          claim = claim,
          discount = discount,
          productStockDecreased = productStockDecreased,
          productStockOut = productStockOut,
          bulletin = bulletin,
          innovations = innovations,
          marketing = marketing,
      )
    }
    // Unset fields take their defaults through the synthetic default-argument constructor
    val localConstructor: Constructor<SelectablePermission> = this.constructorRef
        ?: SelectablePermission::class.java.getDeclaredConstructor(SelectablePermissionType::class.java,
            SelectablePermissionType::class.java, SelectablePermissionType::class.java,
            SelectablePermissionType::class.java, SelectablePermissionType::class.java,
            SelectablePermissionType::class.java, SelectablePermissionType::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            .also { this.constructorRef = it }
    // Example: JSON with only "claim" and "marketing" leaves mask0 = ~0x41. Bits 1 to 5 stay set,
    // so the constructor takes the defaults for discount through innovations. The trailing null
    // fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        claim,
        discount,
        productStockDecreased,
        productStockOut,
        bulletin,
        innovations,
        marketing,
        mask0,
        null
    )
  }

  /**
   * Throws instead of writing null for a missing top-level value. Each field value, null or not,
   * goes to the nested adapter right after its name.
   */
  override fun toJson(writer: JsonWriter, value_: SelectablePermission?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claim")
    this.nullableSelectablePermissionTypeAdapter.toJson(writer, value_.claim)
    writer.name("discount")
    this.nullableSelectablePermissionTypeAdapter.toJson(writer, value_.discount)
    writer.name("product_stock_decreased")
    this.nullableSelectablePermissionTypeAdapter.toJson(writer, value_.productStockDecreased)
    writer.name("product_stock_out")
    this.nullableSelectablePermissionTypeAdapter.toJson(writer, value_.productStockOut)
    writer.name("bulletin")
    this.nullableSelectablePermissionTypeAdapter.toJson(writer, value_.bulletin)
    writer.name("innovations")
    this.nullableSelectablePermissionTypeAdapter.toJson(writer, value_.innovations)
    writer.name("marketing")
    this.nullableSelectablePermissionTypeAdapter.toJson(writer, value_.marketing)
    writer.endObject()
  }
}
