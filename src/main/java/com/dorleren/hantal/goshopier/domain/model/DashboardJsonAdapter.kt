/*
 * Maps a 21-key JSON object to Dashboard and back. fromJson walks the object once and matches each
 * key by its index in options. It decodes the value with one of seven nested adapters built from
 * the Moshi instance and clears that key's bit in an Int mask. A fully populated object goes
 * straight to the primary constructor. Any gap sends the values and the mask to a cached,
 * reflectively found default-arguments constructor, which substitutes defaults for the unset bits.
 * toJson emits all 21 keys in options order, reusing the same nested adapters.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("DEPRECATION")
class DashboardJsonAdapter(
    moshi: Moshi
): JsonAdapter<Dashboard>() {

    @Volatile
    private var constructorRef: Constructor<Dashboard>? = null

    /**
     * Index i in this list is the branch number in fromJson and the bit 1 shl i in the mask:
     * "errorCode" is 0 with bit 0x1, and "rateUs" is 20 with bit 0x100000. Reordering or inserting
     * a name shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "userid", "hintLink", "errorText", "reminderList", "hintId", "bottomSheet", "textAwatingTransfer", "lastOrders", "openOrderBalance", "balance", "appList", "greetingMessage", "hintBody", "textopenOrderBalance", "textBalance", "awatingTransfer", "dashboardType", "inAppBrowser", "status", "rateUs")

    /**
     * Serves errorCode, hintId, dashboardType and rateUs.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    /**
     * Serves all ten string properties, from userid through status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userid")

    /**
     * The declared List<Int?> type lets entries be null as well as the list itself.
     */
    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "reminderList")

    /**
     * Built from a parameterized List type, so each element is decoded as a LastOrdersItem.
     */
    private val nullableListOfNullableLastOrdersItemAdapter: JsonAdapter<List<LastOrdersItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, LastOrdersItem::class.java), emptySet(), "lastOrders")

    /**
     * Serves openOrderBalance, balance and awatingTransfer.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "openOrderBalance")

    /**
     * Like the lastOrders adapter, built from a parameterized List type, so each element is
     * decoded as an AppListItem.
     */
    private val nullableListOfNullableAppListItemAdapter: JsonAdapter<List<AppListItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AppListItem::class.java), emptySet(), "appList")

    private val nullableInAppBrowserAdapter: JsonAdapter<InAppBrowser?> = moshi.adapter(InAppBrowser::class.java, emptySet(), "inAppBrowser")

    override fun toString(): String {
        // 31 is the exact length: 21 characters of "GeneratedJsonAdapter(", 9 of "Dashboard" and 1
        // for ")".
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("Dashboard")
            append(")")
        }
    }

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and an explicit
     * null still clears the bit, so the property becomes null rather than taking its default.
     */
    override fun fromJson(reader: JsonReader): Dashboard {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        var errorCode: Int? = null
        var userid: String? = null
        var hintLink: String? = null
        var errorText: String? = null
        var reminderList: List<Int?>? = null
        var hintId: Int? = null
        var bottomSheet: String? = null
        var textAwatingTransfer: String? = null
        var lastOrders: List<LastOrdersItem?>? = null
        var openOrderBalance: Double? = null
        var balance: Double? = null
        var appList: List<AppListItem?>? = null
        var greetingMessage: String? = null
        var hintBody: String? = null
        var textopenOrderBalance: String? = null
        var textBalance: String? = null
        var awatingTransfer: Double? = null
        var dashboardType: Int? = null
        var inAppBrowser: InAppBrowser? = null
        var status: String? = null
        var rateUs: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options yield -1; skipName and skipValue discard the key and its
                    // whole value, nested arrays or objects included, so the next hasNext sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    userid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    hintLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    errorText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    reminderList = nullableListOfNullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    hintId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    bottomSheet = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    textAwatingTransfer = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    lastOrders = nullableListOfNullableLastOrdersItemAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    openOrderBalance = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    balance = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    appList = nullableListOfNullableAppListItemAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    greetingMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    hintBody = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    textopenOrderBalance = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    textBalance = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    awatingTransfer = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    dashboardType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    inAppBrowser = nullableInAppBrowserAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    rateUs = nullableIntAdapter.fromJson(reader)
                    // rateUs has index 20, the highest, so 0x100000 = 1 shl 20 is the top bit the
                    // mask can lose; bits 21 to 31 stay set throughout.
                    mask = mask and 0x100000.inv()
                }
            }
        }
        // hasNext turns false only at the closing brace, which endObject then consumes.
        reader.endObject()
        // -2097152 is -1 with the 21 low bits 0x1FFFFF cleared, meaning every key appeared, even
        // if some values were null. A response lacking only rateUs leaves the mask at -2097152 +
        // 0x100000 = -1048576 and takes the reflective path.
        if (mask == -2097152) {
            return Dashboard(
                errorCode = errorCode,
                userid = userid,
                hintLink = hintLink,
                errorText = errorText,
                reminderList = reminderList,
                hintId = hintId,
                bottomSheet = bottomSheet,
                textAwatingTransfer = textAwatingTransfer,
                lastOrders = lastOrders,
                openOrderBalance = openOrderBalance,
                balance = balance,
                appList = appList,
                greetingMessage = greetingMessage,
                hintBody = hintBody,
                textopenOrderBalance = textopenOrderBalance,
                textBalance = textBalance,
                awatingTransfer = awatingTransfer,
                dashboardType = dashboardType,
                inAppBrowser = inAppBrowser,
                status = status,
                rateUs = rateUs
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<Dashboard> = this.constructorRef
            ?: Dashboard::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                List::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                InAppBrowser::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // On the first call constructorRef is null, so the lookup runs and its result is kept for
        // later calls. Arguments follow the parameter types given to getDeclaredConstructor: first
        // the 21 properties, then the mask, whose set bits mark the properties that take defaults,
        // then null for the DefaultConstructorMarker. All 21 bits fit in one Int, so a single mask
        // parameter suffices, and the list parameters are looked up by the erased List class.
        return localConstructor.newInstance(
            errorCode,
            userid,
            hintLink,
            errorText,
            reminderList,
            hintId,
            bottomSheet,
            textAwatingTransfer,
            lastOrders,
            openOrderBalance,
            balance,
            appList,
            greetingMessage,
            hintBody,
            textopenOrderBalance,
            textBalance,
            awatingTransfer,
            dashboardType,
            inAppBrowser,
            status,
            rateUs,
            mask,
            null
        )
    }

    /**
     * Writes every property under the key it is read from, in options order. When the writer's
     * serializeNulls is off, Moshi drops any key whose value is null, so those properties are
     * absent and get their defaults when read back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: Dashboard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("userid")
        nullableStringAdapter.toJson(writer, value_.userid)
        writer.name("hintLink")
        nullableStringAdapter.toJson(writer, value_.hintLink)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value_.errorText)
        writer.name("reminderList")
        nullableListOfNullableIntAdapter.toJson(writer, value_.reminderList)
        writer.name("hintId")
        nullableIntAdapter.toJson(writer, value_.hintId)
        writer.name("bottomSheet")
        nullableStringAdapter.toJson(writer, value_.bottomSheet)
        writer.name("textAwatingTransfer")
        nullableStringAdapter.toJson(writer, value_.textAwatingTransfer)
        writer.name("lastOrders")
        // Each list is written as a JSON array through the parameterized adapter built for it.
        nullableListOfNullableLastOrdersItemAdapter.toJson(writer, value_.lastOrders)
        writer.name("openOrderBalance")
        nullableDoubleAdapter.toJson(writer, value_.openOrderBalance)
        writer.name("balance")
        nullableDoubleAdapter.toJson(writer, value_.balance)
        writer.name("appList")
        nullableListOfNullableAppListItemAdapter.toJson(writer, value_.appList)
        writer.name("greetingMessage")
        nullableStringAdapter.toJson(writer, value_.greetingMessage)
        writer.name("hintBody")
        nullableStringAdapter.toJson(writer, value_.hintBody)
        writer.name("textopenOrderBalance")
        nullableStringAdapter.toJson(writer, value_.textopenOrderBalance)
        writer.name("textBalance")
        nullableStringAdapter.toJson(writer, value_.textBalance)
        writer.name("awatingTransfer")
        nullableDoubleAdapter.toJson(writer, value_.awatingTransfer)
        writer.name("dashboardType")
        nullableIntAdapter.toJson(writer, value_.dashboardType)
        writer.name("inAppBrowser")
        nullableInAppBrowserAdapter.toJson(writer, value_.inAppBrowser)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("rateUs")
        nullableIntAdapter.toJson(writer, value_.rateUs)
        writer.endObject()
    }
}
