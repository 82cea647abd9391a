/*
 * Declares a Hilt-injected view model that adds nothing to BaseViewModel.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DefaultCoreAction @Inject constructor() : BaseViewModel()
