package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.domain.model.WeeklyCollectionItem

/** The state bound to one weekly collection row (item_weekly_collection): the week it shows. */
class WeeklyCollectionItemViewModel {
    @JvmField
    val item = ObservableField<WeeklyCollectionItem>()
}
