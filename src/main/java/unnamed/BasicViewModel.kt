/*
 * View model with no members of its own beyond what BaseViewModel provides.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class BasicViewModel : BaseViewModel()
