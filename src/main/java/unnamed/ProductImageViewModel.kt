/*
 * Holds one product image in an observable field, so data-bound views refresh when it is replaced.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ProductImage

class ProductImageViewModel: BaseViewModel() {

    val image = ObservableField<ProductImage>()

}
