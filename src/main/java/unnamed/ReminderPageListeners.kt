package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/** The reminder page's arrows: step the reminder list one card back, wrapping at the start. */
class ReminderPrevListener(private val holder: BottomPagerLayoutBinding, private val total: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (total < 1) return
        val manager = holder.reminderList.layoutManager as? LinearLayoutManager ?: return
        val current = manager.findFirstVisibleItemPosition().coerceAtLeast(0)
        holder.reminderList.scrollToPosition((current - 1 + total) % total)
    }
}

/** Steps the reminder list one card forward, wrapping at the end. */
class ReminderNextListener(private val holder: BottomPagerLayoutBinding, private val total: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (total < 1) return
        val manager = holder.reminderList.layoutManager as? LinearLayoutManager ?: return
        val current = manager.findFirstVisibleItemPosition().coerceAtLeast(0)
        holder.reminderList.scrollToPosition((current + 1) % total)
    }
}
