package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.Action;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategoryMoreClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for category settings rows. Items are diffed with CategoryDiffCallback; a row's more
 * icon hands its category to listener.
 */
public final class CategorySettingsAdapter extends ListAdapter<Category, CategorySettingsAdapter.Holder> {
    public final Function1<Action, Unit> listener;

    public CategorySettingsAdapter(Function1<Action, Unit> listener) {
        super(new CategoryDiffCallback());
        this.listener = listener;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemCategorySettingsBinding binding;

        Holder(ItemCategorySettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public final Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategorySettingsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_category_settings, parent, false, null);
        return new Holder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull Holder holder, int position) {
        ItemCategorySettingsBinding binding = holder.binding;
        Category item = getItem(position);

        // Clicks on the icon are debounced for 500 ms and hand the row's category on.
        ViewClickExtKt.click(binding.imageView1, 500L, () -> {
            listener.invoke(new CategoryMoreClick(item));
            return Unit.INSTANCE;
        });

        // The name is rendered as HTML. A null name clears nameText.
        if (item.getName() != null)
            binding.textView2.setText(Html.fromHtml(item.getName(), 63));
        else
            binding.textView2.setText(null);

        // The divider is shown between rows, not under the last one.
        binding.view3.setVisibility(position < getItemCount() - 1 ? View.VISIBLE : View.GONE);

        // Applies the bound values at once, so the row shows this item before layout rather than
        // on a later frame.
        binding.executePendingBindings();
    }
}
