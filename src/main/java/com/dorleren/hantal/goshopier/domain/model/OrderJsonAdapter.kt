/*
 * Converts between JSON objects and Order values for Moshi, reading 66 known member names into
 * locals and writing the same names back out. fromJson matches each name by its index in options
 * and reads the value with one of six shared element adapters built from the Moshi instance. It
 * then clears that name's bit in one of three masks. When every name was seen it calls the Order
 * constructor directly; otherwise it reaches Order's defaulting constructor by reflection, caches
 * it in constructorRef, and passes the masks so absent members take their declared defaults.
 * toJson walks the same names in the same order, mapping JSON productCnt to the property
 * productCount in both directions.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The only state that changes after construction is constructorRef, so one instance can serve any
 * number of reads and writes; the moshi argument is used only while the element adapters are
 * resolved.
 */
class OrderJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<Order>() {
	/**
	 * The index of each name here is its case number in fromJson and decides which mask bit it
	 * clears: index i below 32 maps to bit i of mask0, 32 to 63 map to bit i-32 of mask1, and 64
	 * and 65 map to bits 0 and 1 of mask2. Inserting or reordering a name shifts every later case
	 * and bit, and the when branches and constructor parameter order must change with it. Example:
	 * "orderItemList" is index 26, so it clears 0x04000000 in mask0.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("actionList", "appData", "cargoCodeAllreadyGenerated",
	        "cargoCompany", "cargoCode", "cargoType", "count", "couponCode", "couponPrice", "couponUsed", "currency",
	        "customerAddress", "customerCity", "customerCountry", "customerEmail", "customerName", "customerNote",
	        "customerPhone", "customerPostCode", "customerState", "customerSurname", "datetime", "installmentCount",
	        "installmentExtraFee", "orderCount", "orderID", "orderItemList", "orderState", "productName", "tagList",
	        "textCouponPrice", "textInstallmentExtraFee", "textTotalPrice", "thumbUrl", "thumbUrlV2", "totalPrice",
	        "refundStatus", "refundValue", "textRefundValue", "optionName", "variationName", "productCnt",
	        "shippingFee", "textShippingFee", "claimStatus", "discountPrice", "textDiscountPrice",
	        "contractedCargoCompany", "textCustomerPhone", "cargoStatusText", "shippingInfo", "cargoDate",
	        "cargoTrackingNumber", "contractedCargoCompanyFirst", "trackingURL", "cargoDateSecondary",
	        "cargoTrackingNumberSecondary", "contractedCargoCompanySecondary", "trackingURLSecondary",
	        "cargoDateRefund", "cargoTrackingNumberRefund", "contractedCargoCompanyRefund", "trackingURLRefund",
	        "cargoShippingType", "isBasketDigital", "isDelayed")

	/**
	 * Shared by actionList and tagList; the trailing name passed to moshi.adapter is just the
	 * first member resolved with it, and the same adapter reads and writes every List<Int> member.
	 */
	private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
		moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
		        emptySet(), "actionList")

	/**
	 * Each element is handed to whatever adapter Moshi supplies for AppData; this class never
	 * inspects the list contents.
	 */
	private val nullableListOfAppDataAdapter: JsonAdapter<List<AppData>?> =
		moshi.adapter(Types.newParameterizedType(List::class.java, AppData::class.java),
		        emptySet(), "appData")

	/**
	 * A single instance decodes and encodes every Int? member read here, from
	 * cargoCodeAllreadyGenerated through isDelayed, whatever name was passed when it was created.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
	        emptySet(), "cargoCodeAllreadyGenerated")

	/**
	 * Likewise shared by all String? members; "cargoCode" is simply the first of them passed at
	 * creation.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
	        emptySet(), "cargoCode")

	/**
	 * Used for couponPrice, totalPrice, refundValue and discountPrice, the only Double members in
	 * the list.
	 */
	private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
	        emptySet(), "couponPrice")

	/**
	 * Conversion of each OrderItemListItem is left to the adapter Moshi supplies for that type.
	 */
	private val nullableListOfOrderItemListItemAdapter: JsonAdapter<List<OrderItemListItem>?> =
		moshi.adapter(Types.newParameterizedType(List::class.java,
		        OrderItemListItem::class.java), emptySet(), "orderItemList")

	/**
	 * Caches Order's defaulting constructor after its first reflective lookup, so later objects
	 * with missing names skip getDeclaredConstructor. Volatile makes a stored reference visible to
	 * other threads; two threads racing here may both look it up, but they store the same
	 * constructor, so no lock is used.
	 */
	@Volatile
	private var constructorRef: Constructor<Order>? = null

	/**
	 * Capacity 27 equals the length of the appended text, so the builder never has to grow.
	 */
	override fun toString(): String = StringBuilder(27).append("GeneratedJsonAdapter(Order)").toString()

	/**
	 * Consumes exactly one JSON object from reader and builds one Order from it; reader exceptions
	 * for malformed input are not caught here and reach the caller.
	 */
	override fun fromJson(reader: JsonReader): Order {
		// Every local starts null, so a name that never appears leaves null here. Whether Order
		// then keeps that null or its declared default is decided by the masks, not by these
		// values.
		var actionList: List<Int>? = null
		var appData: List<AppData>? = null
		var cargoCodeAllreadyGenerated: Int? = null
		var cargoCompany: Int? = null
		var cargoCode: String? = null
		var cargoType: Int? = null
		var count: Int? = null
		var couponCode: String? = null
		var couponPrice: Double? = null
		var couponUsed: Int? = null
		var currency: Int? = null
		var customerAddress: String? = null
		var customerCity: String? = null
		var customerCountry: String? = null
		var customerEmail: String? = null
		var customerName: String? = null
		var customerNote: String? = null
		var customerPhone: String? = null
		var customerPostCode: String? = null
		var customerState: String? = null
		var customerSurname: String? = null
		var datetime: Int? = null
		var installmentCount: Int? = null
		var installmentExtraFee: Int? = null
		var orderCount: Int? = null
		var orderID: String? = null
		var orderItemList: List<OrderItemListItem>? = null
		var orderState: Int? = null
		var productName: String? = null
		var tagList: List<Int>? = null
		var textCouponPrice: String? = null
		var textInstallmentExtraFee: String? = null
		var textTotalPrice: String? = null
		var thumbUrl: String? = null
		var thumbUrlV2: String? = null
		var totalPrice: Double? = null
		var refundStatus: Int? = null
		var refundValue: Double? = null
		var textRefundValue: String? = null
		var optionName: String? = null
		var variationName: String? = null
		var productCnt: Int? = null
		var shippingFee: String? = null
		var textShippingFee: String? = null
		var claimStatus: Int? = null
		var discountPrice: Double? = null
		var textDiscountPrice: String? = null
		var contractedCargoCompany: String? = null
		var textCustomerPhone: String? = null
		var cargoStatusText: String? = null
		var shippingInfo: String? = null
		var cargoDate: Int? = null
		var cargoTrackingNumber: String? = null
		var contractedCargoCompanyFirst: String? = null
		var trackingURL: String? = null
		var cargoDateSecondary: Int? = null
		var cargoTrackingNumberSecondary: String? = null
		var contractedCargoCompanySecondary: String? = null
		var trackingURLSecondary: String? = null
		var cargoDateRefund: Int? = null
		var cargoTrackingNumberRefund: String? = null
		var contractedCargoCompanyRefund: String? = null
		var trackingURLRefund: String? = null
		var cargoShippingType: Int? = null
		var isBasketDigital: Int? = null
		var isDelayed: Int? = null
		// All bits start set, meaning "not seen". Each recognised name clears its bit, and a bit
		// still set at the end tells Order's defaulting constructor to use the declared default
		// for that parameter. mask2 covers parameters from index 64 on, including five that no
		// JSON name feeds.
		var mask0 = -1
		var mask1 = -1
		var mask2 = -1
		// beginObject throws if the next token is not an object, so arrays or scalars never reach
		// the loop.
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName compares the next name against the prepared options and returns its
			// index, or -1 when the name is not in the list.
			when (reader.selectName(this.options)) {
				-1 -> {
					// For an unknown member both the name and its value must be consumed; skipping
					// only the name would leave the value to be read as if it were the next name.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// A JSON null still counts as present: the bit below is cleared and null is
					// passed on, so it overrides any non-null default Order declares for
					// actionList.
					actionList = this.nullableListOfIntAdapter.fromJson(reader)
					// 1.inv() is all ones except bit 0, so the and clears only this member's bit.
					// A repeated name overwrites the local and clears the same bit again, so the
					// last value wins.
					mask0 = mask0 and 1.inv()
				}
				1 -> {
					appData = this.nullableListOfAppDataAdapter.fromJson(reader)
					mask0 = mask0 and 2.inv()
				}
				2 -> {
					// cargoCodeAllreadyGenerated, cargoCompany, cargoType and every other Int?
					// member go through the one nullableIntAdapter, so changing how that adapter
					// is built changes all of them at once.
					cargoCodeAllreadyGenerated = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 4.inv()
				}
				3 -> {
					cargoCompany = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 8.inv()
				}
				4 -> {
					cargoCode = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x10.inv()
				}
				5 -> {
					cargoType = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x20.inv()
				}
				6 -> {
					count = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x40.inv()
				}
				7 -> {
					couponCode = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x80.inv()
				}
				8 -> {
					couponPrice = this.nullableDoubleAdapter.fromJson(reader)
					mask0 = mask0 and 0x100.inv()
				}
				9 -> {
					couponUsed = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x200.inv()
				}
				10 -> {
					currency = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x400.inv()
				}
				11 -> {
					customerAddress = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x800.inv()
				}
				12 -> {
					customerCity = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x1000.inv()
				}
				13 -> {
					customerCountry = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x2000.inv()
				}
				14 -> {
					customerEmail = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x4000.inv()
				}
				15 -> {
					customerName = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x8000.inv()
				}
				16 -> {
					customerNote = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x10000.inv()
				}
				17 -> {
					customerPhone = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x20000.inv()
				}
				18 -> {
					customerPostCode = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x40000.inv()
				}
				19 -> {
					customerState = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x80000.inv()
				}
				20 -> {
					customerSurname = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x100000.inv()
				}
				21 -> {
					datetime = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x200000.inv()
				}
				22 -> {
					installmentCount = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x400000.inv()
				}
				23 -> {
					installmentExtraFee = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x800000.inv()
				}
				24 -> {
					orderCount = this.nullableIntAdapter.fromJson(reader)
					// Hex literals above Int.MAX_VALUE are Long in Kotlin, so toInt() keeps the
					// low 32 bits; 0xfeffffff is the same value as 0x1000000.inv() and clears bit
					// 24 for index 24.
					mask0 = mask0 and 0xfeffffff.toInt()
				}
				25 -> {
					orderID = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfdffffff.toInt()
				}
				26 -> {
					// Items are parsed as the list is read, so an exception inside any one
					// OrderItemListItem aborts the whole Order rather than just that item.
					orderItemList = this.nullableListOfOrderItemListItemAdapter.fromJson(reader)
					mask0 = mask0 and 0xfbffffff.toInt()
				}
				27 -> {
					orderState = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xf7ffffff.toInt()
				}
				28 -> {
					productName = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xefffffff.toInt()
				}
				29 -> {
					tagList = this.nullableListOfIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xdfffffff.toInt()
				}
				30 -> {
					textCouponPrice = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xbfffffff.toInt()
				}
				31 -> {
					textInstallmentExtraFee = this.nullableStringAdapter.fromJson(reader)
					// 0x7fffffff already fits in an Int and has only bit 31 clear, so it clears
					// the top bit of mask0 for index 31 without a conversion.
					mask0 = mask0 and 0x7fffffff
				}
				32 -> {
					textTotalPrice = this.nullableStringAdapter.fromJson(reader)
					// From index 32 on, bit numbering restarts at 0 in mask1, which covers the
					// second block of 32 constructor parameters.
					mask1 = mask1 and 1.inv()
				}
				33 -> {
					thumbUrl = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 2.inv()
				}
				34 -> {
					thumbUrlV2 = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 4.inv()
				}
				35 -> {
					totalPrice = this.nullableDoubleAdapter.fromJson(reader)
					mask1 = mask1 and 8.inv()
				}
				36 -> {
					refundStatus = this.nullableIntAdapter.fromJson(reader)
					mask1 = mask1 and 0x10.inv()
				}
				37 -> {
					refundValue = this.nullableDoubleAdapter.fromJson(reader)
					mask1 = mask1 and 0x20.inv()
				}
				38 -> {
					textRefundValue = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x40.inv()
				}
				39 -> {
					optionName = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x80.inv()
				}
				40 -> {
					variationName = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x100.inv()
				}
				41 -> {
					// The JSON name productCnt lands in the local productCnt, which is later
					// passed as Order's productCount.
					productCnt = this.nullableIntAdapter.fromJson(reader)
					mask1 = mask1 and 0x200.inv()
				}
				42 -> {
					shippingFee = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x400.inv()
				}
				43 -> {
					textShippingFee = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x800.inv()
				}
				44 -> {
					claimStatus = this.nullableIntAdapter.fromJson(reader)
					mask1 = mask1 and 0x1000.inv()
				}
				45 -> {
					discountPrice = this.nullableDoubleAdapter.fromJson(reader)
					mask1 = mask1 and 0x2000.inv()
				}
				46 -> {
					textDiscountPrice = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x4000.inv()
				}
				47 -> {
					contractedCargoCompany = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x8000.inv()
				}
				48 -> {
					textCustomerPhone = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x10000.inv()
				}
				49 -> {
					cargoStatusText = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x20000.inv()
				}
				50 -> {
					shippingInfo = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x40000.inv()
				}
				51 -> {
					cargoDate = this.nullableIntAdapter.fromJson(reader)
					mask1 = mask1 and 0x80000.inv()
				}
				52 -> {
					cargoTrackingNumber = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x100000.inv()
				}
				53 -> {
					contractedCargoCompanyFirst = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x200000.inv()
				}
				54 -> {
					trackingURL = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0x400000.inv()
				}
				55 -> {
					cargoDateSecondary = this.nullableIntAdapter.fromJson(reader)
					mask1 = mask1 and 0x800000.inv()
				}
				56 -> {
					cargoTrackingNumberSecondary = this.nullableStringAdapter.fromJson(reader)
					// Index 56 is bit 24 of mask1, so it uses the same 0xfeffffff value that index
					// 24 uses in mask0.
					mask1 = mask1 and 0xfeffffff.toInt()
				}
				57 -> {
					contractedCargoCompanySecondary = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0xfdffffff.toInt()
				}
				58 -> {
					trackingURLSecondary = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0xfbffffff.toInt()
				}
				59 -> {
					cargoDateRefund = this.nullableIntAdapter.fromJson(reader)
					mask1 = mask1 and 0xf7ffffff.toInt()
				}
				60 -> {
					cargoTrackingNumberRefund = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0xefffffff.toInt()
				}
				61 -> {
					contractedCargoCompanyRefund = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0xdfffffff.toInt()
				}
				62 -> {
					trackingURLRefund = this.nullableStringAdapter.fromJson(reader)
					mask1 = mask1 and 0xbfffffff.toInt()
				}
				63 -> {
					cargoShippingType = this.nullableIntAdapter.fromJson(reader)
					// Index 63 clears bit 31, the last bit of mask1; any later name must use
					// mask2.
					mask1 = mask1 and 0x7fffffff
				}
				64 -> {
					isBasketDigital = this.nullableIntAdapter.fromJson(reader)
					// mask2 holds indexes 64 and 65 only; nothing in this loop clears its bits 2
					// and up.
					mask2 = mask2 and 1.inv()
				}
				65 -> {
					// isDelayed is the last name in options; after this case no branch touches
					// mask2 again.
					isDelayed = this.nullableIntAdapter.fromJson(reader)
					mask2 = mask2 and 2.inv()
				}
			}
		}
		// The loop stops only once hasNext is false, so endObject consumes the closing brace and
		// checks that the object really ends here.
		reader.endObject()
		// mask2 == -4 means only bits 0 and 1 are clear (-1 and ~1 and ~2 is binary ...11111100),
		// so isBasketDigital and isDelayed were both seen; together with mask0 and mask1 at 0, all
		// 66 names appeared. Example: an object lacking only "isDelayed" ends with mask2 = -2 and
		// takes the reflective path, where bit 1 gives isDelayed its default.
		return if (mask0 == 0 && mask1 == 0 && mask2 == -4) {
			// All read values are passed by name; the five constructor parameters that no JSON
			// name feeds are left out, so Kotlin fills them with their declared defaults.
			Order(
				actionList = actionList,
				appData = appData,
				cargoCodeAllreadyGenerated = cargoCodeAllreadyGenerated,
				cargoCompany = cargoCompany,
				cargoCode = cargoCode,
				cargoType = cargoType,
				count = count,
				couponCode = couponCode,
				couponPrice = couponPrice,
				couponUsed = couponUsed,
				currency = currency,
				customerAddress = customerAddress,
				customerCity = customerCity,
				customerCountry = customerCountry,
				customerEmail = customerEmail,
				customerName = customerName,
				customerNote = customerNote,
				customerPhone = customerPhone,
				customerPostCode = customerPostCode,
				customerState = customerState,
				customerSurname = customerSurname,
				datetime = datetime,
				installmentCount = installmentCount,
				installmentExtraFee = installmentExtraFee,
				orderCount = orderCount,
				orderID = orderID,
				orderItemList = orderItemList,
				orderState = orderState,
				productName = productName,
				tagList = tagList,
				textCouponPrice = textCouponPrice,
				textInstallmentExtraFee = textInstallmentExtraFee,
				textTotalPrice = textTotalPrice,
				thumbUrl = thumbUrl,
				thumbUrlV2 = thumbUrlV2,
				totalPrice = totalPrice,
				refundStatus = refundStatus,
				refundValue = refundValue,
				textRefundValue = textRefundValue,
				optionName = optionName,
				variationName = variationName,
				productCount = productCnt,
				shippingFee = shippingFee,
				textShippingFee = textShippingFee,
				claimStatus = claimStatus,
				discountPrice = discountPrice,
				textDiscountPrice = textDiscountPrice,
				contractedCargoCompany = contractedCargoCompany,
				textCustomerPhone = textCustomerPhone,
				cargoStatusText = cargoStatusText,
				shippingInfo = shippingInfo,
				cargoDate = cargoDate,
				cargoTrackingNumber = cargoTrackingNumber,
				contractedCargoCompanyFirst = contractedCargoCompanyFirst,
				trackingURL = trackingURL,
				cargoDateSecondary = cargoDateSecondary,
				cargoTrackingNumberSecondary = cargoTrackingNumberSecondary,
				contractedCargoCompanySecondary = contractedCargoCompanySecondary,
				trackingURLSecondary = trackingURLSecondary,
				cargoDateRefund = cargoDateRefund,
				cargoTrackingNumberRefund = cargoTrackingNumberRefund,
				contractedCargoCompanyRefund = contractedCargoCompanyRefund,
				trackingURLRefund = trackingURLRefund,
				cargoShippingType = cargoShippingType,
				isBasketDigital = isBasketDigital,
				isDelayed = isDelayed,
				)
		} else {
			// Reached when any name was missing; the defaulting constructor is synthetic and
			// cannot be called from Kotlin source, so it is found by reflection and reused through
			// constructorRef.
			val current = this.constructorRef
			if (current == null) {
				// These types must list Order's constructor parameters in declaration order,
				// followed by three primitive int masks and DefaultConstructorMarker. Any change
				// to Order's constructor that this list does not mirror makes the lookup throw
				// NoSuchMethodException, and only objects with missing names reach it.
				val createdCtor = Order::class.java.getDeclaredConstructor(
					List::class.java, List::class.java, Int::class.javaObjectType,
					Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
					Int::class.javaObjectType, String::class.java, Double::class.javaObjectType,
					Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
					String::class.java, String::class.java, String::class.java,
					String::class.java, String::class.java, String::class.java,
					String::class.java, String::class.java, String::class.java,
					Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
					Int::class.javaObjectType, String::class.java, List::class.java,
					Int::class.javaObjectType, String::class.java, List::class.java,
					String::class.java, String::class.java, String::class.java,
					String::class.java, String::class.java, Double::class.javaObjectType,
					Int::class.javaObjectType, Double::class.javaObjectType,
					String::class.java, String::class.java, String::class.java,
					Int::class.javaObjectType, String::class.java, String::class.java,
					Int::class.javaObjectType, Double::class.javaObjectType, String::class.java,
					String::class.java, String::class.java, String::class.java,
					String::class.java, Int::class.javaObjectType, String::class.java,
					String::class.java, String::class.java, Int::class.javaObjectType,
					String::class.java, String::class.java, String::class.java,
					Int::class.javaObjectType, String::class.java, String::class.java,
					String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
					Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, CargoCompany::class.java,
					String::class.java, Boolean::class.javaPrimitiveType,
					Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
					Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
				).also {
					// The constructor is stored only after a successful lookup; if
					// getDeclaredConstructor throws, constructorRef stays null and the next
					// incomplete object tries again.
					this.constructorRef = it
				}
				createdCtor
			} else {
				// The chosen constructor receives the 66 read values in options order, then false,
				// false, null, null and false for the five parameters without JSON names. Bits 2
				// to 6 of mask2 are never cleared, so those five always take Order's declared
				// defaults. The three masks follow, and the final null fills the
				// DefaultConstructorMarker slot.
				current
			}.newInstance(
				actionList,
				appData,
				cargoCodeAllreadyGenerated,
				cargoCompany,
				cargoCode,
				cargoType,
				count,
				couponCode,
				couponPrice,
				couponUsed,
				currency,
				customerAddress,
				customerCity,
				customerCountry,
				customerEmail,
				customerName,
				customerNote,
				customerPhone,
				customerPostCode,
				customerState,
				customerSurname,
				datetime,
				installmentCount,
				installmentExtraFee,
				orderCount,
				orderID,
				orderItemList,
				orderState,
				productName,
				tagList,
				textCouponPrice,
				textInstallmentExtraFee,
				textTotalPrice,
				thumbUrl,
				thumbUrlV2,
				totalPrice,
				refundStatus,
				refundValue,
				textRefundValue,
				optionName,
				variationName,
				productCnt,
				shippingFee,
				textShippingFee,
				claimStatus,
				discountPrice,
				textDiscountPrice,
				contractedCargoCompany,
				textCustomerPhone,
				cargoStatusText,
				shippingInfo,
				cargoDate,
				cargoTrackingNumber,
				contractedCargoCompanyFirst,
				trackingURL,
				cargoDateSecondary,
				cargoTrackingNumberSecondary,
				contractedCargoCompanySecondary,
				trackingURLSecondary,
				cargoDateRefund,
				cargoTrackingNumberRefund,
				contractedCargoCompanyRefund,
				trackingURLRefund,
				cargoShippingType,
				isBasketDigital,
				isDelayed,
				false,
				false,
				null,
				null,
				false,
				mask0,
				mask1,
				mask2,
				null,
			)
		}
	}

	/**
	 * Writes one JSON object with all 66 names in options order, each through the same shared
	 * adapter that reads it; whether members holding null appear in the output depends on the
	 * writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: Order?) {
		// A null Order raises NullPointerException instead of being written as JSON null; callers
		// that need null must wrap this adapter with nullSafe().
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			return
		}
		// Each writer.name call is followed by exactly one value write, because JsonWriter rejects
		// a second name while it still expects a value.
		writer.beginObject()
		writer.name("actionList")
		this.nullableListOfIntAdapter.toJson(writer, value_.actionList)
		writer.name("appData")
		this.nullableListOfAppDataAdapter.toJson(writer, value_.appData)
		writer.name("cargoCodeAllreadyGenerated")
		this.nullableIntAdapter.toJson(writer, value_.cargoCodeAllreadyGenerated)
		writer.name("cargoCompany")
		this.nullableIntAdapter.toJson(writer, value_.cargoCompany)
		writer.name("cargoCode")
		this.nullableStringAdapter.toJson(writer, value_.cargoCode)
		writer.name("cargoType")
		this.nullableIntAdapter.toJson(writer, value_.cargoType)
		writer.name("count")
		this.nullableIntAdapter.toJson(writer, value_.count)
		writer.name("couponCode")
		this.nullableStringAdapter.toJson(writer, value_.couponCode)
		writer.name("couponPrice")
		this.nullableDoubleAdapter.toJson(writer, value_.couponPrice)
		writer.name("couponUsed")
		this.nullableIntAdapter.toJson(writer, value_.couponUsed)
		writer.name("currency")
		this.nullableIntAdapter.toJson(writer, value_.currency)
		writer.name("customerAddress")
		this.nullableStringAdapter.toJson(writer, value_.customerAddress)
		writer.name("customerCity")
		this.nullableStringAdapter.toJson(writer, value_.customerCity)
		writer.name("customerCountry")
		this.nullableStringAdapter.toJson(writer, value_.customerCountry)
		writer.name("customerEmail")
		this.nullableStringAdapter.toJson(writer, value_.customerEmail)
		writer.name("customerName")
		this.nullableStringAdapter.toJson(writer, value_.customerName)
		writer.name("customerNote")
		this.nullableStringAdapter.toJson(writer, value_.customerNote)
		writer.name("customerPhone")
		this.nullableStringAdapter.toJson(writer, value_.customerPhone)
		writer.name("customerPostCode")
		this.nullableStringAdapter.toJson(writer, value_.customerPostCode)
		writer.name("customerState")
		this.nullableStringAdapter.toJson(writer, value_.customerState)
		writer.name("customerSurname")
		this.nullableStringAdapter.toJson(writer, value_.customerSurname)
		writer.name("datetime")
		this.nullableIntAdapter.toJson(writer, value_.datetime)
		writer.name("installmentCount")
		this.nullableIntAdapter.toJson(writer, value_.installmentCount)
		writer.name("installmentExtraFee")
		this.nullableIntAdapter.toJson(writer, value_.installmentExtraFee)
		writer.name("orderCount")
		this.nullableIntAdapter.toJson(writer, value_.orderCount)
		writer.name("orderID")
		this.nullableStringAdapter.toJson(writer, value_.orderID)
		writer.name("orderItemList")
		this.nullableListOfOrderItemListItemAdapter.toJson(writer, value_.orderItemList)
		writer.name("orderState")
		this.nullableIntAdapter.toJson(writer, value_.orderState)
		writer.name("productName")
		this.nullableStringAdapter.toJson(writer, value_.productName)
		writer.name("tagList")
		this.nullableListOfIntAdapter.toJson(writer, value_.tagList)
		writer.name("textCouponPrice")
		this.nullableStringAdapter.toJson(writer, value_.textCouponPrice)
		writer.name("textInstallmentExtraFee")
		this.nullableStringAdapter.toJson(writer, value_.textInstallmentExtraFee)
		writer.name("textTotalPrice")
		this.nullableStringAdapter.toJson(writer, value_.textTotalPrice)
		writer.name("thumbUrl")
		this.nullableStringAdapter.toJson(writer, value_.thumbUrl)
		writer.name("thumbUrlV2")
		this.nullableStringAdapter.toJson(writer, value_.thumbUrlV2)
		writer.name("totalPrice")
		this.nullableDoubleAdapter.toJson(writer, value_.totalPrice)
		writer.name("refundStatus")
		this.nullableIntAdapter.toJson(writer, value_.refundStatus)
		writer.name("refundValue")
		this.nullableDoubleAdapter.toJson(writer, value_.refundValue)
		writer.name("textRefundValue")
		this.nullableStringAdapter.toJson(writer, value_.textRefundValue)
		writer.name("optionName")
		this.nullableStringAdapter.toJson(writer, value_.optionName)
		writer.name("variationName")
		this.nullableStringAdapter.toJson(writer, value_.variationName)
		// The property productCount is written under the JSON name productCnt, the same name
		// fromJson reads, so a written Order reads back into the same field.
		writer.name("productCnt")
		this.nullableIntAdapter.toJson(writer, value_.productCount)
		writer.name("shippingFee")
		this.nullableStringAdapter.toJson(writer, value_.shippingFee)
		writer.name("textShippingFee")
		this.nullableStringAdapter.toJson(writer, value_.textShippingFee)
		writer.name("claimStatus")
		this.nullableIntAdapter.toJson(writer, value_.claimStatus)
		writer.name("discountPrice")
		this.nullableDoubleAdapter.toJson(writer, value_.discountPrice)
		writer.name("textDiscountPrice")
		this.nullableStringAdapter.toJson(writer, value_.textDiscountPrice)
		writer.name("contractedCargoCompany")
		this.nullableStringAdapter.toJson(writer, value_.contractedCargoCompany)
		writer.name("textCustomerPhone")
		this.nullableStringAdapter.toJson(writer, value_.textCustomerPhone)
		writer.name("cargoStatusText")
		this.nullableStringAdapter.toJson(writer, value_.cargoStatusText)
		writer.name("shippingInfo")
		this.nullableStringAdapter.toJson(writer, value_.shippingInfo)
		writer.name("cargoDate")
		this.nullableIntAdapter.toJson(writer, value_.cargoDate)
		writer.name("cargoTrackingNumber")
		this.nullableStringAdapter.toJson(writer, value_.cargoTrackingNumber)
		writer.name("contractedCargoCompanyFirst")
		this.nullableStringAdapter.toJson(writer, value_.contractedCargoCompanyFirst)
		writer.name("trackingURL")
		this.nullableStringAdapter.toJson(writer, value_.trackingURL)
		writer.name("cargoDateSecondary")
		this.nullableIntAdapter.toJson(writer, value_.cargoDateSecondary)
		writer.name("cargoTrackingNumberSecondary")
		this.nullableStringAdapter.toJson(writer, value_.cargoTrackingNumberSecondary)
		writer.name("contractedCargoCompanySecondary")
		this.nullableStringAdapter.toJson(writer, value_.contractedCargoCompanySecondary)
		writer.name("trackingURLSecondary")
		this.nullableStringAdapter.toJson(writer, value_.trackingURLSecondary)
		writer.name("cargoDateRefund")
		this.nullableIntAdapter.toJson(writer, value_.cargoDateRefund)
		writer.name("cargoTrackingNumberRefund")
		this.nullableStringAdapter.toJson(writer, value_.cargoTrackingNumberRefund)
		writer.name("contractedCargoCompanyRefund")
		this.nullableStringAdapter.toJson(writer, value_.contractedCargoCompanyRefund)
		writer.name("trackingURLRefund")
		this.nullableStringAdapter.toJson(writer, value_.trackingURLRefund)
		writer.name("cargoShippingType")
		this.nullableIntAdapter.toJson(writer, value_.cargoShippingType)
		writer.name("isBasketDigital")
		this.nullableIntAdapter.toJson(writer, value_.isBasketDigital)
		writer.name("isDelayed")
		this.nullableIntAdapter.toJson(writer, value_.isDelayed)
		// Nothing is written for the five constructor parameters that have no JSON name, so after
		// a round trip through this adapter they come from Order's declared defaults.
		writer.endObject()
	}
}
