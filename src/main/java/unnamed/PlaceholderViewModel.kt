/*
 * A view model with no state or behaviour beyond BaseViewModel.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class PlaceholderViewModel : BaseViewModel()
