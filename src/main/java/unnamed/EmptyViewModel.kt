/*
 * A view model with nothing beyond what BaseViewModel gives.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class EmptyViewModel : BaseViewModel()
