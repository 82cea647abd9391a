package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * Exposes the analytics wrapper as repository; adds no other members.
 */
class ContextHolderViewModel(val repository: AnalyticsWrapper) : BaseViewModel() {

}
