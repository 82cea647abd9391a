package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Reminder card ids: the same id is the same card with the same content. */
object ReminderDiff : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
}
