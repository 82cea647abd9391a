/*
 * Bare BaseViewModel subtype that declares no state or behaviour.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class PlainViewModel : BaseViewModel()
