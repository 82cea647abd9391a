/*
 * Binds one item_category_settings_sort row for each entry of items and fills only the name text.
 * items is replaced or changed from outside, and callers must notify the adapter afterwards,
 * because its setter does not.
 */
package unnamed

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.Action

/**
 * The sort screen's rows (item_category_settings_sort): a category's name and its drag handle.
 * Dragging (touchCallback) reorders items and reports each move to callbackHolder.
 */
class CategorySortAdapter(val callbackHolder: (Action) -> Unit) : RecyclerView.Adapter<CategorySortAdapter.Holder>() {

    var items: ArrayList<Category> = arrayListOf()

    /**
     * Built during construction with this adapter, so it exists before any row is bound.
     */
    val touchCallback = CategorySortTouchCallback(this)

    class Holder(val binding: ItemCategorySettingsSortBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_category_settings_sort, parent, false, null))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null name leaves the text null. Html.fromHtml with FROM_HTML_MODE_COMPACT needs API 24
        // or newer.
        holder.binding.textView1.text = items[position].name?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }
    }
}
