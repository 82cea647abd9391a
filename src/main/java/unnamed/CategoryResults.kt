package unnamed

import com.dorleren.hantal.goshopier.domain.model.AddCategoryResponse
import com.dorleren.hantal.goshopier.domain.model.EditCategoryResponse
import com.dorleren.hantal.goshopier.utils.domain.Status

/** addCategory.php's result. */
class AddCategoryResult(status: Status, message: String?, @JvmField val response: AddCategoryResponse?) :
    Resource<AddCategoryResponse>(status, message)

/** editCategory.php's result (also called EditCategoryResult). */
class CategoryEditResult(status: Status, message: String?, @JvmField val response: EditCategoryResponse?) :
    Resource<EditCategoryResponse>(status, message)
