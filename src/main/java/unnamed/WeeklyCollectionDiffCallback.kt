package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.dorleren.hantal.goshopier.domain.model.WeeklyCollectionItem

/** Weekly collection rows are the same week when their start timestamps match. */
class WeeklyCollectionDiffCallback : DiffUtil.ItemCallback<WeeklyCollectionItem>() {
    override fun areItemsTheSame(oldItem: WeeklyCollectionItem, newItem: WeeklyCollectionItem) =
        oldItem.weekInTimeStamp == newItem.weekInTimeStamp

    override fun areContentsTheSame(oldItem: WeeklyCollectionItem, newItem: WeeklyCollectionItem) =
        oldItem == newItem
}
