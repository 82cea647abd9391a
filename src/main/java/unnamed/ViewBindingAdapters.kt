package unnamed

import android.widget.ImageView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.NotificationItem

/**
 * What the layouts' bound expressions do to their views.
 */
object ViewBindingAdapters {
    /** A notification row's icon. */
    @JvmStatic
    fun setNotificationImage(imageView: ImageView, item: NotificationItem?) {
        imageView.setImageResource(R.drawable.ic_notification)
    }
}
