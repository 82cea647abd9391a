package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.NotificationItem
import com.dorleren.hantal.goshopier.domain.usecase.NotificationDetailUseCase
import com.dorleren.hantal.goshopier.domain.usecase.NotificationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * One tab of the notification list: its pages (notificationHistory.php with the tab's filter), the
 * notifications loaded so far, and the read status a tapped notification is given.
 */
@HiltViewModel
class NotificationsFragmentViewModel @Inject constructor(
    notificationsUseCase: NotificationsUseCase,
    notificationDetailUseCase: NotificationDetailUseCase,
    val preferences: SharedPreferences,
    val analytics: AnalyticsLogger,
) : BaseViewModel() {
    var page = 0
    val params = MutableLiveData<NotificationsUseCase.NotificationsParams>()
    val notificationsResult = params.switchMap { notificationsUseCase(it) }
    val notifications = ArrayList<NotificationItem?>()

    val detailParams = MutableLiveData<NotificationDetailUseCase.NotificationDetailParams>()
    val detailResult = detailParams.switchMap { notificationDetailUseCase(it) }

    /** Asks for the next page with the same token and filter. */
    fun nextPage() {
        params.value = params.value?.copy(page = ++page)
    }
}
