/*
 * Converts DiscountCoupon objects to and from JSON objects with 36 named properties, using Moshi
 * adapters resolved once per value type when the adapter is built. fromJson reads keys in any
 * order and matches each to an index in options. It stores the value and clears that index's bit
 * in one of two presence masks. It then either calls the primary constructor directly or, when any
 * key was absent, calls a reflective defaults constructor so that absent parameters take their
 * declared defaults. toJson writes the same 36 keys in a fixed order. The reflected constructor is
 * cached across calls in a volatile field.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.dorleren.hantal.goshopier.core.Constants.DiscountStatus
import com.dorleren.hantal.goshopier.core.Constants.TimeGap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

/**
 * Apart from constructorRef, every field is assigned once in init, so one instance serves any
 * number of fromJson and toJson calls.
 */
public class DiscountCouponJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountCoupon>() {
    /**
     * selectName returns the position of a key in this list, and the when branches and the mask
     * bits in fromJson are keyed to those positions. Inserting or reordering a name shifts every
     * later branch and bit, so all three must change together.
     */
    private final val options: JsonReader.Options

    /**
     * Filled on the first fromJson call that needs the defaults constructor. Volatile makes a
     * stored reference visible to other threads; if two threads race, both look it up and the
     * later write replaces an equivalent object.
     */
    @Volatile
    private var constructorRef: Constructor<DiscountCoupon>? = null
    /**
     * One adapter per value type, shared by every property of that type; this one serves id,
     * discountMethod, discountType, the quantity and count fields, currency and the other Int
     * properties.
     */
    private final val nullableIntAdapter: JsonAdapter<Int?>
    private final val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Used for both categoryList and acquisitionCategoryList; the product-list adapter below
     * likewise serves productList and acquisitionProductList.
     */
    private final val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?>
    private final val nullableListOfDiscountProductItemAdapter: JsonAdapter<List<DiscountProductItem>?>
    private final val nullableLongAdapter: JsonAdapter<Long?>
    private final val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private final val nullableDoubleAdapter: JsonAdapter<Double?>
    /**
     * Used only for the _discountStatus key.
     */
    private final val nullableDiscountStatusAdapter: JsonAdapter<DiscountStatus?>

    init {
        this.options =
            JsonReader.Options.of("id", "discountName", "discountSummaryText", "discountStatusText", "discountContextText", "discountConditionText", "discountMethod", "discountMethodText", "discountType", "discountTypeText", "categoryList", "productList", "createdDate", "updatedDate", "startDate", "expireDate", "isExpired", "totalDiscountQuantity", "usedDiscountQuantity", "conditionType", "conditionValue", "discountValue", "acquisitionType", "acquisitionContext", "discountAcquisitionContextText", "currency", "acquisitionCategoryList", "acquisitionProductList", "acquisitionValue", "discountAudience", "totalDiscountValue", "totalOrderPrice", "forwardedCustomerCount", "_context", "_discountStatus", "_availableDiscountCount")
        // javaObjectType asks for boxed java.lang.Integer rather than primitive int, so Moshi
        // hands back a null-tolerant adapter and a JSON null becomes a Kotlin null instead of an
        // error. The trailing string only names the property in Moshi's lookup messages.
        this.nullableIntAdapter = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id"
        )
        this.nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "discountName"
        )
        // newParameterizedType builds List<Category>, so Moshi's collection adapter decodes each
        // array element with the Category adapter; MutableList::class.java is java.util.List at
        // runtime.
        this.nullableListOfCategoryAdapter = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Category::class.java),
            emptySet(),
            "categoryList"
        )
        this.nullableListOfDiscountProductItemAdapter = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, DiscountProductItem::class.java),
            emptySet(),
            "productList"
        )
        // Shared by the four date keys, createdDate through expireDate, all read as nullable Long.
        this.nullableLongAdapter = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "createdDate"
        )
        this.nullableBooleanAdapter = moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isExpired"
        )
        // Shared by conditionValue, discountValue, totalDiscountValue and totalOrderPrice.
        this.nullableDoubleAdapter = moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "conditionValue"
        )
        this.nullableDiscountStatusAdapter = moshi.adapter(
            DiscountStatus::class.java,
            emptySet(),
            "_discountStatus"
        )
    }

    /**
     * Only a fixed label; it shows nothing of the values this adapter handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DiscountCoupon)"
    }

    /**
     * The reader must be positioned at a JSON object; beginObject throws if the next token is
     * anything else, including a JSON null.
     */
    override fun fromJson(reader: JsonReader): DiscountCoupon {
        reader.beginObject()
        // Bit i of mask0 stands for constructor parameter i, and bit i of mask1 for parameter 32 +
        // i. A set bit means "use the default", so both masks start at -1 (all 32 bits set) and
        // each key read clears exactly its own bit.
        var mask0: Int = -1
        var mask1: Int = -1
        // Every local starts as null. A key that never appears leaves its local null but its mask
        // bit set, so that null is only a placeholder and the defaults constructor ignores it.
        var id: Int? = null
        var discountName: String? = null
        var discountSummaryText: String? = null
        var discountStatusText: String? = null
        var discountContextText: String? = null
        var discountConditionText: String? = null
        var discountMethod: Int? = null
        var discountMethodText: String? = null
        var discountType: Int? = null
        var discountTypeText: String? = null
        var categoryList: List<Category>? = null
        var productList: List<DiscountProductItem>? = null
        var createdDate: Long? = null
        var updatedDate: Long? = null
        var startDate: Long? = null
        var expireDate: Long? = null
        var isExpired: Boolean? = null
        var totalDiscountQuantity: Int? = null
        var usedDiscountQuantity: Int? = null
        var conditionType: Int? = null
        var conditionValue: Double? = null
        var discountValue: Double? = null
        var acquisitionType: Int? = null
        var acquisitionContext: Int? = null
        var discountAcquisitionContextText: String? = null
        var currency: Int? = null
        var acquisitionCategoryList: List<Category>? = null
        var acquisitionProductList: List<DiscountProductItem>? = null
        var acquisitionValue: Int? = null
        var discountAudience: Int? = null
        var totalDiscountValue: Double? = null
        var totalOrderPrice: Double? = null
        var forwardedCustomerCount: Int? = null
        var context: Int? = null
        var discountStatus: DiscountStatus? = null
        var availableDiscountCount: Int? = null

        // Keys may arrive in any order. For a duplicate key, the later value overwrites the
        // earlier one, and clearing an already cleared bit changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unmatched keys are discarded with their whole value, nested objects and
                    // arrays included, so extra keys never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null still clears the bit, so the constructor receives null
                // rather than the parameter's default; only a missing key yields the default.
                0 -> {
                    id = this.nullableIntAdapter.fromJson(reader)
                    // -2 is ~1, so this clears only bit 0. Each later branch i uses ~(1 shl i),
                    // e.g. branch 4 uses -17 = ~16.
                    mask0 = mask0 and -2
                }

                1 -> {
                    discountName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    discountSummaryText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    discountStatusText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    discountContextText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }

                5 -> {
                    discountConditionText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }

                6 -> {
                    discountMethod = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }

                7 -> {
                    discountMethodText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }

                8 -> {
                    discountType = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }

                9 -> {
                    discountTypeText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }

                10 -> {
                    categoryList = this.nullableListOfCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }

                11 -> {
                    productList = this.nullableListOfDiscountProductItemAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }

                12 -> {
                    createdDate = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }

                13 -> {
                    updatedDate = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }

                14 -> {
                    startDate = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -16385
                }

                15 -> {
                    expireDate = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }

                16 -> {
                    isExpired = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }

                17 -> {
                    totalDiscountQuantity = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }

                18 -> {
                    usedDiscountQuantity = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }

                19 -> {
                    conditionType = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }

                20 -> {
                    conditionValue = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }

                21 -> {
                    discountValue = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }

                22 -> {
                    acquisitionType = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }

                23 -> {
                    acquisitionContext = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }

                24 -> {
                    discountAcquisitionContextText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }

                25 -> {
                    currency = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }

                26 -> {
                    acquisitionCategoryList = this.nullableListOfCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and -67108865
                }

                27 -> {
                    acquisitionProductList =
                        this.nullableListOfDiscountProductItemAdapter.fromJson(reader)
                    mask0 = mask0 and -134217729
                }

                28 -> {
                    acquisitionValue = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -268435457
                }

                29 -> {
                    discountAudience = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -536870913
                }

                30 -> {
                    totalDiscountValue = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -1073741825
                }

                31 -> {
                    totalOrderPrice = this.nullableDoubleAdapter.fromJson(reader)
                    // Integer.MAX_VALUE is ~(1 shl 31), clearing bit 31, the last bit mask0 holds,
                    // so branch 31 is the last one that fits in mask0.
                    mask0 = mask0 and Integer.MAX_VALUE
                }

                32 -> {
                    forwardedCustomerCount = this.nullableIntAdapter.fromJson(reader)
                    // From index 32 on, bits move to mask1, starting again at bit 0, which stands
                    // for constructor parameter 32.
                    mask1 = mask1 and -2
                }

                33 -> {
                    context = this.nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and -3
                }

                34 -> {
                    discountStatus = this.nullableDiscountStatusAdapter.fromJson(reader)
                    mask1 = mask1 and -5
                }

                35 -> {
                    availableDiscountCount = this.nullableIntAdapter.fromJson(reader)
                    // -9 is ~8, bit 3 of mask1. No key clears bits 4 and above of mask1, so the
                    // constructor parameters past the 36 JSON-fed ones always receive defaults.
                    mask1 = mask1 and -9
                }
            }
        }

        // Consumes the closing brace, so a caller reading this coupon from inside an array or an
        // enclosing object finds the reader at the next token.
        reader.endObject()
        // Every JSON property was present; the remaining constructor parameters keep their defaults.
        if (mask0 == 0 && mask1 == -16) {
            // Plain call with no reflection, passing the 36 values in the order of options; a key
            // present with a null value reaches this call as null.
            return DiscountCoupon(
                id,
                discountName,
                discountSummaryText,
                discountStatusText,
                discountContextText,
                discountConditionText,
                discountMethod,
                discountMethodText,
                discountType,
                discountTypeText,
                categoryList,
                productList,
                createdDate,
                updatedDate,
                startDate,
                expireDate,
                isExpired,
                totalDiscountQuantity,
                usedDiscountQuantity,
                conditionType,
                conditionValue,
                discountValue,
                acquisitionType,
                acquisitionContext,
                discountAcquisitionContextText,
                currency,
                acquisitionCategoryList,
                acquisitionProductList,
                acquisitionValue,
                discountAudience,
                totalDiscountValue,
                totalOrderPrice,
                forwardedCustomerCount,
                context,
                discountStatus,
                availableDiscountCount
            )
        } else {
            // Missing properties: go through the synthetic defaults constructor with the presence masks.
            val localConstructor: Constructor<DiscountCoupon> =
                this.constructorRef ?: DiscountCoupon::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    MutableList::class.java,
                    MutableList::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    DiscountStatus::class.java,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    MutableList::class.java,
                    TimeGap::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Cached only after getDeclaredConstructor succeeds; that call throws
                    // NoSuchMethodException if the type list above does not match DiscountCoupon's
                    // defaults constructor exactly. The list holds the 36 JSON-fed types, then
                    // five more parameters (Long, Long, List, TimeGap, primitive boolean), two int
                    // masks and Moshi's marker type, so any change to DiscountCoupon's parameters
                    // must be mirrored there.
                    this.constructorRef = it
                }

            // Arguments follow the type list slot by slot. The four nulls and false fill the five
            // non-JSON slots, whose mask1 bits stay set, so defaults replace them; false is needed
            // because that slot is a primitive boolean. The last null fills the marker slot.
            // Example: JSON with only "id" and "discountName" gives mask0 = -1 and -2 and -3 = -4,
            // so parameters 2 to 31 take defaults.
            val instance: DiscountCoupon = localConstructor.newInstance(
                id,
                discountName,
                discountSummaryText,
                discountStatusText,
                discountContextText,
                discountConditionText,
                discountMethod,
                discountMethodText,
                discountType,
                discountTypeText,
                categoryList,
                productList,
                createdDate,
                updatedDate,
                startDate,
                expireDate,
                isExpired,
                totalDiscountQuantity,
                usedDiscountQuantity,
                conditionType,
                conditionValue,
                discountValue,
                acquisitionType,
                acquisitionContext,
                discountAcquisitionContextText,
                currency,
                acquisitionCategoryList,
                acquisitionProductList,
                acquisitionValue,
                discountAudience,
                totalDiscountValue,
                totalOrderPrice,
                forwardedCustomerCount,
                context,
                discountStatus,
                availableDiscountCount,
                null,
                null,
                null,
                null,
                false,
                mask0,
                mask1,
                null
            )
            // Reached only on the defaults path; the other branch already returned.
            return instance
        }
    }

    /**
     * Writes the 36 keys in the same order as options, so fromJson can read the output back. The
     * five non-JSON constructor parameters are never written, so after a round trip they receive
     * their defaults again.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountCoupon?) {
        // A null coupon is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Null property values go through the nullable adapters as JSON null; whether the name
            // and null pair appears in the output depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("id")
            this.nullableIntAdapter.toJson(writer, value_.id)
            writer.name("discountName")
            this.nullableStringAdapter.toJson(writer, value_.discountName)
            writer.name("discountSummaryText")
            this.nullableStringAdapter.toJson(writer, value_.discountSummaryText)
            writer.name("discountStatusText")
            this.nullableStringAdapter.toJson(writer, value_.discountStatusText)
            writer.name("discountContextText")
            this.nullableStringAdapter.toJson(writer, value_.discountContextText)
            writer.name("discountConditionText")
            this.nullableStringAdapter.toJson(writer, value_.discountConditionText)
            writer.name("discountMethod")
            this.nullableIntAdapter.toJson(writer, value_.discountMethod)
            writer.name("discountMethodText")
            this.nullableStringAdapter.toJson(writer, value_.discountMethodText)
            writer.name("discountType")
            this.nullableIntAdapter.toJson(writer, value_.discountType)
            writer.name("discountTypeText")
            this.nullableStringAdapter.toJson(writer, value_.discountTypeText)
            writer.name("categoryList")
            this.nullableListOfCategoryAdapter.toJson(writer, value_.categoryList)
            writer.name("productList")
            this.nullableListOfDiscountProductItemAdapter.toJson(writer, value_.productList)
            writer.name("createdDate")
            this.nullableLongAdapter.toJson(writer, value_.createdDate)
            writer.name("updatedDate")
            this.nullableLongAdapter.toJson(writer, value_.updatedDate)
            writer.name("startDate")
            this.nullableLongAdapter.toJson(writer, value_.startDate)
            writer.name("expireDate")
            this.nullableLongAdapter.toJson(writer, value_.expireDate)
            writer.name("isExpired")
            this.nullableBooleanAdapter.toJson(writer, value_.isExpired)
            writer.name("totalDiscountQuantity")
            this.nullableIntAdapter.toJson(writer, value_.totalDiscountQuantity)
            writer.name("usedDiscountQuantity")
            this.nullableIntAdapter.toJson(writer, value_.usedDiscountQuantity)
            writer.name("conditionType")
            this.nullableIntAdapter.toJson(writer, value_.conditionType)
            writer.name("conditionValue")
            this.nullableDoubleAdapter.toJson(writer, value_.conditionValue)
            writer.name("discountValue")
            this.nullableDoubleAdapter.toJson(writer, value_.discountValue)
            writer.name("acquisitionType")
            this.nullableIntAdapter.toJson(writer, value_.acquisitionType)
            writer.name("acquisitionContext")
            this.nullableIntAdapter.toJson(writer, value_.acquisitionContext)
            writer.name("discountAcquisitionContextText")
            this.nullableStringAdapter.toJson(writer, value_.discountAcquisitionContextText)
            writer.name("currency")
            this.nullableIntAdapter.toJson(writer, value_.currency)
            writer.name("acquisitionCategoryList")
            this.nullableListOfCategoryAdapter.toJson(writer, value_.acquisitionCategoryList)
            writer.name("acquisitionProductList")
            this.nullableListOfDiscountProductItemAdapter.toJson(writer, value_.acquisitionProductList)
            writer.name("acquisitionValue")
            this.nullableIntAdapter.toJson(writer, value_.acquisitionValue)
            writer.name("discountAudience")
            this.nullableIntAdapter.toJson(writer, value_.discountAudience)
            writer.name("totalDiscountValue")
            this.nullableDoubleAdapter.toJson(writer, value_.totalDiscountValue)
            writer.name("totalOrderPrice")
            this.nullableDoubleAdapter.toJson(writer, value_.totalOrderPrice)
            writer.name("forwardedCustomerCount")
            this.nullableIntAdapter.toJson(writer, value_.forwardedCustomerCount)
            // The underscore-prefixed keys are read from the underscore properties of value_ and
            // match option names 33 to 35, so fromJson feeds them back into the context,
            // discountStatus and availableDiscountCount constructor slots.
            writer.name("_context")
            this.nullableIntAdapter.toJson(writer, value_._context)
            writer.name("_discountStatus")
            this.nullableDiscountStatusAdapter.toJson(writer, value_._discountStatus)
            writer.name("_availableDiscountCount")
            this.nullableIntAdapter.toJson(writer, value_._availableDiscountCount)
            // Closes the object opened by beginObject.
            writer.endObject()
        }
    }
}
