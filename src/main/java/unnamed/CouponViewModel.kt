package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * View model of the bulk discounts' validity date update sheet (bottom_sheet_discount_validity_date_update).
 * Its binding and sheet read nothing from it.
 */
class CouponViewModel : BaseViewModel()
