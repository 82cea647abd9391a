/*
 * A BaseViewModel subclass declaring no state or behaviour of its own.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class ListViewModel : BaseViewModel()
