/*
 * List view model that adds nothing to what BaseViewModel provides.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class EmptyListViewModel:BaseViewModel() {
}
