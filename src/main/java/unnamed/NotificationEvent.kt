package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailImageItem
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem

/** A tap in a server-driven notification body (NotificationDetailAdapter): what its host opens. */
sealed class NotificationEvent : BaseEvent {
    /** A row or button whose target opens in the web view or as a deep link. */
    class Detail(@JvmField val item: NotificationDetailItem) : NotificationEvent()

    /** One of an image row's images, with its own target. */
    class DetailImage(@JvmField val item: NotificationDetailImageItem) : NotificationEvent()

    /** A button that opens an in-app screen (item.inAppDeepLink, a Constants.DeepLinkDirections id). */
    class DeepLink(@JvmField val item: NotificationDetailItem) : NotificationEvent()

    /** Closes the body's host. */
    object Close : NotificationEvent()

    /** A button with neither a target nor a deep link. */
    object NoAction : NotificationEvent()
}
