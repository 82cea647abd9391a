package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * Declares no members; all behaviour comes from BaseViewModel.
 */
class EmptyViewModel : BaseViewModel()
