package com.dorleren.hantal.goshopier.ui.collections

import android.content.SharedPreferences
import android.os.Environment
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.NotificationItem
import com.dorleren.hantal.goshopier.domain.model.NotificationsResponse
import com.dorleren.hantal.goshopier.domain.model.WeeklyCollectionItem
import com.dorleren.hantal.goshopier.domain.usecase.CollectionsUseCase
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import com.dorleren.hantal.goshopier.utils.extensions.prepare
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import unnamed.ApiService
import unnamed.AppLogger
import unnamed.CollectionsResult
import unnamed.LiveDataTransformations
import unnamed.LiveEvent
import unnamed.OrderHolder
import unnamed.StateLiveData

class CollectionsViewModel(
    useCase: CollectionsUseCase,
    private val analyticsManager: OrderHolder,
    private val sharedPreferences: SharedPreferences,
    private val api: ApiService,
) : BaseViewModel() {


    /**
     * Read once when the view model is built, so later changes to USER_TOKEN are not seen by the
     * download and notification calls.
     */
    private val userToken = sharedPreferences.getString("USER_TOKEN", "") ?: ""

    var page = 0
        private set
    var savedState: Parcelable? = null
    var listPosition: Int = 0
    private val paramsTrigger = StateLiveData<CollectionsUseCase.CollectionsParams>()

     /**
      * switchMap follows only the latest params, so results for an earlier page stop arriving once
      * a new page is requested.
      */
     private val results: LiveData<CollectionsResult> =
        LiveDataTransformations.switchMap(paramsTrigger) { params -> useCase.execute(params) }
    val switchedResults = results

     var weeklyItems = listOf<WeeklyCollectionItem>()


    init {
        // The first page (page 0) is requested as soon as the view model is created.
        paramsTrigger.setValue(
            CollectionsUseCase.CollectionsParams(
                sharedPreferences.getString("USER_TOKEN", "") ?: "", page
            )
        )
        analyticsManager.logScreenOpened()
    }

    val downloading = LiveEvent<Boolean>()
    fun downloadXLSX() {
        viewModelScope.launch {

            val flow = flow<ResponseBody> {

                emit(api.downloadOrders(userToken, "all_orders"))
            }

            val handledFlow = flow.prepare().handleErrors()
            handledFlow.collect(ResponseSaver(this@CollectionsViewModel))

        }
    }
    fun getNotificationItem(id : String?, callback: (NotificationItem?) -> Unit ) {
        viewModelScope.launch {
            val flow = flow<NotificationsResponse> {
                emit(api.getNotifications(userToken, id))
            }
            val handledFlow = flow.prepare().handleErrors()
            handledFlow.collect(NotificationCollector(callback))
        }
    }
    private class NotificationCollector(val callback: (NotificationItem?) -> Unit) :
        FlowCollector<NotificationsResponse> {
        override suspend fun emit(value : NotificationsResponse) {
            handleResponse(value)
        }

        /**
         * Only the first notification is passed on; an empty or null list gives the callback null.
         */
        private val handleResponse = { response: NotificationsResponse ->
            callback.invoke(response.notifications?.firstOrNull())
        }

    }

    private inner class ResponseSaver(val model : CollectionsViewModel) : FlowCollector<ResponseBody> {
        override suspend fun emit(value : ResponseBody) {
            saveResponse(value)
        }

        fun saveResponse(response: ResponseBody) {
            try {
                val inputStream = response.byteStream()
                // The millisecond timestamp gives each download a distinct name, so earlier files
                // are not overwritten.
                val fileName = "Shopier_${System.currentTimeMillis()}.xlsx"
                val downloadsDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val filePath = "$downloadsDir/$fileName"
                // Make sure the target folder exists before writing
                File(downloadsDir, fileName).parentFile?.mkdirs()
                inputStream.use { input ->
                    FileOutputStream(filePath).use { output ->
                        input.copyTo(output)
                    }
                    // Success is signalled 1000 ms after the copy has finished and only if no
                    // exception was thrown.
                    model.runDelayed(1000L) {
                        model.downloading.setValue(true)
                    }
                }
            } catch (e: Exception) {
                // Any failure while opening or copying reports false instead of true.
                model.downloading.setValue(false)
                AppLogger.error(e)
                e.toString()
            }
        }
    }
    fun nextPage() {
        paramsTrigger.setValue(
            paramsTrigger.getValue()?.copy(page = ++page)
        )
    }

}
