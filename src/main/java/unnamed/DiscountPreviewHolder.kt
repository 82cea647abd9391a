/*
 * A one-row adapter: it inflates a single show-all row and routes taps on it to the callback given
 * to the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R

/**
 * The single "show all" row under the dashboard's last orders; a tap runs onShowAll.
 */
class DiscountPreviewHolder(private val onShowAll: () -> Unit) : RecyclerView.Adapter<DiscountPreviewHolder.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_last_orders_show_all, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Wired through click with 500L; the position is ignored because there is only one row.
        holder.itemView.click(500L) { onShowAll() }
    }

    /**
     * Always exactly one item; the adapter holds no data of its own.
     */
    override fun getItemCount(): Int = 1
}
