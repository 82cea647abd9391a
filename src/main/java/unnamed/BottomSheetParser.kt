package unnamed

import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse
import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse2
import com.squareup.moshi.Moshi

/**
 * Reads a server-driven sheet (the JSON text a reply carries in bottomSheet): as a freestyle or
 * orders-late sheet (data is a list of body rows) or as an info sheet (data is one id). A text that
 * is not of that shape gives null.
 */
object BottomSheetParser {
    private val moshi = Moshi.Builder().build()

    @JvmStatic
    fun parseResponse(json: String): BottomSheetResponse? =
        runCatching { moshi.adapter(BottomSheetResponse::class.java).fromJson(json) }.getOrNull()

    @JvmStatic
    fun parseResponse2(json: String): BottomSheetResponse2? =
        runCatching { moshi.adapter(BottomSheetResponse2::class.java).fromJson(json) }.getOrNull()
}
