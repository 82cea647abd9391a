package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import com.dorleren.hantal.goshopier.utils.CargoCompanyProvider

/** The cargo companies sheet's view model: the companies an order can be shipped with. */
class CargoCompaniesViewState : BaseViewModel() {
    val shippingCompany: List<CargoCompany>? = CargoCompanyProvider.getCargoCompanies()
}
