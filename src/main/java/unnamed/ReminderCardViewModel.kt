package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCard

/** A reminder card row's state: the card the row shows. */
class ReminderCardViewModel {
    @JvmField
    val reminder = ObservableField<ReminderCard>()
}
