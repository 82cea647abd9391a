/*
 * A second view model with no members beyond BaseViewModel's.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class EmptyViewModelTwo : BaseViewModel()
