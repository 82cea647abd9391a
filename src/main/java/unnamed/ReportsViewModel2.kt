package unnamed

import com.dorleren.hantal.goshopier.domain.model.ReportsResponse
import com.dorleren.hantal.goshopier.utils.domain.Status

/** The reports call's result (ReportsUseCase): the reports screen and the sales-report binding read its data. */
class ReportsViewModel2(status: Status, message: String?, @JvmField val data: ReportsResponse? = null) : Resource<ReportsResponse>(status, message)
