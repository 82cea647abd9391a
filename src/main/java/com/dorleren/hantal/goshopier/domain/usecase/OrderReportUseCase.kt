/*
 * Fetches an order report through ShopService as LiveData that emits LOADING and then exactly one
 * final state. The token comes from the params or, failing that, from SharedPreferences.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.ui.dashboard.OrderReportViewState
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BaseUseCase
import unnamed.ShopService

class OrderReportUseCase @Inject constructor(
    private val repository: ShopService,
    private val preferences: SharedPreferences
) : BaseUseCase<OrderReportViewState, OrderReportUseCase.OrderReportParam, ShopService>(){

    /**
     * Loads orderReport.php for the report type: LOADING, then SUCCESS with the chart and the last
     * 30 days, or ERROR with the server's errorText.
     */
    override fun execute(params: OrderReportParam?): LiveData<OrderReportViewState> = liveData {
        emit(OrderReportViewState(Status.LOADING, null, null))
        // A null or empty token in the params falls back to the stored USER_TOKEN preference, and
        // to "" when that preference is absent too.
        val token = params?.token?.takeIf { it.isNotEmpty() } ?: preferences.getString("USER_TOKEN", "") ?: ""
        val state = try {
            // The blocking call runs on the IO dispatcher, so the liveData coroutine's own
            // dispatcher is not held while it waits.
            val report = withContext(Dispatchers.IO) { repository.getOrderReport(token, params?.type).blockingGet() }
            if (report.status == Status.SUCCESS.value) OrderReportViewState(Status.SUCCESS, null, report)
            else OrderReportViewState(Status.ERROR, report.errorText, report)
        } catch (e: Exception) {
            // Any thrown exception becomes ERROR with the exception's message and a null report;
            // nothing is rethrown to observers.
            OrderReportViewState(Status.ERROR, e.message, null)
        }
        emit(state)
    }

    @JsonClass(generateAdapter = true)
    data class OrderReportParam(
        @Transient override val token: String? = "",
        val type: Int?
    ) : BaseUseCase.Params()
}
