package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * View model of the notification detail's in-app browser sheet (bottom_sheet_notification_detail_browser).
 * The sheet's binding only needs its type; it holds no state of its own.
 */
class BrowserState : BaseViewModel()
