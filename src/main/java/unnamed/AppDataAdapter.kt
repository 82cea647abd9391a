/*
 * Shows a list of AppData entries as rows of the order detail's app data layout, and
 * AppDataDiffCallback decides which rows changed on each update. Each bind fills the two text
 * views and sets a click listener that passes the row's item to the constructor's callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.AppData

/** The order detail's app data rows (the shop apps' information on the order); a tap reports the row. */
class AppDataAdapter(private val onClick: (AppData) -> Unit) :
    ListAdapter<AppData, AppDataAdapter.Holder>(AppDataDiffCallback()) {

    class Holder(val binding: ItemOrderDetailAppDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_order_detail_app_data, parent, false, null))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        /**
         * Shows the app title when it is non-null and falls back to the info title otherwise. The
         * secondary text follows the same rule, using the app text and then the info text.
         */
        holder.binding.primaryText.text = item.appTitle ?: item.appInfoTitle
        holder.binding.secondaryText.text = item.appText ?: item.appInfoText
        /**
         * The listener is set again on every bind and captures this position's item, so a recycled
         * holder reports the row it now shows rather than the one it first held.
         */
        holder.binding.rootLayout.click(500L) { onClick(item) }
    }
}
