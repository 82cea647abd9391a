package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.TopProductsItem

/**
 * The reports screen's customer locations: one row (layout/item_customer_location) a city, with
 * its order count; the screen passes each as a TopProductsItem (city as subject, count as sales).
 */
class CustomerLocationAdapter : ListAdapterBase<TopProductsItem>(TopProductsDiffCallback()) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = DataBindingUtil.inflate<TopProductBinding>(
            LayoutInflater.from(parent.context), R.layout.item_customer_location, parent, false
        )
        binding.bindItem(ProductItemState())
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as TopProductBinding).item?.productObservable?.set(getItemAt(position))
        binding.executePendingBindings()
    }
}
