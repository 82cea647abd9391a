package unnamed

import com.dorleren.hantal.goshopier.domain.model.CreateCargoCode
import com.dorleren.hantal.goshopier.utils.domain.Status

/** The state of an order action (OrderActionsUseCase): its status, message and the response. */
class CreateCargoCodeResult(status: Status, message: String?, @JvmField val response: CreateCargoCode?) :
    Resource<CreateCargoCode>(status, message)
