package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import unnamed.UseCase
import unnamed.VariationFetchMapper
import unnamed.VariationMatrixFetchTask
import unnamed.VariationMatrixResource
import unnamed.VariationRepository
import unnamed.map
import unnamed.r02
import unnamed.toMap

class VariationUseCase(private val repository: VariationRepository, private val preferences: SharedPreferences) : UseCase<VariationMatrixResource, VariationUseCase.VariationMatrixParams, VariationRepository>() {

    override fun execute(params: VariationMatrixParams?): LiveData<*> {
        // The token comes from preferences and is empty when unset. params must not be null, or !!
        // throws NullPointerException before any fetch starts.
        return VariationMatrixFetchTask(repository, (preferences.getString("USER_TOKEN", "") ?: ""), params!!.toMap())
                .result
                .map(VariationFetchMapper(this@VariationUseCase))
    }

    @r02(generateAdapter = true)
    data class VariationMatrixParams(var var1: String? = null, var var2: String? = null) : UseCase.Params()
}
