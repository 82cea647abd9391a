/*
 * Shows a fixed list of strings as centred text rows for a date wheel. The row count is the list's
 * size, and each bind replaces the text, so a recycled row shows the string at its new position.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The items of one DateWheelPicker wheel: each string in a centred row (the picker's blank
 * placeholders included).
 */
class WheelAdapter(private val items: List<String>) : RecyclerView.Adapter<WheelAdapter.Holder>() {
    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            // setPadding takes pixels, so the 12 above and below each row is not scaled to the
            // screen density.
            setPadding(0, 12, 0, 12)
        }
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = items[position]
    }

    override fun getItemCount(): Int = items.size
}
