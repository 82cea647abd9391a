package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * Adds no members or behaviour of its own to BaseViewModel: a BaseViewModel with no state or
 * methods of its own.
 */
class SimpleViewModel : BaseViewModel()
