package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * A BaseViewModel with no state or methods of its own.
 */
class SimpleViewModel : BaseViewModel()
