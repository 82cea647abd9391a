/*
 * An empty BaseViewModel subclass that adds no state or behavior.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class PlaceholderState : BaseViewModel()
