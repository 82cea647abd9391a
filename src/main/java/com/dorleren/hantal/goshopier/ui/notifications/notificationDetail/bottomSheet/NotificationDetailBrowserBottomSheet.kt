package com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BrowserState
import unnamed.WebViewBinding

/** A sheet that opens the web page of its state's target (the ARG_STATE argument) in its browser. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class NotificationDetailBrowserBottomSheet :
    Hilt_NotificationDetailBrowserBottomSheet<BrowserState, WebViewBinding>(
        R.layout.bottom_sheet_notification_detail_browser,
        BrowserState::class.java
    ) {

    override fun setupContent() {
        val state = arguments?.getParcelable<NotificationDetailBrowserBottomSheetState>("ARG_STATE")
        state?.target?.let { binding.browser.loadUrl(it) }
    }
}
