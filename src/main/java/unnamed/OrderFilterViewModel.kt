/*
 * Holds two separately created OrderFilterAction objects, each of which can be reassigned.
 */
package unnamed

import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel

class OrderFilterViewModel : BaseViewModel() {
    var orderFilter = OrderFilterAction()
    var appliedOrderFilter = OrderFilterAction()
}
