package unnamed

import androidx.lifecycle.Observer
import com.dorleren.hantal.goshopier.domain.model.NotificationItem
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.NotificationDetailFragment

/** The claim detail screen's getClaim.php result: shown through the binding, and kept as the screen's claim once loaded. */
class ClaimResultObserver(private val fragment: NotificationDetailFragment, private val item: NotificationItem) :
    Observer<ClaimDetailViewState> {
    override fun onChanged(value: ClaimDetailViewState) {
        fragment.binding.bindModel(value)
        if (value.isSuccess) fragment.binding.viewModel?.claim?.set(value.claim)
    }
}
