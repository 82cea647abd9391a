package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragmentState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The product's other settings (OtherSettingsFragment): the product being edited and the choices its sheets list. */
@HiltViewModel
class OtherSettingsViewModel @Inject constructor() : BaseViewModel() {
    val listedProduct = MutableLiveData<ListedProductsItem>()
    /**
     * Held separately from listedProduct; setting one does not change the other.
     */
    var selectedItem: ListedProductsItem? = null

    /** The cargo types the product can take: an id and the type's name. */
    val cargoTypeList = MutableLiveData(
        listOf(Constants.CargoType.FREE, Constants.CargoType.BASKET, Constants.CargoType.DELIVERY).map { it.id to it.longTextId }
    )

    /** The shipping companies a product can be sent with: the shop's cargo companies (AccountInfo.cargoCompanyList), an id and a name. */
    val shippingCompanies = MutableLiveData<List<Pair<Int, String>>>(emptyList())

    /** The product with its settings, to hand back to the product form. */
    val productUpdated = SingleLiveEvent<ListedProductsItem>()

    fun addProductAction(product: ListedProductsItem, state: OtherSettingsFragmentState) {
        productUpdated.value = product
    }
}
