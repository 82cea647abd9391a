/*
 * Models one shop product listing with Moshi-generated JSON mapping, extra UI-only fields, derived
 * price and stock values, a converter into the create/edit request, and a hand-written Parcelable
 * implementation. Server JSON fills the raw fields, and getters then combine price, originalPrice
 * and the variation matrix into display values and request values. toListedProductParams gathers
 * those request values, the matrix JSON and the category string into one ProductCreateEditParams.
 * The enum-typed properties write through to the raw cargo, productType and vatRate fields, and
 * their getters read from those fields again. writeToParcel and CREATOR.createFromParcel must
 * handle fields in exactly the same order.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.request.ProductCreateEditParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.ParamFormatter

@JsonClass(generateAdapter = true)
data class ListedProductsItem(
    @Json(name = "cargo") var cargo: Int? = null,
    @Json(name = "cargoPrice") var cargoPrice: Double? = null,
    @Json(name = "categoryList") var categoryList: List<Category>? = null,
    @Json(name = "currency") var currency: Int? = 0,
    @Json(name = "customNote") var customNote: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "descriptionUpdatable") var descriptionUpdatable: Int? = null,
    @Json(name = "installment") var installment: Int? = null,
    @Json(name = "isPrivate") var isPrivate: Int? = 0,
    @Json(name = "language") var language: Int? = 0,
    @Json(name = "listingTime") var listingTime: Int? = null,
    @Json(name = "multiOpt") var multiOpt: Int? = 0,
    @Json(name = "opt1Desc") var opt1Desc: String? = null,
    @Json(name = "opt1Price") var opt1Price: Double? = null,
    @Json(name = "opt2Desc") var opt2Desc: String? = null,
    @Json(name = "opt2Price") var opt2Price: Double? = null,
    @Json(name = "opt3Desc") var opt3Desc: String? = null,
    @Json(name = "opt3Price") var opt3Price: Double? = null,
    @Json(name = "originalPrice") var originalPrice: Double? = null,
    @Json(name = "pictures") var pictures: Pictures? = null,
    @Json(name = "price") var price: Double? = null,
    @Json(name = "productId") var productId: Int? = null,
    @Json(name = "productType") var productType: Int? = -1,
    @Json(name = "saleLink") var saleLink: String? = null,
    @Json(name = "saleLinkv2") var saleLinkv2: String? = null,
    @Json(name = "selectedMainVariations") var selectedMainVariations: List<Int>? = null,
    @Json(name = "stock") var stock: Int? = null,
    @Json(name = "subject") var subject: String? = null,
    @Json(name = "textCargoPrice") var textCargoPrice: String? = null,
    @Json(name = "textOriginalPrice") var textOriginalPrice: String? = null,
    @Json(name = "textPrice") var textPrice: String? = null,
    @Json(name = "variationStockList") var variationMatrix: List<VariationMatrix>? = null,
    @Json(name = "appData") var appData: List<AppData>? = null,
    @Json(name = "variationGroupActivated") var variationGroupActivated: Int? = null,
    @Json(name = "vatRate") var vatRate: String? = null,
    @Json(name = "isFavorite") var isFavorite: Boolean? = null,
    @Transient var pictureFileName: MutableList<String> = arrayListOf(),
    @Transient var videoParams: AppDataData? = null,
    @Transient var showBottomDivider: Boolean = true,
    @Transient var isSelected: Boolean = false,
    // bunlar UI ya gore ekstra degiskenler
    @Transient var customerFileUpload: Int? = if (appData?.any {
            it.appTitle == Constants.AppItem.GET_FILE_FROM_CUSTOMER.appTitle
        } == true) 1 else 0,
    @Transient var sellerProductFileName: String? = appData
        ?.find { it.appTitle == Constants.AppItem.DIGITAL_PRODUCT_DELIVERY.appTitle }?.data?.filename,
    @Transient var variationProcessType: Constants.VariationProcess? = null,
) : Parcelable {

    // Returns True if there's a variation available for this product
    fun hasVariation() = (variationMatrix?.size ?: 0) > 0

    // Calculates total stock for this product
    val variationTotalStock: Int
        get() = variationMatrix?.sumOf { it.stock?.toIntOrNull() ?: 0 } ?: 0

    // Returns True if variation has a price.
    fun hasVariationPrice() = hasVariation() && variationPrice != null

    // True only when a variation row's price differs from variationPrice, and a row with a null
    // price also counts as different. With prices [10, 12] and no primary row, variationPrice is
    // 10, so the 12 makes this true. With [10, 10] it is false.
    val areVariationPricesVaries: Boolean
        get() = if (hasVariation()) {
            val isPriceVaries =
                (variationMatrix ?: emptyList()).any { it.price != variationPrice }
            if (isPriceVaries) true else false
        } else false

    // Returns price of the primary variation, or the lowest variation price
    // when no primary variation has a price.
    val variationPrice: Double?
        get() {
            // A primary row (isPrimary == 1) wins only if its price is non-null. Otherwise control
            // falls through to the minimum below.
            variationMatrix?.let { matrix ->
                matrix.firstOrNull { it.isPrimary == 1 }?.price?.let {
                    return it
                }
            }
            // Reached with a non-null matrix, so an empty matrix or one with no priced rows
            // returns null here. For prices [12 primary, 8, 10] the result is 12, but with the
            // primary price null it is 8.
            variationMatrix?.let { matrix ->
                return matrix.mapNotNull { it.price }.minOrNull()
            }
            return null
        }

    // Returns price value depending by variation state and price.
    val priceValue: Double?
        get() {
            // Uses the variation price first and falls back to the product's own prices only when
            // no variation has a price.
            if (hasVariation()) {
                return variationPrice ?: if (hasDiscount()) originalPrice else price
            }

            // When a discount exists, originalPrice is the value shown, not price.
            return if (hasDiscount()) originalPrice else price
        }

    // Returns original price value depending by variation state and price.
    val originalPriceValueForRequest: Double?
        get() = if (hasVariationPrice()) {
            // With variation prices and a discount, the variation price goes out as the original
            // price. For example, variationPrice 50, originalPrice 80 and price 40 send 50 here
            // and 40 from priceValueForRequest.
            if (hasDiscount()) variationPrice else originalPrice
        } else {
            originalPrice
        }

    // Returns price value depending by variation state and price.
    val priceValueForRequest: Double?
        get() = if (hasVariationPrice()) {
            // Mirrors originalPriceValueForRequest. A discount keeps the product's own price as
            // the sale price, and otherwise the variation price is sent.
            if (hasDiscount()) price else variationPrice
        } else {
            price
        }

    // Returns stock value depending by variation state and price.
    val stockValueForRequest: Int?
        get() = if (hasVariation()) {
            // Variation stock replaces the product stock whenever any variation row exists, even
            // if all its stocks are null.
            variationTotalStock
        } else {
            stock
        }

    // Returns the price range of the variations, lowest to highest.
    val variationPriceRange: String?
        get() {
            // Getting starting point of the price range
            val priceRangeStart =
                variationMatrix?.mapNotNull { it.price }.let { it?.mapNotNull { value -> value }?.minOrNull() }
                    ?.toPriceStringWithTwoDecimal()

            // Getting End point of the price range
            val priceRangeEnd =
                variationMatrix?.mapNotNull { it.price }.let { it?.mapNotNull { value -> value }?.maxOrNull() }
                    ?.toPriceStringWithTwoDecimal()

            // Null when there is no matrix or no row has a price. A single price p still gives "p
            // - p".
            return if (priceRangeStart == null || priceRangeEnd == null) {
                null
            } else "$priceRangeStart - $priceRangeEnd"

        }

    //returns cover photo URL 2
    val coverPhotoURL2: String?
        get() = pictures?.pictureFileNamesV2?.firstOrNull()

    // Returns True if there's a non-zero original price, i.e. the product is discounted.
    fun hasDiscount() = originalPrice != null && originalPrice?.isZeroPrice() != true

    // Returns discount price value on server.
    fun getDiscountPriceValue(): Double? {
        // Only a discounted product reports a discount price, and that price is the plain price
        // field.
        return if (hasDiscount()) price else null
    }

    // Returns cargo as an enumeration.
    @Transient
    var cargoTypeEnum: Constants.CargoType? = null
        get() = when {
            // Only cargo 1 and 0 map to an enum. Any other value, including null, gives null. For
            // example, cargo 1 with cargoPrice 0.0 gives FREE, and cargo 1 with 25.0 gives BASKET.
            cargo == 1 && cargoPrice.isZeroPrice() -> Constants.CargoType.FREE
            cargo == 1 && !cargoPrice.isZeroPrice() -> Constants.CargoType.BASKET
            cargo == 0 -> Constants.CargoType.DELIVERY
            else -> null
        }
        set(cargoType) {
            // The backing field is written, but the getter above ignores it and always derives the
            // value from cargo and cargoPrice.
            field = cargoType
            // FREE also sets cargoPrice to 0.0, so the getter reads FREE back. BASKET leaves
            // cargoPrice as it is, so a zero price would still read back as FREE.
            this.cargo = when (cargoType) {
                Constants.CargoType.FREE -> {
                    cargoPrice = 0.0
                    1
                }
                Constants.CargoType.BASKET -> {
                    1
                }
                Constants.CargoType.DELIVERY -> {
                    0
                }
                else -> null
            }
        }

    // Returns product type as enumeration.
    @Transient
    var productTypeEnum: Constants.ProductType? = null
        get() = when (productType) {
            // The default productType of -1 maps to null.
            0 -> Constants.ProductType.PHYSICAL
            1 -> Constants.ProductType.DIGITAL
            else -> null
        }
        set(productType) {
            // The getter recomputes from productType, so this backing field is not read back.
            field = productType
            this.productType = productType?.id
            // Choosing DIGITAL also forces free cargo, which sets cargo to 1 and cargoPrice to 0.0
            // through cargoTypeEnum's setter.
            if (productType == Constants.ProductType.DIGITAL)
                cargoTypeEnum = Constants.CargoType.FREE
        }

    /** pdetail: the currency picked for the original price on the other-settings screen; not sent to the shop API. */
    @Transient
    var baseCurrency: Int? = null

    /** pdetail: the shipping time in days picked on the other-settings screen; not sent to the shop API. */
    @Transient
    var shippingTime: Int? = null

    // Returns VAT rate as enumeration.
    @Transient
    var vatRateEnum: Constants.VatRate? = null
        get() = vatRate?.let { Constants.VatRate.find(it) }
        set(vatRate) {
            // The getter ignores the backing field and always looks up Constants.VatRate.find with
            // the raw vatRate string.
            field = vatRate
            this.vatRate = vatRate?.value
        }

    // Returns first video params
    fun getVideoAppData(): AppDataData? {
        // An appData entry with this exact title takes precedence. videoParams is used only when
        // that entry or its data is missing.
        return appData?.find { it.appTitle == "Ürün Videoları" }?.data ?: videoParams
    }

    // Returns active/passive text for products getFileFromCustomer field
    val getFileFromCustomerText: String?
        get() {
            // True when any appData entry has the GET_FILE_FROM_CUSTOMER title.
            val isUploadFileActive =
                appData?.find { it.appTitle == Constants.AppItem.GET_FILE_FROM_CUSTOMER.appTitle }?.let { true }
                    ?: false

            // customerFileUpload decides first. A value of 1 gives "Aktif" and any other non-null
            // value gives null, so the appData check only matters when customerFileUpload is null.
            // Because the constructor default is 0 or 1, that happens only after it is set to
            // null, for example by a parcel with no value for it.
            return when {
                customerFileUpload == 1 -> "Aktif"
                customerFileUpload != null -> null
                isUploadFileActive -> "Aktif"
                else -> null
            }
        }

    // Enables file upload for customer.
    fun enableCustomerFileUpload(isEnabled: Boolean) {
        // Storing 0 or 1 means getFileFromCustomerText no longer consults appData.
        customerFileUpload = if (isEnabled) 1 else 0
    }

    // Stores a private product as 1 and a visible one as 0.
    fun setPrivate(isPrivate: Boolean) {
        // The default isPrivate of 0 is the value this method stores for a visible product.
        this.isPrivate = if (isPrivate) 1 else 0
    }

    // Returns selected categories ids for API params.
    fun getCategoryListParam(): String? {
        // Uses Kotlin's List.toString, so ids 3 and 7 become "[3, 7]". An empty list gives null,
        // not "[]".
        return categoryList?.let { item ->
            if (item.isNotEmpty()) {
                item.map { it.id.toString() }.toString()
            } else null
        }
    }

    // Returns matrix data as JSON string.
    fun getMatrixString(): String? {
        return variationMatrix?.let { item ->
            if (item.isNotEmpty()) {

                // The request form of each row turns isPrimary into a boolean and copies the other
                // fields unchanged.
                val list = item.map {
                    // Only 1 counts as primary. A null or any other value becomes false.
                    val isPrimary = it.isPrimary?.let { primary -> primary == 1 } ?: false
                    MatrixParam(
                        var1 = it.var1,
                        var2 = it.var2,
                        stock = it.stock,
                        price = it.price,
                        pictureFileName = it.pictureFileName,
                        isPrimary = isPrimary
                    )
                }.sortedWith(compareBy<MatrixParam>({ it.var1 }, { it.var2 }))

                // A new Moshi instance and adapter are built on every call. The list is sorted by
                // var1, then var2, so the JSON order does not depend on the matrix order.
                val moshi: Moshi = Moshi.Builder().build()
                val adapter = moshi.adapter<List<MatrixParam>>(
                    Types.newParameterizedType(List::class.java, MatrixParam::class.java)
                )
                return adapter.toJson(list)
            } else null
        }
    }

    // Converts this class to params that is required for it to be listed and
    // return this params class for encoded url params.
    fun toListedProductParams(token: String): ProductCreateEditParams {
        // The arguments are positional, so their order must stay in step with
        // ProductCreateEditParams' constructor. cargo.toString() yields the text "null" when cargo
        // is null, and the video key and order come only from videoParams, not from appData.
        return ProductCreateEditParams(
            token,
            ParamFormatter.formatFileNames(pictureFileName),
            subject,
            description,
            priceValueForRequest,
            stockValueForRequest,
            cargo.toString(),
            currency,
            productId,
            customNote,
            0,
            opt1Desc,
            opt2Desc,
            opt3Desc,
            opt1Price,
            opt2Price,
            opt3Price,
            multiOpt,
            productType,
            getMatrixString(),
            getCategoryListParam(),
            originalPriceValueForRequest,
            cargoPrice,
            isPrivate,
            sellerProductFileName,
            customerFileUpload,
            videoParams?.key,
            videoParams?.order,
            variationGroupActivated,
            vatRate
        )
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ListedProductsItem> {
            // Kotlin evaluates named arguments in the order they are written, so the reads below
            // follow the same sequence as writeToParcel. Reordering arguments here without
            // reordering the writes would misread the parcel. Each nullable number is preceded by
            // a 0/1 presence flag. customerFileUpload and sellerProductFileName are passed
            // explicitly, so their appData-derived defaults are not used.
            override fun createFromParcel(parcel: Parcel) = ListedProductsItem(
                cargo = if (parcel.readInt() == 0) null else parcel.readInt(),
                cargoPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                categoryList = if (parcel.readInt() == 0) null else
                    ArrayList<Category>().apply {
                        // The element count comes right after the presence flag, and each Category
                        // then reads its own fields from the same parcel.
                        repeat(parcel.readInt()) {
                            add(Category.CREATOR.createFromParcel(parcel))
                        }
                    },
                currency = if (parcel.readInt() == 0) null else parcel.readInt(),
                customNote = parcel.readString(),
                description = parcel.readString(),
                descriptionUpdatable = if (parcel.readInt() == 0) null else parcel.readInt(),
                installment = if (parcel.readInt() == 0) null else parcel.readInt(),
                isPrivate = if (parcel.readInt() == 0) null else parcel.readInt(),
                language = if (parcel.readInt() == 0) null else parcel.readInt(),
                listingTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                multiOpt = if (parcel.readInt() == 0) null else parcel.readInt(),
                opt1Desc = parcel.readString(),
                opt1Price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                opt2Desc = parcel.readString(),
                opt2Price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                opt3Desc = parcel.readString(),
                opt3Price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                originalPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                pictures = if (parcel.readInt() == 0) null else Pictures.CREATOR.createFromParcel(parcel),
                price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                productId = if (parcel.readInt() == 0) null else parcel.readInt(),
                productType = if (parcel.readInt() == 0) null else parcel.readInt(),
                saleLink = parcel.readString(),
                saleLinkv2 = parcel.readString(),
                selectedMainVariations = if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                stock = if (parcel.readInt() == 0) null else parcel.readInt(),
                subject = parcel.readString(),
                textCargoPrice = parcel.readString(),
                textOriginalPrice = parcel.readString(),
                textPrice = parcel.readString(),
                variationMatrix = if (parcel.readInt() == 0) null else
                    ArrayList<VariationMatrix>().apply {
                        repeat(parcel.readInt()) {
                            add(VariationMatrix.CREATOR.createFromParcel(parcel))
                        }
                    },
                appData = if (parcel.readInt() == 0) null
                else ArrayList<AppData>().apply {
                    repeat(parcel.readInt()) {
                        add(AppData.CREATOR.createFromParcel(parcel))
                    }
                },
                variationGroupActivated = if (parcel.readInt() == 0) null else parcel.readInt(),
                vatRate = parcel.readString(),
                isFavorite = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                pictureFileName = parcel.createStringArrayList()!!,
                videoParams = if (parcel.readInt() == 0) null else parcelableCreator<AppDataData>().createFromParcel(parcel),
                showBottomDivider = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                customerFileUpload = if (parcel.readInt() == 0) null else parcel.readInt(),
                sellerProductFileName = parcel.readString(),
                variationProcessType = if (parcel.readInt() == 0) null else Constants.VariationProcess.valueOf(
                    parcel.readString()!!
                )
            )

            // Required by Parcelable.Creator for typed arrays, and the slots start as null.
            override fun newArray(size: Int): Array<ListedProductsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int =
        0

    // Each nullable number or object is written as a flag (0 for null, 1 for present) followed by
    // the value, while strings go through writeString, which encodes null itself. Lists write the
    // flag, then their size, then each element. Any field added here needs a matching read at the
    // same position in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cargo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(cargo!!)
        }

        if (cargoPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(cargoPrice!!)
        }

        if (categoryList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(categoryList!!.size)
            categoryList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (currency == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(currency!!)
        }

        parcel.writeString(customNote)
        parcel.writeString(description)

        if (descriptionUpdatable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(descriptionUpdatable!!)
        }

        if (installment == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(installment!!)
        }

        if (isPrivate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isPrivate!!)
        }

        if (language == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(language!!)
        }

        if (listingTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(listingTime!!)
        }

        if (multiOpt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(multiOpt!!)
        }

        // Writes the strings and doubles into the parcel
        parcel.writeString(opt1Desc)
        if (opt1Price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(opt1Price!!)
        }

        parcel.writeString(opt2Desc)
        if (opt2Price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(opt2Price!!)
        }

        parcel.writeString(opt3Desc)
        if (opt3Price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(opt3Price!!)
        }

        if (originalPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(originalPrice!!)
        }

        if (pictures == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pictures!!.writeToParcel(parcel, flags)
        }

        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }

        if (productId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(productId!!)
        }

        if (productType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(productType!!)
        }

        parcel.writeString(saleLink)
        parcel.writeString(saleLinkv2)

        if (selectedMainVariations == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(selectedMainVariations!!.size)
            selectedMainVariations!!.forEach(parcel::writeInt) //forEach(parcel::writeInt) do the same thing as --> forEach{parcel.writeInt(it)}
        }

        if (stock == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(stock!!)
        }

        parcel.writeString(subject)
        parcel.writeString(textCargoPrice)
        parcel.writeString(textOriginalPrice)
        parcel.writeString(textPrice)

        if (variationMatrix == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(variationMatrix!!.size)
            variationMatrix!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (appData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(appData!!.size)
            appData!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (variationGroupActivated == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(variationGroupActivated!!)
        }

        parcel.writeString(vatRate)

        if (isFavorite == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after the presence flag, and the reader turns any
            // non-zero value back into true.
            parcel.writeInt(if (isFavorite == true) 1 else 0)
        }

        // Written without a presence flag, because pictureFileName is non-null and the reader uses
        // createStringArrayList()!!.
        parcel.writeStringList(pictureFileName)

        if (videoParams == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            videoParams!!.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (showBottomDivider) 1 else 0)

        parcel.writeInt(if (isSelected) 1 else 0)

        if (customerFileUpload == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(customerFileUpload!!)
        }

        parcel.writeString(sellerProductFileName)

        if (variationProcessType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The enum is stored by name and restored with valueOf, so renaming a VariationProcess
            // constant breaks parcels written under the old name.
            parcel.writeString(variationProcessType!!.name)
        }
    }

}
