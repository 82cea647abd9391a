/*
 * A view model holding a single nullable text value, which is null until set.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class TextHolder : BaseViewModel() {
    var text: String? = null
}
