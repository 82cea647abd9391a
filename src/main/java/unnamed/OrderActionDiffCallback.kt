package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.dorleren.hantal.goshopier.core.Constants

/** Order actions are enum constants: the same constant is the same row with the same content. */
class OrderActionDiffCallback : DiffUtil.ItemCallback<Constants.OrderActions>() {
    override fun areItemsTheSame(oldItem: Constants.OrderActions, newItem: Constants.OrderActions) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Constants.OrderActions, newItem: Constants.OrderActions) = oldItem == newItem
}
