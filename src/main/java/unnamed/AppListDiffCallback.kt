package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.dorleren.hantal.goshopier.domain.model.AppListItem

/** Dashboard apps: the same app id is the same row. */
object AppListDiffCallback : DiffUtil.ItemCallback<AppListItem>() {
    override fun areItemsTheSame(oldItem: AppListItem, newItem: AppListItem) = oldItem.appId == newItem.appId

    override fun areContentsTheSame(oldItem: AppListItem, newItem: AppListItem) = oldItem == newItem
}
