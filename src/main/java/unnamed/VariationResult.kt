package unnamed

import com.dorleren.hantal.goshopier.domain.model.SetResponse
import com.dorleren.hantal.goshopier.utils.domain.Status

/** The outcome of a variation add, delete or rename: the request's state and the server's reply. */
class VariationResult(status: Status, message: String?, val data: SetResponse?) : Resource<SetResponse>(status, message)
