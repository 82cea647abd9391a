/*
 * Turns report parameters into a LiveData of report states: first LOADING, then one final SUCCESS
 * or ERROR state built from the analytics call made on the IO dispatcher.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BaseUseCase
import unnamed.ParamsMapper
import unnamed.ReportsViewModel2
import unnamed.ShopService

class ReportsUseCase @Inject constructor(val repository: ShopService) : BaseUseCase<ReportsViewModel2, ReportsUseCase.ReportsParams, ShopService>() {

    /**
     * Loads analytics.php with the params' fields: LOADING, then SUCCESS with the report, or ERROR
     * with the server's errorText (or the failure's message).
     */
    override fun execute(params: ReportsParams?): LiveData<ReportsViewModel2> = liveData {
        emit(ReportsViewModel2(Status.LOADING, null))
        val result = try {
            val report = withContext(Dispatchers.IO) {
                // Null params send an empty token and an empty map; blockingGet waits for the
                // single reply on the IO thread.
                repository.getAnalytics(params?.token ?: "", params?.let { ParamsMapper.toMap(it) } ?: emptyMap()).blockingGet()
            }
            // The reply's status string decides the state; a reply that is not a success is still
            // passed along with the error.
            if (report.status == Status.SUCCESS.value) ReportsViewModel2(Status.SUCCESS, null, report)
            else ReportsViewModel2(Status.ERROR, report.errorText, report)
        } catch (e: Exception) {
            ReportsViewModel2(Status.ERROR, e.message)
        }
        emit(result)
    }

    /**
     * The token is transient, so the JSON adapter neither reads nor writes it; compareWith
     * defaults to 1.
     */
    @JsonClass(generateAdapter = true)
    data class ReportsParams(@Transient override val token: String? = "", val period:Int? = null, val startDate:Long? = null, val finishDate:Long? = null,
                             val compareWith:Int? = 1) : BaseUseCase.Params()
}
