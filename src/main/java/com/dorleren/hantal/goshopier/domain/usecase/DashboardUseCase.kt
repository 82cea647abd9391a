/*
 * Turns a token into LiveData dashboard states for the UI, taking the token from the caller or
 * else from shared preferences. The fetch starts once the LiveData is observed, and failures
 * arrive as ERROR states, not exceptions.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewState
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import unnamed.BaseUseCase
import unnamed.ShopService

class DashboardUseCase @Inject constructor(private val repository: ShopService, private val preferences: SharedPreferences) :
    BaseUseCase<DashboardViewState, DashboardUseCase.TokenParam, ShopService>() {

    /**
     * Loads dashboardv2.php: a LOADING state first, then SUCCESS with the dashboard when the
     * server answers "Success", ERROR (with its errorText) otherwise. An empty token falls back to
     * the stored USER_TOKEN.
     */
    override fun execute(params: TokenParam?): LiveData<DashboardViewState> = liveData {
        emit(DashboardViewState(Status.LOADING, null, null))
        // A null param, null token or empty token all use the stored value; a missing preference
        // gives an empty token.
        val token = params?.token?.takeIf { it.isNotEmpty() } ?: preferences.getString("USER_TOKEN", "") ?: ""
        val state = try {
            val dashboard = repository.getDashboard(token)
            // Only an exact match with Status.SUCCESS.value counts as success; otherwise the
            // dashboard is kept beside its errorText.
            if (dashboard.status == Status.SUCCESS.value) DashboardViewState(Status.SUCCESS, null, dashboard)
            else DashboardViewState(Status.ERROR, dashboard.errorText, dashboard)
        } catch (e: Exception) {
            // A thrown failure carries no dashboard, only the exception message, which may be
            // null.
            DashboardViewState(Status.ERROR, e.message, null)
        }
        emit(state)
    }

    @JsonClass(generateAdapter = true)
    data class TokenParam (
        @Transient
        val token: String? = ""
    ) : BaseUseCase.Param()

}
