package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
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

    // bind2
    /** Shows the view, or removes it from the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Colours a text with a colour resource; a null resource leaves the colour as it is. */
    @JvmStatic
    fun setColor(textView: TextView, colorRes: Int?) {
        if (colorRes != null) {
            textView.setTextColor(textView.context.getColor(colorRes))
        }
    }

    /** Shows a tag's icon from its drawable resource; a null resource leaves the icon as it is. */
    @JvmStatic
    fun setCategoryIcon(imageView: ImageView, drawableRes: Int?) {
        if (drawableRes != null) {
            imageView.setImageResource(drawableRes)
        }
    }
}
