/*
 * Hilt-injected view model that only holds an AnalyticsLogger for its users.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContextHolderViewModel @Inject constructor(val repository: AnalyticsLogger) : BaseViewModel() {

}
