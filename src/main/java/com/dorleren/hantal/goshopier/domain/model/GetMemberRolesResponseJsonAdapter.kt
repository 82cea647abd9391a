/*
 * Converts GetMemberRolesResponse to and from JSON with Moshi. The constructor resolves one
 * delegate adapter per field type. fromJson walks the object once, matching keys against a
 * prebuilt option table and recording in a bit mask which defaultable fields arrived. Then it
 * calls either the plain constructor or Kotlin's synthetic default-arguments constructor, which is
 * found by reflection and cached. toJson writes the five fields back in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * Responsible for converting [GetMemberRolesResponse] to/from JSON Data using [Moshi]
 */
class GetMemberRolesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMemberRolesResponse>() {
    /**
     * Key order fixes the indices selectName returns below: 0 for status through 4 for roles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "errorText",
        "errorCode",
        "errorInfo",
        "roles"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * The boxed Integer type lets a JSON null come back as null instead of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> =
        moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")

    private val nullableListOfUserRoleAdapter: JsonAdapter<List<UserRole>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserRole::class.java), emptySet(), "roles")

    override fun fromJson(reader: JsonReader): GetMemberRolesResponse {
        var status: String? = null
        var errorText:String? = null
        var errorCode:Int? = null
        var errorInfo:ErrorInfo? = null
        var roles:List<UserRole>? = null
        // All bits start set, and each defaultable field that is read clears its own bit (status
        // 1, errorText 2, errorCode 4, errorInfo 8); bits still set tell the synthetic constructor
        // to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> { status = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()}
                1 -> { errorText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()}
                2 -> { errorCode = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()}
                3 -> { errorInfo = this.nullableErrorInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()}
                // roles has no default value, so it gets no mask bit; a missing key simply leaves
                // it null.
                4 -> roles = this.nullableListOfUserRoleAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four defaultable fields were present: the primary constructor can be used
        return if (mask0 == -16
        ) {
            GetMemberRolesResponse(status, errorText, errorCode, errorInfo, roles)
        } else {
            // Example: JSON with only status and roles leaves mask -2, so errorText, errorCode and
            // errorInfo take their defaults; the reflective lookup is cached in constructorRef.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<GetMemberRolesResponse> =
                this.constructorRef
                    ?: GetMemberRolesResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        ErrorInfo::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java
                    )
                        .also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter slot.
            localConstructor.newInstance(status, errorText, errorCode, errorInfo, roles, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetMemberRolesResponse?) {
        if (value == null) {
            // A null value is rejected here; callers that need null handling wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value.status)
        writer.name("errorText")
        this.nullableStringAdapter.toJson(writer, value.errorText)
        writer.name("errorCode")
        this.nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("errorInfo")
        this.nullableErrorInfoAdapter.toJson(writer, value.errorInfo)
        writer.name("roles")
        this.nullableListOfUserRoleAdapter.toJson(writer, value.roles)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<GetMemberRolesResponse>? = null


    override fun toString(): String {
        return "GeneratedJsonAdapter(GetMemberRolesResponse)"
    }
}
