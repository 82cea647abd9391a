package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Category;

/**
 * Adapter for category settings rows. Items are diffed with CategoryDiffCallback, and listener is
 * kept for the click dispatcher.
 */
public final class CategorySettingsAdapter extends BindingListAdapter<Category> {
    public final NetworkCacheHelper listener;

    public CategorySettingsAdapter(NetworkCacheHelper listener) {
        super(new CategoryDiffCallback());
        this.listener = listener;
    }

    @NonNull
    @Override
    public final BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoryViewModel2 viewModel = new CategoryViewModel2();
        ItemCategorySettingsBinding binding = (ItemCategorySettingsBinding) BindingInflater.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_category_settings, parent, false, null);
        binding.setViewModel(viewModel);

        // Clicks on iconView are debounced for 500 ms and passed to ClickActionDispatcher with
        // kind 6, the binding and this adapter.
        ViewClickUtils.setDebouncedClickListener(binding.iconView, 500L,
                new ClickActionDispatcher(6, binding, this));

        return binding;
    }

    @Override
    public final void onBindViewHolder(@NonNull BindingViewHolder viewHolder, int position) {
        ItemCategorySettingsBinding binding = (ItemCategorySettingsBinding) viewHolder;
        Category item = getItem(position);
        CategoryViewModel2 viewModel = binding.viewModel;

        // The view model or its field may be null, in which case the row holds no category
        // reference.
        if (viewModel != null && viewModel.category != null)
            viewModel.category.set(item);

        // The name is rendered as HTML. A null name leaves nameText unchanged.
        if (item.getName() != null)
            binding.nameText.setText(Html.fromHtml(item.getName(), 63));

        // The divider is shown only while showActions is set.
        binding.divider.setVisibility(showActions ? View.VISIBLE : View.GONE);

        // Applies the bound values at once, so the row shows this item before layout rather than
        // on a later frame.
        binding.executePendingBindings();
    }
}
