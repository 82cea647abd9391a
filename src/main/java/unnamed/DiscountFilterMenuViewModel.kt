package unnamed

import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants

/**
 * The discount filter menu's state: the filter being edited, the one the list applies, the list's
 * method (kept when the filter is cleared) and the menu's tab (filters or sort).
 */
class DiscountFilterMenuViewModel : BaseViewModel() {
    var filter: DiscountFilterAction? = null
    var appliedFilter: DiscountFilterAction? = null
    var isInitialized = false
    var discountMethod: Constants.DiscountMethod? = null
    var selectedTab = 0
}
