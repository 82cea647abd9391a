/*
 * Holds the dashboard screen's state and runs its network, local database and preference work. On
 * construction it logs an analytics event, stores the push token and posts it to the registration
 * trigger, then loads the dashboard. Several use cases follow one pattern: a method or caller
 * posts parameters to a MutableLiveData trigger, and the trigger's switchMap result runs the call,
 * restarting it for each new value. Reminder rows in the database are reconciled per mail address
 * against a list the caller passes in. Accounts are saved through an Rx Completable. The user
 * token and mail are read from SharedPreferences on each call, except userToken, which is read
 * once.
 */
package com.dorleren.hantal.goshopier.ui.dashboard

import android.content.SharedPreferences
import android.os.CountDownTimer
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.db.ShopierDatabase
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.db.entities.ReminderListEntity
import com.dorleren.hantal.goshopier.domain.model.Dashboard
import com.dorleren.hantal.goshopier.domain.model.GetHintBottomSheetResponse
import com.dorleren.hantal.goshopier.domain.model.NotificationItem
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase
import com.dorleren.hantal.goshopier.domain.usecase.FirebaseRegisterUseCase
import com.dorleren.hantal.goshopier.domain.usecase.LogOutUseCase
import com.dorleren.hantal.goshopier.domain.usecase.OrderReportUseCase
import com.dorleren.hantal.goshopier.domain.usecase.RateAppUseCase
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import com.dorleren.hantal.goshopier.utils.extensions.exponentialBackOff
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AccountInfoLoader
import unnamed.AnalyticsLogger
import unnamed.AppHolder
import unnamed.ShopService

@HiltViewModel
class DashboardViewModel @Inject constructor(
    accountInfoUseCase: AccountInfoLoader,
    firebaseRegisterUseCase: FirebaseRegisterUseCase,
    private val orderReportUseCase: OrderReportUseCase,
    private val dispatcher: ShopService,
    private val analytics: AnalyticsLogger,
    val preferences: SharedPreferences,
    val database: ShopierDatabase,
    private val logOutUseCase: LogOutUseCase,
    private val repository: ShopService,
    private val rateAppUseCase: RateAppUseCase,
    private val config: AppHolder

) : BaseViewModel() {
    /**
     * Cancelled and set back to null in onCleared, so a running timer does not outlive the
     * ViewModel.
     */
    var countDownTimer: CountDownTimer? = null
    var isLoading = false
    var isDashboardLoading = false
    var isReminderLoaded = false
    var reminders: ArrayList<ReminderListEntity>? = null
    var pageIndex = 1
    val tokenTrigger = MutableLiveData<DashboardUseCase.TokenParam>()
    private val hintResponse = MutableLiveData<GetHintBottomSheetResponse>()
    /**
     * Refers to the same MutableLiveData instance as hintResponse, so observers of either see
     * every value that getHintBottomSheet collects.
     */
    val hintResponseView = hintResponse
    val userTokenTrigger = MutableLiveData<DashboardUseCase.TokenParam>()
    /**
     * Read once while the ViewModel is built, so getDashboard keeps using this value even if
     * USER_TOKEN changes later; a missing key yields the empty default.
     */
    val userToken = preferences.getString("USER_TOKEN", "") ?: ""
    /**
     * The JVM getter is renamed because the default name getDashboard would clash with the
     * no-argument getDashboard() function below.
     */
    @get:JvmName("getDashboardData")
    val dashboard = MutableLiveData<Dashboard>()
    var isFirstLoad = true

    init {

        analytics.analytics.logEvent("home_page", null)
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            // The push token is registered for this session (firebaseRegister.php) once known.
            preferences.edit().putString("FCM_TOKEN", it).apply()
            // Posting here starts firebaseRegisterUseCase through firebaseRegisterResult, but only
            // while that LiveData has an active observer.
            firebaseRegisterTrigger.value = FirebaseRegisterUseCase.FirebaseRegisterParams(
                token = preferences.getString("USER_TOKEN", "") ?: "",
                notificationToken = it
            )
        }
        // dashboard was just created, so its value is null here and every construction starts a
        // load.
        if (dashboard.value == null) getDashboard()
    }

    var pendingMail: String? = null
    var pendingHintId: Int? = null
    var savedListState: Parcelable? = null
    private val logOutTrigger = MutableLiveData<LogOutUseCase.LogOutParams>()
    /**
     * switchMap drops the previous logout source when logOut posts new parameters, so only the
     * latest request's result reaches observers.
     */
    val logOutResult = logOutTrigger.switchMap {
        logOutUseCase(it)
    }
    val firebaseRegisterTrigger = MutableLiveData<FirebaseRegisterUseCase.FirebaseRegisterParams>()
    val firebaseRegisterResult = firebaseRegisterTrigger.switchMap {
        firebaseRegisterUseCase(it)
    }
    val tokenResult = userTokenTrigger.switchMap {
        accountInfoUseCase(it)
    }
    val dashboardResult = tokenTrigger.switchMap {
        accountInfoUseCase(it)
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * onStart runs before the request, so observers first get null, which clears the old
     * dashboard, and then the fetched value. Collection runs on viewModelScope's main dispatcher,
     * so setting value directly is allowed.
     */
    fun getDashboard() {
        isDashboardLoading = false
        viewModelScope.launch {
            flow {
                emit(repository.getDashboard(userToken))
            }.exponentialBackOff()
                .handleErrors()
                .onStart { dashboard.value = null }
                .collect { dashboard.value = it }
        }
    }

    /**
     * The result is not returned; it is delivered through hintResponse, and so also through
     * hintResponseView.
     */
    fun getHintBottomSheet(hintId: Int) {

        viewModelScope.launch {
            flow {
                emit(preferences.getString("USER_TOKEN", "")?.let { repository.getHintBottomSheet(it, hintId) })
            }.exponentialBackOff()
                .handleErrors()
                .collect { hintResponse.value = it }
        }
    }

    /**
     * The callback gets the first notification in the response, or null when the list is null or
     * empty, and it runs on the main dispatcher.
     */
    fun getNotificationItem(id: String, callback: (NotificationItem?) -> Unit) {
        viewModelScope.launch {
            flow {
                emit(repository.getNotifications(preferences.getString("USER_TOKEN", "") ?: "", id))
            }.exponentialBackOff()
                .handleErrors()
                .collect {
                    val notification = it.notifications?.firstOrNull()
                    callback(notification)
                }
        }
    }

    /**
     * Runs on the IO dispatcher. The stored rows end up matching reminderList. Example: the
     * database holds ids 3 and 5 and the list is [5, 7], so 7 is inserted and 3 is deleted. A null
     * list inserts nothing, and when rows exist it deletes every one, because find on a null list
     * gives null.
     */
    fun initReminderList(mail: String, reminderList: List<Int?>?) {
        viewModelScope.launch(Dispatchers.IO) {
            val allReminders = database.reminderDao().getRemindersByUser(mail)

            if (allReminders != null) {
                // Add enabled reminders that are not in the database for the user
                reminderList?.forEach { enabledReminder ->
                    val reminder = allReminders.find { it.reminderId == enabledReminder }
                    if (reminder == null) {
                        // A null entry in the list is stored as reminderId 0, and id 0 is passed
                        // for the new row.
                        database.reminderDao().insertReminder(ReminderListEntity(id = 0, reminderId = enabledReminder ?: 0, userId = mail, isEnabled = true))
                    }
                }

                // Remove reminders from the database that are not in the enabled reminders list
                allReminders.forEach { reminder ->
                    val enabledReminder = reminderList?.find { it == reminder.reminderId }
                    if (enabledReminder == null) {
                        database.reminderDao().deleteReminder(reminder.reminderId, mail)
                    }
                }
            } else {
                // If there are no reminders for the user in the database, add all the enabled reminders to the database
                reminderList?.forEach { enabledReminder ->
                    database.reminderDao().insertReminder(ReminderListEntity(id = 0, reminderId = enabledReminder ?: 0, userId = mail, isEnabled = true))
                }
            }
        }
    }

    /**
     * Queries the DAO on the caller's thread. It keeps enabled rows whose reminderId is not 0, 1
     * or 2. Example: enabled ids 0, 3 and 4 return only 3 and 4. A null query result returns null.
     */
    fun getReminderList(): ArrayList<ReminderListEntity>? {
        val mail = preferences.getString("USER_MAIL", "")
        val allReminders = database.reminderDao().getRemindersByUser(mail)
        val enabledReminders = allReminders?.filter { it.isEnabled==true }
        return enabledReminders?.filter { it.reminderId !in listOf(0, 1, 2) } as ArrayList<ReminderListEntity>?
    }


    fun logOut() {

        // The outcome is observed through logOutResult; an FCM token that was never stored is sent
        // as the empty default.
        logOutTrigger.value = LogOutUseCase.LogOutParams(
            token = preferences.getString("USER_TOKEN", "") ?: "",
            firebaseToken = preferences.getString("FCM_TOKEN", "") ?: ""
        )

    }

    val countEvent = MutableLiveData<Int>()
    val ratingTrigger = MutableLiveData<RateAppUseCase.SendUserRatingParams>()
    /**
     * The liveData block emits nothing. Observing ratingResult only keeps the call running, and
     * countEvent receives the submitted rate only when the response status is exactly "Success".
     */
    val ratingResult = ratingTrigger.switchMap {
        liveData<Unit> {
            rateAppUseCase.sendUserRating(it)
                .handleErrors()
                .collect { i ->
                    if (i.status == "Success") countEvent.value = it.rate
                }
        }
    }
    val rateUsStateTrigger = MutableLiveData<RateAppUseCase.SetRateUsState>()
    /**
     * Every value the use case emits sets finishEvent to true.
     */
    val rateUsStateResult = rateUsStateTrigger.switchMap {
        liveData<Unit> {
            rateAppUseCase.setRateUsState(it)
                .collect {
                    finishEvent.value = true
                }
        }
    }

    /**
     * Declared after rateUsStateResult, but it is only read inside that switchMap lambda, which
     * runs after construction when the trigger changes.
     */
    val finishEvent = MutableLiveData<Boolean>()

    /**
     * Builds a row with id 0, the current epoch milliseconds, and the token and mail read from
     * preferences at call time. The insert runs on the io scheduler, and no success or error
     * callback is attached to the subscription.
     */
    fun saveAccount(accessToken: String, username: String) {
        val userToken = preferences.getString("USER_TOKEN", "")
        val userMail = preferences.getString("USER_MAIL", "")
        val account = AccountEntity(
            0,
            accessToken,
            userMail,
            username,
            userToken,
            System.currentTimeMillis()
        )

        Completable.fromCallable {
            database.accountDao().insertAccount(account)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
