package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;

import java.util.Objects;

/**
 * Always exactly one row, the "more apps" entry.
 */
public final class AppListMoreAdapter extends RecyclerView.Adapter {
    public final ClickListener listener;
    public AppListMoreItemBinding binding;

    public AppListMoreAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppListMoreViewHolder viewHolder = (AppListMoreViewHolder) holder;
        DataBindingBase itemBinding = viewHolder.binding;
        SpannableString text = new SpannableString(itemBinding.root.getContext().getString(R.string.dashboard_app_list_more));
        View root = itemBinding.root;
        // Regular font up to the colon, medium purple text from the colon on
        text.setSpan(new CustomTypefaceSpan(FontResourceUtils.getFont(root.getContext(), R.font.gilroy_regular)), 0,
                StringUtils.indexOf(text, ":", 0, 6), 34);
        // Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at the end of a span takes on that
        // span's style.
        text.setSpan(new CustomTypefaceSpan(FontResourceUtils.getFont(root.getContext(), R.font.gilroy_medium)),
                StringUtils.indexOf(text, ":", 0, 6), text.length(), 34);
        text.setSpan(new ForegroundColorSpan(root.getContext().getColor(R.color.shopierPurple)),
                StringUtils.indexOf(text, ":", 0, 6), text.length(), 34);
        // The views are reached through the adapter's binding field, which the latest
        // onCreateViewHolder set, not through viewHolder.binding. A null binding or view skips
        // that step.
        AppListMoreAdapter adapter = this;
        AppListMoreItemBinding titleBinding = adapter.binding;
        if (titleBinding != null) {
            TextView titleView = titleBinding.titleView;
            if (titleView != null) {
                titleView.setText(text);
            }
        }

        AppListMoreItemBinding clickBinding = adapter.binding;
        if (clickBinding != null) {
            TextView titleView = clickBinding.titleView;
            if (titleView != null) {
                // Clicks are debounced to 500 ms. The title and the icon get different actions (1
                // and 2).
                ViewUtils.setOnClickDebounced(titleView, 500L, new UiActionFunction(adapter, 1));
            }
        }

        AppListMoreItemBinding iconBinding = adapter.binding;
        if (iconBinding != null) {
            ImageView iconView = iconBinding.iconView;
            if (iconView != null) {
                ViewUtils.setOnClickDebounced(iconView, 500L, new FragmentActionLambda(adapter, 2));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int marker = AppListMoreItemBinding.INIT_MARKER;
        // Replaces the stored binding on every inflation.
        this.binding = (AppListMoreItemBinding) BindingInflater.inflate(inflater, R.layout.item_app_list_more, parent,
                false, null);
        return new AppListMoreViewHolder(Objects.requireNonNull(binding));
    }

    public final class AppListMoreViewHolder extends RecyclerView.ViewHolder {
        public final AppListMoreItemBinding binding;

        public AppListMoreViewHolder(AppListMoreItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
