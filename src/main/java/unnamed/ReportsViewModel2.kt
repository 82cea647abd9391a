package unnamed

import com.dorleren.hantal.goshopier.domain.model.ReportsResponse

/** The reports call's result (ReportsUseCase): the reports screen and the sales-report binding read its data. */
class ReportsViewModel2(@JvmField val data: ReportsResponse? = null)
