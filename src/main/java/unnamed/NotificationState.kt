package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.NotificationItem

/**
 * The state of one row of the notification list (layout/item_notification): the notification it
 * shows.
 */
class NotificationState : BaseViewModel() {
    @JvmField
    val notificationItem = ObservableField<NotificationItem>()
}
