package unnamed

import com.dorleren.hantal.goshopier.domain.model.CategoriesResponse
import com.dorleren.hantal.goshopier.utils.domain.Status

/** The state of a category list request (getCategories.php): status, message and the response. */
class CategoriesResult(
    status: Status,
    message: String?,
    val response: CategoriesResponse? = null
) : Resource<CategoriesResponse>(status, message)
