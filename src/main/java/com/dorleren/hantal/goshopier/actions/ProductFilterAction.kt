/*
 * Holds the product-list filter a user picks, carries it between Android components as a
 * Parcelable, and turns it into request parameters for ListedProductsUseCase. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. Each nullable scalar is
 * preceded by a 1/0 presence flag, and each list is preceded by its size. toListedProductsParams
 * maps the single sort choice onto one of four order fields. It also turns the dates into
 * epoch-second strings and the enums into numeric codes.
 */
package com.dorleren.hantal.goshopier.actions

import android.os.Parcel
import android.os.Parcelable

import com.dorleren.hantal.goshopier.core.Constants.CargoType
import com.dorleren.hantal.goshopier.core.Constants.Currency
import com.dorleren.hantal.goshopier.core.Constants.ProductOtherFilter
import com.dorleren.hantal.goshopier.core.Constants.ProductSort
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase

import org.json.JSONArray
import org.threeten.bp.LocalDate

import unnamed.toEpochSecondTurkey
import unnamed.toParamString

/**
 * Every default means "no filter", which is what hasAnyFilter tests against; the fields are
 * mutable so a screen can edit one instance in place.
 */
data class ProductFilterAction(
    var minPrice: Int? = null, var maxPrice: Int? = null,
    var minStock: Int? = null, var maxStock: Int? = null,
    var categories: List<Category> = listOf(), var startDate: LocalDate? = null,
    var endDate: LocalDate? = null, var cargoType: CargoType? = null,
    var variations: List<VariationMatrix> = listOf(), var option: Boolean = false,
    var other: List<ProductOtherFilter> = listOf(), var sort: ProductSort? = null,
    var currency: Int? = null
) : Parcelable {

    /**
     * The read order must match writeToParcel field for field. A flag of 0 means null; any other
     * flag means the value follows. Reordering either side misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        ArrayList<Category>().apply {
            // The list size is read first, then that many Category records are read from the same
            // parcel.
            repeat(parcel.readInt()) { add(Category.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readSerializable() as LocalDate?,
        parcel.readSerializable() as LocalDate?,
        if (parcel.readInt() == 0) null else CargoType.valueOf(parcel.readString()!!),
        ArrayList<VariationMatrix>().apply {
            repeat(parcel.readInt()) { add(VariationMatrix.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readInt() != 0,
        ArrayList<ProductOtherFilter>().apply {
            repeat(parcel.readInt()) { add(ProductOtherFilter.valueOf(parcel.readString()!!)) }
        },
        if (parcel.readInt() == 0) null else ProductSort.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Each check compares a field with its default, so setting only sort or only currency still
     * counts as a filter.
     */
    fun hasAnyFilter(): Boolean =
        (minPrice != null) || (maxPrice != null) || (minStock != null) || (maxStock != null) ||
                (categories.isNotEmpty()) || (startDate != null) || (endDate != null) || (cargoType != null) ||
                (variations.isNotEmpty()) || (option) || (other.isNotEmpty()) ||
                (sort != null) || (currency != null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present value is written as 1 followed by the value, and null as a single 0. The let
        // block returns Unit, not null, so the elvis branch runs only for null.
        minPrice?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        maxPrice?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        minStock?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        maxStock?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeInt(categories.size)
        for (p in categories) p.writeToParcel(parcel, flags)
        // The dates go through Java serialization; readSerializable in the constructor casts them
        // back and accepts null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        cargoType?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        parcel.writeInt(variations.size)
        for (p in variations) p.writeToParcel(parcel, flags)
        parcel.writeInt(if(option) 1 else 0)
        parcel.writeInt(other.size)
        for (p in other) parcel.writeString(p.name)
        sort?.let { parcel.writeInt(1); parcel.writeString(it.name)  } ?: parcel.writeInt(0)
        currency?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for the
         * Parcelable creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductFilterAction> {
            override fun createFromParcel(parcel: Parcel): ProductFilterAction = ProductFilterAction(parcel)
            override fun newArray(size: Int): Array<ProductFilterAction?> = arrayOfNulls(size)
        }

        /** A separate copy of a filter, for screens that edit one and compare with the other. */
        @JvmStatic
        fun copyOf(action: ProductFilterAction): ProductFilterAction = action.copy()

        /**
         * This is an extension declared inside the companion, so callers need it in scope. At most
         * one order field gets a value: for example PRICE_DSC gives productPriceOrder = 1 and
         * leaves the other three null.
         */
        fun ProductFilterAction.toListedProductsParams( page: Int?= null,
                                                        token: String? = null,
                                                        searchParam: String? = null,
                                                        productID: String? = null,
                                                        ) =
            ListedProductsUseCase.ListedProductsParams(
                token = token,
                page = page,
                searchParam = searchParam,
                productNameOrder = when (sort) {
                    ProductSort.LETTER_ASC -> 0
                    ProductSort.LETTER_DSC -> 1
                    else -> null
                },
                productPriceOrder = when (sort) {
                    ProductSort.PRICE_ASC -> 0
                    ProductSort.PRICE_DSC -> 1
                    else -> null
                },
                productStockOrder = when (sort) {
                    ProductSort.STOCK_ASC -> 0
                    ProductSort.STOCK_DSC -> 1
                    else -> null
                },
                listingDateTimeOrder = when (sort) {
                    ProductSort.DATE_ASC -> 0
                    ProductSort.DATE_DSC -> 1
                    else -> null
                },
                listingDateTimeMinFilter = startDate?.let { it.toEpochSecondTurkey().toString() },
                listingDateTimeMaxFilter = endDate?.plusDays(1)?.let { it.toEpochSecondTurkey().toString() },
                cargoTypeFilter = when (cargoType) {
                    // Cargo types map to codes 0 to 2, and a null cargoType sends null.
                    CargoType.FREE -> 0
                    CargoType.BASKET -> 1
                    CargoType.DELIVERY -> 2
                    else -> null
                },
                categoryFilter = if (categories.isNotEmpty()) mutableListOf<String>()
                    .apply { categories.forEach { category -> category.id?.let { this.add(it.toInt().toString()) } } }
                    .toParamString()
                else null,
                discountProductsFilter = if (other.contains(ProductOtherFilter.DISCOUNT)) 1 else null,
                specialProductsFilter = if (other.contains(ProductOtherFilter.SPECIAL)) 1 else null,
                maxStockFilter = maxStock,
                minStockFilter = minStock,
                maxPriceFilter = maxPrice,
                minPriceFilter = minPrice,
                optionFilter = if (option) 1 else null,
                variationFilter =
                if (variations.isNotEmpty())
                    variations.flatMap { variationMatrix -> listOf(variationMatrix.var1?.toInt(), variationMatrix.var2?.toInt()).filterNotNull() }
                        .let { JSONArray(it).toString() }
                else null,
                currency = currency,
                productIds = productID
            )

    }

    /**
     * Falls back to the text for currency code 0 when no currency is set.
     */
    fun getCurrency() = (currency?.let { Currency.textOf(it) } ?: Currency.textOf(0))
}
