package com.dorleren.hantal.goshopier.ui.dashboard.bottomPager

/** What a bottom pager hint or report link leads to: the hint's link or the full sales report. */
enum class HintViewType(val id: Int) {
    INVOICE_WARNING(1),
    FULL_REPORT(2),
}
