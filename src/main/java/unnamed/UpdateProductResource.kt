package unnamed

import com.dorleren.hantal.goshopier.domain.model.UpdateProductResponse
import com.dorleren.hantal.goshopier.utils.domain.Status

/** The state of a product save (createProduct.php / editProduct.php): status, message and the response. */
class UpdateProductResource(
    status: Status,
    message: String?,
    val response: UpdateProductResponse? = null
) : Resource<UpdateProductResponse>(status, message)
