/*
 * Shows a single "more apps" row whose title is styled in two parts around its colon, and forwards
 * taps on the title or its icon to the listener given at construction. onCreateViewHolder inflates
 * the item layout and keeps its binding both in the binding field and in the holder.
 * onBindViewHolder then styles the text and attaches click handlers through the holder's binding.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppListMoreAdapter extends RecyclerView.Adapter {
    /**
     * Invoked with no arguments when the title or the icon is tapped; the returned Unit is
     * ignored.
     */
    public final Function0<Unit> listener;
    public ItemAppListMoreBinding binding;

    public AppListMoreAdapter(Function0<Unit> listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // The list always has exactly one row, so the position passed to onBindViewHolder is never
        // used.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppListMoreViewHolder viewHolder = (AppListMoreViewHolder) holder;
        ViewDataBinding itemBinding = viewHolder.binding;
        SpannableString text = new SpannableString(itemBinding.getRoot().getContext().getString(R.string.dashboard_app_list_more));
        View root = itemBinding.getRoot();
        // The string resource must contain a colon, because indexOf returns -1 otherwise and
        // setSpan rejects a negative start. For a text like "Apps: 12" the colon is at index 4, so
        // characters 0 to 3 get the regular font and characters 4 to 7 get the medium purple
        // style.
        int colon = text.toString().indexOf(":");
        // Regular font up to the colon, medium purple text from the colon on
        text.setSpan(new TypefaceSpan(ResourcesCompat.getFont(root.getContext(), R.font.gilroy_regular)), 0,
                colon, 34);
        text.setSpan(new TypefaceSpan(ResourcesCompat.getFont(root.getContext(), R.font.gilroy_medium)),
                colon, text.length(), 34);
        text.setSpan(new ForegroundColorSpan(root.getContext().getColor(R.color.shopierPurple)),
                colon, text.length(), 34);
        // The views are reached through the bound holder's own binding, viewHolder.binding.
        // A null binding or view skips that step.
        AppListMoreAdapter adapter = this;
        ItemAppListMoreBinding titleBinding = viewHolder.binding;
        if (titleBinding != null) {
            TextView titleView = titleBinding.textView3;
            if (titleView != null) {
                titleView.setText(text);
            }
        }

        ItemAppListMoreBinding clickBinding = viewHolder.binding;
        if (clickBinding != null) {
            TextView titleView = clickBinding.textView3;
            if (titleView != null) {
                // Clicks are debounced to 500 ms; the title and the icon both open the app list.
                ViewUtils.setDebouncedClick(titleView, 500L, v -> adapter.listener.invoke());
            }
        }

        ItemAppListMoreBinding iconBinding = viewHolder.binding;
        if (iconBinding != null) {
            ImageView iconView = iconBinding.imageView5;
            if (iconView != null) {
                ViewUtils.setDebouncedClick(iconView, 500L, v -> adapter.listener.invoke());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each inflation overwrites this field, so it refers only to the newest binding.
        // requireNonNull throws if inflation returns null.
        this.binding = (ItemAppListMoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_app_list_more, parent,
                false, null);
        return new AppListMoreViewHolder(Objects.requireNonNull(binding));
    }

    /**
     * Keeps the item binding so that onBindViewHolder can reach textView3 and imageView5 without
     * looking views up.
     */
    public final class AppListMoreViewHolder extends RecyclerView.ViewHolder {
        public final ItemAppListMoreBinding binding;

        public AppListMoreViewHolder(ItemAppListMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
