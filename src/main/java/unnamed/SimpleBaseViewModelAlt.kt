/*
 * A second BaseViewModel subclass, likewise with no members of its own.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class SimpleBaseViewModelAlt : BaseViewModel()
