/*
 * Shows key/value rows in a RecyclerView, and each row is inflated from
 * item_order_detail_invoice_information through DataBindingUtil. ListAdapter diffs every submitted
 * list against the previous one using the callbacks below. onBindViewHolder then copies a row's
 * key and value into the row's two text views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.AppDataActionRow

/** The rows of an app's information sheet (key and value each). */
class InvoiceAdapter : ListAdapter<AppDataActionRow, InvoiceAdapter.Holder>(object : DiffUtil.ItemCallback<AppDataActionRow>() {
    /**
     * Rows are matched by key alone, so two rows with the same key in one list are treated by
     * DiffUtil as the same item.
     */
    override fun areItemsTheSame(oldItem: AppDataActionRow, newItem: AppDataActionRow) = oldItem.key == newItem.key
    override fun areContentsTheSame(oldItem: AppDataActionRow, newItem: AppDataActionRow) = oldItem == newItem
}) {

    class Holder(val binding: ItemOrderDetailInvoiceInformationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_order_detail_invoice_information, parent, false, null))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = getItem(position)
        holder.binding.primaryText.text = row.key
        holder.binding.secondaryText.text = row.value
    }
}
