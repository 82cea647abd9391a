/*
 * Shows legal documents as tappable title rows. setItems copies the given list into the adapter's
 * own list and leaves refreshing the rows to the caller. Each bind sets the row's title and a
 * throttled tap handler for that document.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.LegalDocuments

/** The legal documents' rows (item_legal_document): a document's title; a tap hands it to onClick. */
class LegalDocumentsAdapter(val onClick: (LegalDocuments) -> Unit) : RecyclerView.Adapter<LegalDocumentsAdapter.Holder>() {

    /**
     * The adapter keeps its own copy, so later changes to the list passed to setItems don't reach
     * the rows.
     */
    private val items = ArrayList<LegalDocuments>()

    class Holder(val binding: ItemLegalDocumentBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<LegalDocuments>) {
        items.clear()
        items.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_legal_document, parent, false, null))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.textView1.text = item.title
        // With a 500 ms delay, taps within half a second of the last accepted one are dropped, so
        // a quick double tap opens the document once.
        holder.binding.rootLayout.click(500L) { onClick(item) }
    }
}
