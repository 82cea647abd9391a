/*
 * Lists installed applications on top of ListAdapterBase. Rows are diffed by installation id for
 * identity and by whole-item equality for content. Each created binding gets its own
 * ApplicationItemViewModel and one click listener. bindItem only swaps the application held in
 * that view model, and the listener reads whatever the view model holds at tap time.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.domain.model.ApplicationItem
import com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsUiEvent

/**
 * The installed applications' rows (item_application): icon, title, description and status; a tap
 * on a row hands its application on as ItemSelected.
 */
class ApplicationsAdapter(val onEvent: (BaseEvent) -> Unit) : ListAdapterBase<ApplicationItem>(object : DiffUtil.ItemCallback<ApplicationItem>() {
    /**
     * Two items with the same installation id are the same row. Two items whose ids are both null
     * also compare as the same, because null equals null in Kotlin.
     */
    override fun areItemsTheSame(oldItem: ApplicationItem, newItem: ApplicationItem) = oldItem.appInstalledId == newItem.appInstalledId
    override fun areContentsTheSame(oldItem: ApplicationItem, newItem: ApplicationItem) = oldItem == newItem
}) {

    /** The stable id of a row is its installation's id. */
    override fun getItemId(position: Int): Long = getItemAt(position).appInstalledId?.toLong() ?: position.toLong()

    // Creates the view model and listener once per inflated row, not once per bind, so rebinding a
    // recycled row costs only a field update.
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate<ApplicationItemBinding>(LayoutInflater.from(parent.context), R.layout.item_application, parent, false, null).also { binding ->
            binding.setViewModel(ApplicationItemViewModel())
            // Because the listener reads the view model at tap time instead of capturing an item,
            // recycled rows stay correct. A tap before the first bind finds no application and
            // sends nothing.
            binding.root.click(500) { binding.viewModel?.application?.get()?.let { onEvent(ApplicationsUiEvent.ItemSelected(it)) } }
        }

    // The cast assumes createBinding produced every binding, since that is the only layout this
    // adapter inflates.
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as ApplicationItemBinding).viewModel?.application?.set(getItemAt(position))
        // Applies the new application to the views immediately, so the row is correct in this
        // layout pass rather than on the next frame.
        binding.executePendingBindings()
    }
}
