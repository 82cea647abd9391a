/*
 * Fetches the shop's variations through ShopService on the IO dispatcher and exposes each step as
 * LiveData. The token comes from the params when it is usable, and from SharedPreferences
 * otherwise.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import kotlinx.coroutines.Dispatchers
import unnamed.ShopService
import unnamed.UseCase
import unnamed.VariationFetchResult
import com.squareup.moshi.JsonClass
import javax.inject.Inject

class VariationListUseCase @Inject constructor(private val repository: ShopService, private val preferences: SharedPreferences) : UseCase<VariationFetchResult, UseCase.Params, ShopService>() {

    /**
     * getVariations.php with the params' token (the stored one when it has none): LOADING, then
     * the shop's main variations, or ERROR with the server's or the call's message.
     */
    override fun execute(params: Params?): LiveData<VariationFetchResult> = liveData(Dispatchers.IO) {
        emit(VariationFetchResult(Status.LOADING, null, null))
        // A non-empty token from VariationListParams wins. Any other Params type, or a null or
        // empty token, falls back to the stored USER_TOKEN, and a missing stored value gives "".
        val token = (params as? VariationListParams)?.token?.takeIf { it.isNotEmpty() } ?: preferences.getString("USER_TOKEN", "") ?: ""
        emit(
            try {
                val response = repository.getVariations(token).blockingGet()
                // Only the exact success status counts; any other status keeps the response but
                // reports ERROR with its errorText.
                if (response.status == Status.SUCCESS.value) VariationFetchResult(Status.SUCCESS, null, response)
                else VariationFetchResult(Status.ERROR, response.errorText, response)
            } catch (e: Exception) {
                VariationFetchResult(Status.ERROR, e.message, null)
            }
        )
    }

    @JsonClass(generateAdapter = true)
    data class VariationListParams(@Transient val token: String? = "") : UseCase.Params()
}
