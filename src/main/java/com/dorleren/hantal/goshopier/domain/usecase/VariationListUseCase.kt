package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.UseCase
import unnamed.VariationFetchResult
import unnamed.VariationRepository

/**
 * The shop's variations with their sub-variations (getVariations.php): LOADING, then SUCCESS with
 * the response or ERROR with the message.
 */
class VariationListUseCase @Inject constructor(private val repository: VariationRepository, private val preferences: SharedPreferences) : UseCase<VariationFetchResult, VariationListUseCase.VariationListParams, VariationRepository>() {
    @JsonClass(generateAdapter = true)
    data class VariationListParams(@Transient val token: String? = "") : UseCase.Params()

    override fun execute(params: VariationListParams?): LiveData<VariationFetchResult> = liveData {
        emit(VariationFetchResult(Status.LOADING, null, null))
        val token = params?.token?.takeIf { it.isNotEmpty() } ?: preferences.getString("USER_TOKEN", "").orEmpty()
        val result = try {
            val response = withContext(Dispatchers.IO) { repository.api.getVariations(token).blockingGet() }
            if (response.status == Status.SUCCESS.value) VariationFetchResult(Status.SUCCESS, null, response)
            else VariationFetchResult(Status.ERROR, response.errorText, response)
        } catch (e: Exception) {
            VariationFetchResult(Status.ERROR, e.message, null)
        }
        emit(result)
    }
}
