package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * Adds no members; all behaviour comes from BaseViewModel.
 */
class DefaultCoreAction : BaseViewModel()
