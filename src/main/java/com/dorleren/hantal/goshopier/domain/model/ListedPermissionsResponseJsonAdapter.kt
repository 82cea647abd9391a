/*
 * Converts, for Moshi, between a JSON object with the keys errorText, selectablePermissions,
 * permissions, status and errorCode and a ListedPermissionsResponse, in both directions. fromJson
 * reads each recognised key through one of two shared nullable adapters and records each key it
 * saw by clearing a bit in an int mask. It then calls the primary constructor if every key was
 * seen, or otherwise the Kotlin synthetic defaults constructor, which it finds by reflection and
 * caches in constructorRef. toJson writes the same five keys back, mapping
 * selectablePermissionsData and permissionsData to their JSON names.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ListedPermissionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListedPermissionsResponse>() {
    /**
     * The position of each name here is the index selectName returns, and that index is also the
     * bit cleared in mask0, so reordering this list would mismatch both the when branches and the
     * mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorText",
        "selectablePermissions", "permissions", "status", "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "errorText")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "errorCode")

    /**
     * Holds the reflective constructor after its first lookup. Because it is volatile, a reference
     * stored by one thread is visible to calls on other threads, and concurrent first calls may
     * each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ListedPermissionsResponse>? = null

    override fun fromJson(reader: JsonReader): ListedPermissionsResponse {
        var errorText: String? = null
        var selectablePermissions: String? = null
        var permissions: String? = null
        var status: String? = null
        var errorCode: Int? = null
        // Starts with every bit set. Bit i is cleared when key i of options is read, even if its
        // value is JSON null, so a bit still set afterwards means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. A repeated key overwrites the
            // earlier value and clears a bit that is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // errorText
                    errorText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // selectablePermissions
                    selectablePermissions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // permissions
                    permissions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // status
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // errorCode
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with bits 0 to 4 cleared, which happens only when all five keys were
        // present. If only errorText and status appear, mask0 is 0xfffffff6, so bits 1, 2 and 4
        // remain set and the else branch lets the constructor use defaults for
        // selectablePermissionsData, permissionsData and errorCode.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ListedPermissionsResponse(
                errorText = errorText,
                selectablePermissionsData = selectablePermissions,
                permissionsData = permissions,
                status = status,
                errorCode = errorCode
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ListedPermissionsResponse> =
                this.constructorRef ?: ListedPermissionsResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // The arguments follow the looked-up signature: the five values, then mask0, which
            // tells the constructor which of them to replace with defaults, then null for the
            // marker parameter.
            return localConstructor.newInstance(
                errorText,
                selectablePermissions,
                permissions,
                status,
                errorCode,
                mask0,
                null
            )
        }
    }

    /**
     * Every field goes through its nullable adapter, nulls included, under its JSON name and in
     * options order.
     */
    override fun toJson(writer: JsonWriter, value: ListedPermissionsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value.errorText)

        writer.name("selectablePermissions")
        nullableStringAdapter.toJson(writer, value.selectablePermissionsData)

        writer.name("permissions")
        nullableStringAdapter.toJson(writer, value.permissionsData)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)

        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ListedPermissionsResponse)".toString()
}
