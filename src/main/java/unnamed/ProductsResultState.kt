package unnamed

import com.dorleren.hantal.goshopier.domain.model.ProductsResponse
import com.dorleren.hantal.goshopier.utils.domain.Status

/** The state of a product list request (listedProductsv2.php): status, message and the response. */
class ProductsResultState(
    status: Status,
    message: String?,
    val response: ProductsResponse? = null
) : Resource<ProductsResponse>(status, message)
