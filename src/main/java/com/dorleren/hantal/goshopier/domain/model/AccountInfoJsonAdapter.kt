/*
 * Converts AccountInfo to and from JSON with Moshi, covering 31 keys that hold nullable ints, a
 * double, a long, strings, lists of nested models and single nested objects. The constructor
 * fetches one adapter per value type, and every property of that type shares it. fromJson accepts
 * keys in any order and skips unknown ones. It records each key it sees in a mask that uses bits 0
 * to 30, and that mask chooses between the plain constructor and a cached reflective defaults
 * constructor. toJson writes every key, in the same order as the name list.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class AccountInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountInfo>() {
    /**
     * This list's order is a contract: key n is when-branch n in fromJson and clears bit n of the
     * mask. Inserting a name shifts every later index and bit, and those must be changed together.
     * Names mix camelCase and snake_case and must match the JSON keys exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvalType", "cargoCompanyList",
            "categoryList", "dashboardMessage", "debug", "defaultCargoPrice", "errorText",
            "errorCode", "isDigitalSeller", "isEligibleForInternationalProductListing", "isEtsyUser",
            "logoFile", "pathList", "shopPictureUrlMobile", "shopPictureUrlNotebook",
            "shopPictureUrlMobileAndroid", "status", "userName", "variationList",
            "products_link_for_buyer_app", "download_products_app", "multiple_cargo_app",
            "unReadNotificationCnt", "consumeOption", "activeAppList", "chartCargoPolicy",
            "memberType", "vatRate", "rootUrl", "lastOrderDate", "orderCount")

    /**
     * This boxed Int adapter serves all 14 Int? properties; the label passed is only the first
     * property that uses it. A JSON null yields null. A fractional or out-of-range number makes
     * the read throw instead of truncating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "approvalType")

    /**
     * The parameterized List type makes Moshi read each array element through the CargoCompany
     * adapter it resolves. An empty JSON array gives an empty list, not null.
     */
    private val nullableListOfCargoCompanyAdapter: JsonAdapter<List<CargoCompany>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, CargoCompany::class.java), emptySet(),
                    "cargoCompanyList")

    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Category::class.java), emptySet(), "categoryList")

    /**
     * dashboardMessage is a single nested object, read whole by the adapter Moshi resolves for
     * DashboardMessage.
     */
    private val nullableDashboardMessageAdapter: JsonAdapter<DashboardMessage?> =
            moshi.adapter(DashboardMessage::class.java, emptySet(), "dashboardMessage")

    /**
     * defaultCargoPrice is the only property read as a Double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "defaultCargoPrice")

    /**
     * All nine String? properties share this adapter, including vatRate and rootUrl, so vatRate is
     * read as text and not as a number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "errorText")

    /**
     * pathList is a single nested PathList object, not an array.
     */
    private val nullablePathListAdapter: JsonAdapter<PathList?> = moshi.adapter(PathList::class.java, emptySet(),
            "pathList")

    private val nullableListOfVariationAdapter: JsonAdapter<List<Variation>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Variation::class.java), emptySet(),
                    "variationList")

    /**
     * activeAppList uses a list adapter like the other list fields, with AppItem as the element
     * type.
     */
    private val nullableListOfAppItemAdapter: JsonAdapter<List<AppItem>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, AppItem::class.java), emptySet(), "activeAppList")

    /**
     * lastOrderDate is the only Long property, so only its values may exceed the Int range.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "lastOrderDate")

    @Volatile
    private var constructorRef: Constructor<AccountInfo>? = null

    /**
     * Every local starts as null, so a missing key and a key sent as JSON null both leave null
     * here. Only the mask tells the two cases apart.
     */
    override fun fromJson(reader: JsonReader): AccountInfo {
        var approvalType: Int? = null
        var cargoCompanyList: List<CargoCompany>? = null
        var categoryList: List<Category>? = null
        var dashboardMessage: DashboardMessage? = null
        var debug: Int? = null
        var defaultCargoPrice: Double? = null
        var errorText: String? = null
        var errorCode: Int? = null
        var isDigitalSeller: Int? = null
        var isEligibleForInternationalProductListing: Int? = null
        var isEtsyUser: Int? = null
        var logoFile: String? = null
        var pathList: PathList? = null
        var shopPictureUrlMobile: String? = null
        var shopPictureUrlNotebook: String? = null
        var shopPictureUrlMobileAndroid: String? = null
        var status: String? = null
        var userName: String? = null
        var variationList: List<Variation>? = null
        var products_link_for_buyer_app: Int? = null
        var download_products_app: Int? = null
        var multiple_cargo_app: Int? = null
        var unReadNotificationCnt: Int? = null
        var consumeOption: Int? = null
        var activeAppList: List<AppItem>? = null
        var chartCargoPolicy: Int? = null
        var memberType: Int? = null
        var vatRate: String? = null
        var rootUrl: String? = null
        var lastOrderDate: Long? = null
        var orderCount: Int? = null

        // -1 sets all 32 bits. Bits 0 to 30 stand for the 31 properties, and bit 31 is never
        // cleared, so it is the only spare bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is discarded together with its whole value, including nested
                    // objects and arrays. A repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Clearing bit 0 records that approvalType was present, even when its value
                    // was null, so the constructor gets null and not the default.
                    approvalType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cargoCompanyList = nullableListOfCargoCompanyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    categoryList = nullableListOfCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dashboardMessage = nullableDashboardMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // debug uses the same Int adapter as approvalType and clears bit 4.
                    debug = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // Bit 5 marks defaultCargoPrice, the single Double key.
                    defaultCargoPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    errorText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isDigitalSeller = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    isEligibleForInternationalProductListing = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isEtsyUser = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    logoFile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // The nested object is read to its end before the loop moves on to the next
                    // key.
                    pathList = nullablePathListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    shopPictureUrlMobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    shopPictureUrlNotebook = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    shopPictureUrlMobileAndroid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    variationList = nullableListOfVariationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    // This key is snake_case in the JSON, and the local variable keeps that exact
                    // spelling.
                    products_link_for_buyer_app = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    download_products_app = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    multiple_cargo_app = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    unReadNotificationCnt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    consumeOption = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    // Index 24 clears bit 24. The list stays null if the key is absent or sent as
                    // null.
                    activeAppList = nullableListOfAppItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    chartCargoPolicy = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    memberType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    vatRate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    rootUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    lastOrderDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    // orderCount is the last key, at index 30, so bit 30 is the highest bit the
                    // mask uses.
                    orderCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
            }
        }
        // This consumes the closing brace, so an enclosing adapter continues reading after this
        // object.
        reader.endObject()
        // When all 31 keys were seen, only bit 31 remains set, giving 0x80000000. For example,
        // JSON with only userName (bit 17) and orderCount (bit 30) gives 0xbffdffff. The
        // reflective branch then runs, and the other 29 properties take their defaults.
        if (mask0 == 0x80000000.toInt()) {
            // All fields were present, call the primary constructor
            return AccountInfo(
                    approvalType,
                    cargoCompanyList,
                    categoryList,
                    dashboardMessage,
                    debug,
                    defaultCargoPrice,
                    errorText,
                    errorCode,
                    isDigitalSeller,
                    isEligibleForInternationalProductListing,
                    isEtsyUser,
                    logoFile,
                    pathList,
                    shopPictureUrlMobile,
                    shopPictureUrlNotebook,
                    shopPictureUrlMobileAndroid,
                    status,
                    userName,
                    variationList,
                    products_link_for_buyer_app,
                    download_products_app,
                    multiple_cargo_app,
                    unReadNotificationCnt,
                    consumeOption,
                    activeAppList,
                    chartCargoPolicy,
                    memberType,
                    vatRate,
                    rootUrl,
                    lastOrderDate,
                    orderCount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AccountInfo> = this.constructorRef
                    ?: AccountInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            MutableList::class.java, MutableList::class.java,
                            DashboardMessage::class.java, Int::class.javaObjectType,
                            Double::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java, PathList::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, List::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, List::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            Long::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments follow the declared parameter order, ending with the mask and a null
            // marker for the last two parameters. Any mismatch with the getDeclaredConstructor
            // type list above makes the lookup or the call throw.
            return localConstructor.newInstance(
                    approvalType,
                    cargoCompanyList,
                    categoryList,
                    dashboardMessage,
                    debug,
                    defaultCargoPrice,
                    errorText,
                    errorCode,
                    isDigitalSeller,
                    isEligibleForInternationalProductListing,
                    isEtsyUser,
                    logoFile,
                    pathList,
                    shopPictureUrlMobile,
                    shopPictureUrlNotebook,
                    shopPictureUrlMobileAndroid,
                    status,
                    userName,
                    variationList,
                    products_link_for_buyer_app,
                    download_products_app,
                    multiple_cargo_app,
                    unReadNotificationCnt,
                    consumeOption,
                    activeAppList,
                    chartCargoPolicy,
                    memberType,
                    vatRate,
                    rootUrl,
                    lastOrderDate,
                    orderCount,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all 31 keys in name-list order, whatever was present when the object was read. A
     * round trip can therefore output keys that the input lacked, carrying the constructor
     * defaults.
     */
    override fun toJson(writer: JsonWriter, accountInfo: AccountInfo?) {
        if (accountInfo == null) {
            // Only the root object must be non-null. Callers wanting a nullable root must wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("approvalType")
        // A null property goes to its nullable adapter, which writes JSON null. The writer's
        // serializeNulls setting decides whether the key is kept.
        nullableIntAdapter.toJson(writer, accountInfo.approvalType)

        writer.name("cargoCompanyList")
        // Each list is written as a JSON array, element by element, through the element adapter.
        nullableListOfCargoCompanyAdapter.toJson(writer, accountInfo.cargoCompanyList)

        writer.name("categoryList")
        nullableListOfCategoryAdapter.toJson(writer, accountInfo.categoryList)

        writer.name("dashboardMessage")
        nullableDashboardMessageAdapter.toJson(writer, accountInfo.dashboardMessage)

        writer.name("debug")
        nullableIntAdapter.toJson(writer, accountInfo.debug)

        writer.name("defaultCargoPrice")
        nullableDoubleAdapter.toJson(writer, accountInfo.defaultCargoPrice)

        writer.name("errorText")
        nullableStringAdapter.toJson(writer, accountInfo.errorText)

        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, accountInfo.errorCode)

        writer.name("isDigitalSeller")
        nullableIntAdapter.toJson(writer, accountInfo.isDigitalSeller)

        writer.name("isEligibleForInternationalProductListing")
        nullableIntAdapter.toJson(writer, accountInfo.isEligibleForInternationalProductListing)

        writer.name("isEtsyUser")
        nullableIntAdapter.toJson(writer, accountInfo.isEtsyUser)

        writer.name("logoFile")
        nullableStringAdapter.toJson(writer, accountInfo.logoFile)

        writer.name("pathList")
        // pathList is written as a nested object through the PathList adapter.
        nullablePathListAdapter.toJson(writer, accountInfo.pathList)

        writer.name("shopPictureUrlMobile")
        nullableStringAdapter.toJson(writer, accountInfo.shopPictureUrlMobile)

        writer.name("shopPictureUrlNotebook")
        nullableStringAdapter.toJson(writer, accountInfo.shopPictureUrlNotebook)

        writer.name("shopPictureUrlMobileAndroid")
        nullableStringAdapter.toJson(writer, accountInfo.shopPictureUrlMobileAndroid)

        writer.name("status")
        nullableStringAdapter.toJson(writer, accountInfo.status)

        writer.name("userName")
        nullableStringAdapter.toJson(writer, accountInfo.userName)

        writer.name("variationList")
        nullableListOfVariationAdapter.toJson(writer, accountInfo.variationList)

        writer.name("products_link_for_buyer_app")
        // The snake_case key names are written exactly as they were read, so the output keeps the
        // server's spelling.
        nullableIntAdapter.toJson(writer, accountInfo.products_link_for_buyer_app)

        writer.name("download_products_app")
        nullableIntAdapter.toJson(writer, accountInfo.download_products_app)

        writer.name("multiple_cargo_app")
        nullableIntAdapter.toJson(writer, accountInfo.multiple_cargo_app)

        writer.name("unReadNotificationCnt")
        nullableIntAdapter.toJson(writer, accountInfo.unReadNotificationCnt)

        writer.name("consumeOption")
        nullableIntAdapter.toJson(writer, accountInfo.consumeOption)

        writer.name("activeAppList")
        nullableListOfAppItemAdapter.toJson(writer, accountInfo.activeAppList)

        writer.name("chartCargoPolicy")
        nullableIntAdapter.toJson(writer, accountInfo.chartCargoPolicy)

        writer.name("memberType")
        nullableIntAdapter.toJson(writer, accountInfo.memberType)

        writer.name("vatRate")
        nullableStringAdapter.toJson(writer, accountInfo.vatRate)

        writer.name("rootUrl")
        nullableStringAdapter.toJson(writer, accountInfo.rootUrl)

        writer.name("lastOrderDate")
        // lastOrderDate is written as a JSON number through the Long adapter.
        nullableLongAdapter.toJson(writer, accountInfo.lastOrderDate)

        writer.name("orderCount")
        nullableIntAdapter.toJson(writer, accountInfo.orderCount)

        // This closes the object opened by beginObject above. The two calls must stay paired, or
        // the writer rejects later output.
        writer.endObject()
    }

    /**
     * 33 is the exact length of GeneratedJsonAdapter(AccountInfo): 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("AccountInfo")
        append(')')
    }
}
