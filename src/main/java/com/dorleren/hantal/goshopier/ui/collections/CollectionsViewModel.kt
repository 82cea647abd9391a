/*
 * Loads the user's weekly collections page by page, and also offers a spreadsheet download and a
 * lookup of a single notification. Setting new params on paramsTrigger makes switchMap run the use
 * case, and pages folds each successful result into weeklyItems, so nextPage and retry only need
 * to set params.
 */
package com.dorleren.hantal.goshopier.ui.collections

import android.content.SharedPreferences
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.NotificationItem
import com.dorleren.hantal.goshopier.domain.model.NotificationsResponse
import com.dorleren.hantal.goshopier.domain.model.WeeklyCollectionItem
import com.dorleren.hantal.goshopier.domain.usecase.CollectionsUseCase
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import com.dorleren.hantal.goshopier.utils.extensions.flowOnDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import unnamed.AnalyticsLogger
import unnamed.CollectionsResult
import unnamed.ShopService
import unnamed.SingleLiveEvent
import unnamed.StateLiveData

@HiltViewModel
class CollectionsViewModel @Inject constructor(
    useCase: CollectionsUseCase,
    private val analyticsManager: AnalyticsLogger,
    private val sharedPreferences: SharedPreferences,
    private val api: ShopService,
) : BaseViewModel() {


    /**
     * Read once at construction, and a missing token becomes an empty string. Later token changes
     * are not seen by downloadXLSX or getNotificationItem.
     */
    private val userToken = sharedPreferences.getString("USER_TOKEN", "") ?: ""

    /**
     * The last page asked for; it starts at 0 and only nextPage raises it.
     */
    var page = 0
        private set
    var listState: Parcelable? = null
    var scrollPosition: Int = 0
    private val paramsTrigger = StateLiveData<CollectionsUseCase.CollectionsParams>()

     /**
      * switchMap drops the previous request's source whenever new params arrive, so only the
      * latest request's results are passed on.
      */
     private val results: LiveData<CollectionsResult> =
        paramsTrigger.switchMap { params -> useCase.execute(params) }
    val switchedResults = results

     var weeklyItems = listOf<WeeklyCollectionItem>()

    /** The weeks loaded so far: each successful page's weeks are added to the earlier ones. */
    val pages: LiveData<List<WeeklyCollectionItem>> = results.map { result ->
        val weeklySums = result.response?.weeklySums
        // union keeps the earlier order and drops equal items, e.g. held [A, B] plus a page of [B,
        // C] gives [A, B, C]; a failure or a null weeklySums leaves the list unchanged.
        if (result.isSuccess && weeklySums != null) weeklyItems = weeklyItems.union(weeklySums).toList()
        weeklyItems
    }


    init {
        // Starts the page-0 load as soon as the view model exists, so observers of pages get data
        // without calling anything.
        paramsTrigger.setValue(
            CollectionsUseCase.CollectionsParams(
                sharedPreferences.getString("USER_TOKEN", "") ?: "", page
            )
        )
        analyticsManager.analytics.logEvent("collections", null)
    }

    /** The downloaded sheet's reply, which the screen saves through its file manager. */
    val downloadEvent = SingleLiveEvent<ResponseBody>()
    fun downloadXLSX() {
        viewModelScope.launch {

            val flow = flow<ResponseBody> {

                emit(api.getOrdersXlsx(userToken, "all_orders"))
            }

            val handledFlow = flow.flowOnDispatcher().handleErrors()
            // Collection runs in viewModelScope, so downloadEvent is set on that scope's main
            // dispatcher, not where the request runs.
            handledFlow.collect(ResponseSaver(this@CollectionsViewModel))

        }
    }
    fun getNotificationItem(id : String?, callback: (NotificationItem?) -> Unit ) {
        viewModelScope.launch {
            val flow = flow<NotificationsResponse> {
                // A null id is sent as an empty string.
                emit(api.getNotifications(userToken, id ?: ""))
            }
            val handledFlow = flow.flowOnDispatcher().handleErrors()
            handledFlow.collect(NotificationCollector(callback))
        }
    }
    /**
     * Nested rather than inner, so it holds only the callback, which gets the first notification,
     * or null when the list is null or empty.
     */
    private class NotificationCollector(val callback: (NotificationItem?) -> Unit) :
        FlowCollector<NotificationsResponse> {
        override suspend fun emit(value : NotificationsResponse) {
            handleResponse(value)
        }

        private val handleResponse = { response: NotificationsResponse ->
            callback.invoke(response.notifications?.firstOrNull())
        }

    }

    private inner class ResponseSaver(val model : CollectionsViewModel) : FlowCollector<ResponseBody> {
        override suspend fun emit(value : ResponseBody) {
            saveResponse(value)
        }

        fun saveResponse(response: ResponseBody) {
            model.downloadEvent.setValue(response)
        }
    }

    /** Asks for the current page again, e.g. after it failed. */
    fun retry() {
        // Sends the same params again, so switchMap can call execute for the current page once
        // more.
        paramsTrigger.setValue(paramsTrigger.getValue())
    }

    fun nextPage() {
        // The pre-increment makes the copy use the new number, e.g. page 0 becomes 1. page is
        // raised even when no params are held, and null is set then.
        paramsTrigger.setValue(
            paramsTrigger.getValue()?.copy(page = ++page)
        )
    }

}
