package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.NotificationItem

/**
 * The notification list's rows (layout/item_notification): title, message and the unread dot.
 * A tap hands the row's notification to onTriedBy, once until the screen resumes again.
 */
class NotificationsAdapter(private val onTriedBy: (NotificationItem) -> Unit) :
    RecyclerView.Adapter<NotificationsAdapter.Holder>() {

    /** Set when the screen resumes; the first tap clears it, so a second tap opens nothing more. */
    var resumed = false
    private var items: List<NotificationItem?> = emptyList()

    fun set(list: List<NotificationItem?>?) {
        items = list?.toList() ?: emptyList()
    }

    fun notifyDataChanged() = notifyDataSetChanged()

    class Holder(val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<NotificationItemBinding>(LayoutInflater.from(parent.context), R.layout.item_notification, parent, false)
        binding.setState(NotificationState())
        return Holder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A fresh set makes the row rebind even when the same item object was marked read.
        holder.binding.state.notificationItem.set(null)
        holder.binding.state.notificationItem.set(item)
        holder.binding.textViewMessage.text = item?.message
        holder.binding.executePendingBindings()
        holder.binding.container.setOnClickListener {
            if (item != null && resumed) {
                resumed = false
                onTriedBy(item)
            }
        }
    }
}
