package unnamed

import com.dorleren.hantal.goshopier.domain.model.DoesVariationExistResponse
import com.dorleren.hantal.goshopier.utils.domain.Status

/** The state of a doesVariationExists.php request: status, message and the response. */
class VariationExistsResult(
    status: Status,
    message: String?,
    val response: DoesVariationExistResponse? = null
) : Resource<DoesVariationExistResponse>(status, message)
