/*
 * Converts JSON objects to Authentication and back with Moshi. The constructor looks up one
 * adapter per value type from the given Moshi instance. fromJson walks the object's keys and keeps
 * a bitmask of which of the eight known keys appeared. It then calls either the plain constructor
 * or the Kotlin default-argument constructor, which is found by reflection and cached. toJson
 * writes the eight keys in a fixed order.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi'nin Authentication nesnesi için doğrudan kullanabileceği adapter.
 * @JsonClass(generateAdapter = true) ile kullandığımız sınıf için gereklidir.
 */
class AuthenticationJsonAdapter(moshi: Moshi) : JsonAdapter<Authentication>() {

    // 1. Alan İsimlerini Okuma Stratejisi
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "errorCode",
        "errorInfo",
        "approvalType",
        "token",
        "errorText",
        "data",
        "roles"
    )

    // 2. Alt Adapter'lar (Nested ve Primitive Tipler)
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * javaObjectType gives the boxed Integer type, so the adapter can hold a JSON null instead of
     * a primitive int. Both Int properties share this one adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    // Karmaşık nesne adaptörleri
    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> = moshi.adapter(ErrorInfo::class.java, emptySet(), "errorInfo")
    /**
     * These lookups run when the adapter is built. If Moshi has no adapter for ErrorInfo or
     * VerificationFailedData, building this adapter throws.
     */
    private val nullableVerificationFailedDataAdapter: JsonAdapter<VerificationFailedData?> = moshi.adapter(VerificationFailedData::class.java, emptySet(), "data")

    // Enum Listesi adaptörü
    private val nullableListOfUserRoleAdapter: JsonAdapter<List<UserRole>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UserRole::class.java),
        emptySet(),
        "roles"
    )

    // Kotlin'in Default parametreleri için kullanılan denetleyici constructor referansı
    @Volatile
    private var constructorRef: Constructor<Authentication>? = null

    /**
     * This text is what appears when the adapter is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Authentication)"

    // --- JSON'dan Nesneye Okuma (fromJson) ---
    override fun fromJson(reader: JsonReader): Authentication {
        // Bitmask, opsiyonel alanların varsayılan değer ataması için kullanılır.
        var mask = -1

        // Tüm nullable alanlar için değişken başlatma
        var status: String? = null
        // Each local starts as null, which is also the default of its constructor parameter.
        var errorCode: Int? = null
        var errorInfo: ErrorInfo? = null
        var approvalType: Int? = null
        var token: String? = null
        var errorText: String? = null
        var data: VerificationFailedData? = null
        var roles: List<UserRole>? = null // Initialize roles here

        // beginObject fails if the next token is not a JSON object, such as an array or a string.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, so 0 is status and 7 is
            // roles. It returns -1 for any key not in the list. If a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {

                // 0, 1, 3, 4, 5: String/Int/Nullable Alanlar
                0 -> { status = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 0).inv() }
                // A key that is present clears its bit even when its value is JSON null. The mask
                // therefore records which keys appeared, not which values were non-null.
                1 -> { errorCode = nullableIntAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
                3 -> { approvalType = nullableIntAdapter.fromJson(reader); mask = mask and (1 shl 3).inv() }
                4 -> { token = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 4).inv() }
                5 -> { errorText = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 5).inv() }

                // 2, 6, 7: Komplex Nesneler
                2 -> { errorInfo = nullableErrorInfoAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
                6 -> { data = nullableVerificationFailedDataAdapter.fromJson(reader); mask = mask and (1 shl 6).inv() }
                7 -> { roles = nullableListOfUserRoleAdapter.fromJson(reader); mask = mask and (1 shl 7).inv() }

                -1 -> {
                    // Bilinmeyen alanları atla
                    reader.skipName()
                    // The key and its whole value, including any nested object or array, are
                    // consumed so that reading can go on with the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. It fails if the reader is not at the end of the object.
        reader.endObject()

        // 3. Nesneyi Oluşturma (Tüm alanlar geldiyse doğrudan constructor)
        if (mask == -256) {
            // -256 means the low eight bits are all cleared, so every one of the eight keys was
            // present. In that case the values are passed to the constructor directly.
            return Authentication(
                status = status,
                errorCode = errorCode,
                errorInfo = errorInfo,
                approvalType = approvalType,
                token = token,
                errorText = errorText,
                data = data,
                roles = roles
            )
        }

        // Eksik alanlar için varsayılan değerli constructor, bitmask ile çağrılır.
        val localConstructorRef = this.constructorRef
            ?: Authentication::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, ErrorInfo::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, VerificationFailedData::class.java, List::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }

        // The cached constructor may be looked up twice by concurrent first calls, and both
        // lookups give the same result. Example: if only "token" arrives, mask is -1 and inv(16),
        // which is -17. Bits 0–3 and 5–7 stay set, so the constructor uses defaults for those
        // seven parameters. The trailing null fills the DefaultConstructorMarker slot.
        return localConstructorRef.newInstance(
            status, errorCode, errorInfo, approvalType, token, errorText, data, roles, mask, null
        )
    }

    // --- Nesneden JSON'a Yazma (toJson) ---
    override fun toJson(writer: JsonWriter, value: Authentication?) {
        // This adapter cannot write a null Authentication. Callers must wrap it with nullSafe() to
        // allow that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even when its value is null. With Moshi's JsonWriter, a null value
        // and its name are dropped unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("errorInfo")
        nullableErrorInfoAdapter.toJson(writer, value.errorInfo)
        writer.name("approvalType")
        nullableIntAdapter.toJson(writer, value.approvalType)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("errorText")
        nullableStringAdapter.toJson(writer, value.errorText)
        writer.name("data")
        nullableVerificationFailedDataAdapter.toJson(writer, value.data)
        writer.name("roles")
        nullableListOfUserRoleAdapter.toJson(writer, value.roles)
        // Closes the object. The keys always come out in the same order as the options list.
        writer.endObject()
    }
}
