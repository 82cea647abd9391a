package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.domain.model.CargoCompany

/** The model of one contracted cargo company row: the company the row shows. */
class ContractedShippingItemViewModel {
    val company = ObservableField<CargoCompany>()
}
