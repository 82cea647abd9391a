package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.domain.model.AppListItem

/** A dashboard app row's state: the app the row shows. */
class AppItemViewModel {
    @JvmField
    val item = ObservableField<AppListItem>()
}
