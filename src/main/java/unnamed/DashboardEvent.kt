package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent

/** What a dashboard sheet asks of the dashboard (DashboardActionHandler, its kind 1). */
sealed class DashboardEvent : BaseEvent {
    /** Open the orders tab. */
    object Navigate : DashboardEvent()
}
