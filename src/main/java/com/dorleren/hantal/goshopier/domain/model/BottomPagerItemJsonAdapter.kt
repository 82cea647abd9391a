/*
 * Converts BottomPagerItem to and from JSON objects with Moshi. fromJson reads each known key
 * through a delegate adapter for its type and records in a bit mask which of the twelve keys
 * appeared. If all twelve appeared it calls the primary constructor; otherwise it calls a
 * reflective defaults constructor. toJson writes all twelve properties back under the same key
 * names. The order of keys in options, the when branches and the mask bits must stay in step with
 * the data class's property order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCard
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BottomPagerItemJsonAdapter(moshi: Moshi) : JsonAdapter<BottomPagerItem>() {
    /**
     * Caches the reflective defaults constructor after its first lookup in fromJson. It is
     * volatile so other threads see the stored reference, though two racing first calls may each
     * look it up.
     */
    @Volatile
    private var constructorRef: Constructor<BottomPagerItem>? = null

    /**
     * selectName returns the position of a key in this list, so positions 0 to 11 here must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerText", "buttonText",
            "infoHeaderText", "infoText", "imageLink", "url", "viewType", "appList", "reminderList",
            "reminderCard", "icon", "dashBoardType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "headerText")

    /**
     * Uses the boxed Integer type so a JSON null maps to a null Int. This one adapter serves
     * viewType, icon and dashBoardType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "viewType")

    private val nullableListOfNullableAppListItemAdapter: JsonAdapter<List<AppListItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AppListItem::class.java),
            emptySet(), "appList")

    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "reminderList")

    private val nullableReminderCardAdapter: JsonAdapter<ReminderCard?> =
            moshi.adapter(ReminderCard::class.java, emptySet(), "reminderCard")

    /**
     * The capacity of 37 is exactly the length of GeneratedJsonAdapter(BottomPagerItem): 21 + 15 +
     * 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BottomPagerItem").append(')')
    }

    override fun fromJson(reader: JsonReader): BottomPagerItem {
        var headerText: String? = null
        var buttonText: String? = null
        var infoHeaderText: String? = null
        var infoText: String? = null
        var imageLink: String? = null
        var url: String? = null
        var viewType: Int? = null
        var appList: List<AppListItem?>? = null
        var reminderList: List<Int?>? = null
        var reminderCard: ReminderCard? = null
        var icon: Int? = null
        var dashBoardType: Int? = null
        // A set bit marks a field that was not present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value together, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null still clears its bit, so the null is passed
                    // on as given rather than replaced by a default; here both paths yield null.
                    headerText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    buttonText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    infoHeaderText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    infoText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    imageLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    viewType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    appList = nullableListOfNullableAppListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    reminderList = nullableListOfNullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    reminderCard = nullableReminderCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    icon = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    dashBoardType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // When all twelve keys appeared, bits 0 to 11 are clear: -1 and not 0xFFF equals -4096, so
        // the plain constructor is used with no reflection. For example, JSON with only headerText
        // and url leaves mask0 at -1 and not 0x21, which is -34, and falls through to the defaults
        // constructor.
        if (mask0 == -4096) {
            return BottomPagerItem(
                    headerText = headerText,
                    buttonText = buttonText,
                    infoHeaderText = infoHeaderText,
                    infoText = infoText,
                    imageLink = imageLink,
                    url = url,
                    viewType = viewType,
                    appList = appList,
                    reminderList = reminderList,
                reminderCard = reminderCard,
                icon = icon,
                dashBoardType = dashBoardType
            )
        }
        // Some fields were absent; the defaults constructor fills them in
        val localConstructor: Constructor<BottomPagerItem> = this.constructorRef
                ?: BottomPagerItem::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        List::class.java, List::class.java, ReminderCard::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The set bits of mask0 tell the synthetic constructor which arguments to ignore in favour
        // of their declared defaults. The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
                headerText,
                buttonText,
                infoHeaderText,
                infoText,
                imageLink,
                url,
                viewType,
                appList,
                reminderList,
                reminderCard,
                icon,
                dashBoardType,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BottomPagerItem?) {
        // A null top-level value is rejected; wrapping the adapter with nullSafe() writes JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property name is written in declaration order whatever its value; null values are
        // handed to the delegate adapters like any other.
        writer.name("headerText")
        nullableStringAdapter.toJson(writer, value_.headerText)
        writer.name("buttonText")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("infoHeaderText")
        nullableStringAdapter.toJson(writer, value_.infoHeaderText)
        writer.name("infoText")
        nullableStringAdapter.toJson(writer, value_.infoText)
        writer.name("imageLink")
        nullableStringAdapter.toJson(writer, value_.imageLink)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("viewType")
        nullableIntAdapter.toJson(writer, value_.viewType)
        writer.name("appList")
        nullableListOfNullableAppListItemAdapter.toJson(writer, value_.appList)
        writer.name("reminderList")
        nullableListOfNullableIntAdapter.toJson(writer, value_.reminderList)
        writer.name("reminderCard")
        nullableReminderCardAdapter.toJson(writer, value_.reminderCard)
        writer.name("icon")
        nullableIntAdapter.toJson(writer, value_.icon)
        writer.name("dashBoardType")
        nullableIntAdapter.toJson(writer, value_.dashBoardType)
        writer.endObject()
    }
}
