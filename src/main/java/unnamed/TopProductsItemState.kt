package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.TopProductsItem

/**
 * The state of one row of the top products list (layout/item_top_products): the product it shows.
 */
class TopProductsItemState : BaseViewModel() {
    @JvmField
    val item = ObservableField<TopProductsItem>()
}
