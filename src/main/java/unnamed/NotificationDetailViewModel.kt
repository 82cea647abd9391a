/*
 * Exposes one notification detail item in an observable field, seen from Java as a plain public
 * field.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem

class NotificationDetailViewModel: BaseViewModel() {
    @JvmField
    val notificationDetail = ObservableField<NotificationDetailItem>()
}
