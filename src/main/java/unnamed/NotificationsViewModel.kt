/*
 * Drives a notifications screen: setting notificationsParams or readAllParams makes switchMap call
 * the matching use case and expose its LiveData through the paired result field. The screen also
 * reaches the shared preferences and the analytics logger through this view model.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.usecase.NotificationReadAllUseCase
import com.dorleren.hantal.goshopier.domain.usecase.NotificationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    notificationsUseCase: NotificationsUseCase,
    private val notificationReadAllUseCase: NotificationReadAllUseCase,
    val preferences: SharedPreferences,
    val helper: AnalyticsLogger,
) : BaseViewModel() {
    val notificationsParams = MutableLiveData<NotificationsUseCase.NotificationsParams>()
    /**
     * Each new parameter value replaces the previous source, so only the latest request's result
     * reaches observers.
     */
    val notificationsResult = notificationsParams.switchMap { notificationsUseCase(it) }

    /**
     * This is a SingleLiveEvent, while notificationsParams is a MutableLiveData.
     */
    val readAllParams = SingleLiveEvent<NotificationReadAllUseCase.NotificationReadAllParams>()
    val readAllResult = readAllParams.switchMap { notificationReadAllUseCase(it) }

    /**
     * Starts as null until a message is set.
     */
    val errorMessage = MutableLiveData<String?>(null)
}
