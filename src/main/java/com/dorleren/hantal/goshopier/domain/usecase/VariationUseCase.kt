/*
 * Loads a variation matrix for the two variation values in the params, always authenticating with
 * the token stored in SharedPreferences. The blocking repository call runs inside liveData on the
 * IO dispatcher. Every outcome, failures included, ends as one emitted state after LOADING.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Dispatchers
import unnamed.ParamsMapper
import unnamed.UseCase
import unnamed.VariationMatrixResource
import unnamed.VariationRepository
import javax.inject.Inject

class VariationUseCase @Inject constructor(private val repository: VariationRepository, private val preferences: SharedPreferences) : UseCase<VariationMatrixResource, VariationUseCase.VariationMatrixParams, VariationRepository>() {

    /**
     * getVariationMatrix.php for the params' variations with the stored token (empty when unset):
     * LOADING, then the matrix, or ERROR with the server's or the call's message. params must not
     * be null.
     */
    override fun execute(params: VariationMatrixParams?): LiveData<VariationMatrixResource> = liveData(Dispatchers.IO) {
        emit(VariationMatrixResource(Status.LOADING, null, null))
        // The ?: only satisfies getString's nullable return type; an unset key already yields "".
        val token = preferences.getString("USER_TOKEN", "") ?: ""
        emit(
            try {
                // A null params makes params!! throw inside the try, so it arrives as an ERROR
                // state with that message, not a crash.
                val response = repository.api.getVariationMatrix(token, ParamsMapper.toMap(params!!)).blockingGet()
                if (response.status == Status.SUCCESS.value) VariationMatrixResource(Status.SUCCESS, null, response)
                else VariationMatrixResource(Status.ERROR, response.errorText, response)
            } catch (e: Exception) {
                VariationMatrixResource(Status.ERROR, e.message, null)
            }
        )
    }

    @JsonClass(generateAdapter = true)
    data class VariationMatrixParams(var var1: String? = null, var var2: String? = null) : UseCase.Params()
}
