package unnamed

import com.dorleren.hantal.goshopier.domain.model.ListedPermissionsResponse
import com.dorleren.hantal.goshopier.utils.domain.Status

/** The state of a getPermissions request: status, message and the response. */
class PermissionsResult(
    status: Status,
    message: String?,
    val response: ListedPermissionsResponse? = null
) : Resource<ListedPermissionsResponse>(status, message)
