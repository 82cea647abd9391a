/*
 * Keeps two separate discount filters, one applied and one draft, each starting as a default
 * DiscountFilterAction.
 */
package unnamed

import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel

class DiscountFilterViewModel : BaseViewModel() {
    var appliedDiscountFilter: DiscountFilterAction = DiscountFilterAction()
    var draftDiscountFilter: DiscountFilterAction = DiscountFilterAction()
}
