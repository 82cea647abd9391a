/*
 * Holds one observable AppData value for data binding, with no logic.
 */
package unnamed

import androidx.databinding.ObservableField

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.AppData

class AppDataViewModel : BaseViewModel() {
    val appData = ObservableField<AppData>()
}
