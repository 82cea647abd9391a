package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * View model of the claim reply sheet (bottom_sheet_do_claim). The sheet hands its reply to the
 * notification detail through its dismiss callback; it holds no state of its own.
 */
class DoClaimViewModel : BaseViewModel()
