package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Turns a use case's params into the request fields the shop API takes: the JSON names of the
 * params' non-null properties (as their Moshi adapter writes them, so the @Transient token is left
 * out) with their values as text.
 */
object ParamsMapper {
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @JvmStatic
    fun toMap(params: Any): Map<String, String> {
        @Suppress("UNCHECKED_CAST")
        val adapter = moshi.adapter(params.javaClass) as JsonAdapter<Any>
        val fields = adapter.toJsonValue(params) as? Map<*, *> ?: return emptyMap()
        return fields.entries.filter { it.value != null }.associate { it.key.toString() to it.value.toString() }
    }
}
