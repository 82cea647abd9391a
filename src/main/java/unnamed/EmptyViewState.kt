/*
 * A BaseViewModel subclass that adds no state or behaviour of its own.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class EmptyViewState():BaseViewModel()
