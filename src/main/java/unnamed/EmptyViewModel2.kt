/*
 * Declares a view model with no state beyond what BaseViewModel provides.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class EmptyViewModel2 : BaseViewModel()
