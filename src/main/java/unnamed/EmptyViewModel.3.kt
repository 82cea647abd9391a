package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
class EmptyViewModel : BaseViewModel()
