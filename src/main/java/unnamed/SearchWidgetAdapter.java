/*
 * Shows a single search field as the only row of a RecyclerView and turns its input into events
 * for the onQueryChanged callback. onCreateViewHolder inflates the binding, keeps it in a field
 * and seeds the default text. onBindViewHolder then applies the model's filter icon, badge, hint
 * and vertical margin, and wires a debounced text watcher and a debounced filter-icon click.
 * Typing produces a UiState2.MessageState carrying the text, and a filter tap produces
 * UiState2.EmptyState.INSTANCE. Each step checks the stored binding and its search view for null
 * first.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchWidgetAdapter extends RecyclerView.Adapter<SearchWidgetAdapter.ViewHolder> {
    /**
     * Set by the most recent onCreateViewHolder. onBindViewHolder and clearInputFocus act on this
     * field, not on the holder they are given.
     */
    public ItemSearchWidgetBinding binding;
    public final SearchWidgetAdapterModel model;
    public final Function1<BaseEvent, Unit> onQueryChanged;
    public boolean isInitialized = false;
    /**
     * Main-looper handler holding at most one pending query callback, because each text change
     * removes all its callbacks before posting a new one.
     */
    private final Handler queryHandler = new Handler(Looper.getMainLooper());
    /**
     * Last watcher added, kept so the next bind can remove it before adding a new one rather than
     * stacking watchers on the same input.
     */
    private TextWatcher queryWatcher;

    public SearchWidgetAdapter (SearchWidgetAdapterModel model, Function1<? super BaseEvent, Unit> onQueryChanged) {
        this.model = model;
        this.onQueryChanged = (Function1<BaseEvent, Unit>) onQueryChanged;
    }
    @Override
    public final int getItemCount() {
        // Exactly one row: the search field.
        return 1;
    }

    @Override
    public final long getItemId(int position) {
        // Constant id for the single row.
        return Long.MIN_VALUE;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        if(binding != null && binding.search != null)
            binding.search.setHasFilterIcon(model.hasFilterIcon);
        if(binding != null && binding.search != null) {
            boolean hasFilter = model.hasFilter;
            // The badge is looked up by id inside the search view; if it is missing, this step is
            // skipped.
            View filterBadge = binding.search.findViewById(R.id.filterBadge);
            // The badge follows hasFilter.
            if (filterBadge != null) filterBadge.setVisibility(hasFilter ? View.VISIBLE : View.GONE);
        }
        if(binding != null && binding.search != null)
            binding.search.getInput().setHint(model.hintText);
        if(binding != null && binding.search != null) {
            EditText input = binding.search.getInput();
            if (input != null) {
                // Query changes reach the listener only after model.debounce milliseconds without
                // typing, as a MessageState with the input's text.
                Handler handler = queryHandler;
                if (queryWatcher != null) input.removeTextChangedListener(queryWatcher);
                queryWatcher = new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                    @Override public void afterTextChanged(Editable s) {
                        // Dropping earlier posts restarts the wait. Typing a, b and c 200 ms apart
                        // with a debounce of 500 sends one MessageState with "abc", 500 ms after
                        // the last key.
                        handler.removeCallbacksAndMessages(null);
                        // The text is read when the delay ends, not when the edit happened, so the
                        // latest content is sent.
                        handler.postDelayed(() -> onQueryChanged.invoke(new UiState2.MessageState(input.getText().toString())), model.debounce);
                    }
                };
                input.addTextChangedListener(queryWatcher);
            }
        }
        if(binding != null && binding.search != null) {
            ImageView filterIcon = binding.search.findViewById(R.id.filterIcon);
            // Filter taps closer than 500 ms apart are dropped; a tap reports EmptyState.
            if (filterIcon != null) ViewUtils.setDebouncedClick(filterIcon, 500L, v -> onQueryChanged.invoke(UiState2.EmptyState.INSTANCE));
        }
        if(binding != null && binding.search != null && binding.search.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // The vertical margin (dp) goes above and below the search field.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.search.getLayoutParams();
            // Converts dp to px by display density, with truncation: 14 dp at density 2.625 gives
            // 36.75, stored as 36 px.
            int px = (int) (model.verticalMargin * binding.search.getResources().getDisplayMetrics().density);
            lp.topMargin = px;
            lp.bottomMargin = px;
            // The params are set back on the view so the changed margins take effect on the next
            // layout pass.
            binding.search.setLayoutParams(lp);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The stored binding is replaced on every call; no DataBindingComponent is passed.
        binding = (ItemSearchWidgetBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_widget, parent, false, null);
        // Default text is written only here, so a later change to model.defaultText shows up only
        // when a new holder is created.
        if(model.defaultText != null && binding != null && binding.search != null)
            binding.search.setInputText(model.defaultText);
        // requireNonNull throws NullPointerException if inflation produced no binding.
        return new ViewHolder(Objects.requireNonNull(binding));
    }

    public final void clearInputFocus() {
        // Acts only on the last created binding; before onCreateViewHolder has run, it does
        // nothing.
        if(binding != null && binding.search != null) {
            View input = binding.search.getInput();
            if (input != null)
                input.clearFocus();
        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(ItemSearchWidgetBinding binding) {
            super(binding.getRoot());
        }

    }

    public static final class SearchWidgetAdapterModel {
        public final String hintText;
        /**
         * defaultText and hasFilter can be reassigned. The adapter reads hasFilter on each bind
         * but reads defaultText only when a view is created.
         */
        public String defaultText;
        public final boolean hasFilterIcon;
        public boolean hasFilter;
        /**
         * Milliseconds between the last text change and the query event.
         */
        public final long debounce;
        /**
         * In dp; converted to pixels on each bind.
         */
        public final int verticalMargin;

        /**
         * Bit 1 gives the hint "Ara", bit 2 a null default text, bit 4 the filter icon on, and bit
         * 8 the filter off. Debounce and margin have no parameters: bit 0x10 gives 1000 ms instead
         * of 500, and bit 0x20 gives 14 dp instead of 0. For example, mask 0x31 gives hint "Ara",
         * 1000 ms and 14 dp, with the other three values taken from the arguments.
         */
        public SearchWidgetAdapterModel(String hintText, String defaultText, boolean hasFilterIcon, boolean hasFilter, int defaultsMask) {
            // Each set bit of defaultsMask selects the default value of one property
            String resolvedHintText = (defaultsMask & 1) != 0 ? "Ara" : hintText;
            String resolvedDefaultText = (defaultsMask & 2) != 0 ? null : defaultText;
            boolean resolvedHasFilterIcon = (defaultsMask & 4) != 0 ? true : hasFilterIcon;
            boolean resolvedHasFilter = (defaultsMask & 8) != 0 ? false : hasFilter;
            long resolvedDebounce = (defaultsMask & 0x10) != 0 ? 1000L : 500L;
            int resolvedVerticalMargin = (defaultsMask & 0x20) != 0 ? 14 : 0;
            this.hintText = resolvedHintText;
            this.defaultText = resolvedDefaultText;
            this.hasFilterIcon = resolvedHasFilterIcon;
            this.hasFilter = resolvedHasFilter;
            this.debounce = resolvedDebounce;
            this.verticalMargin = resolvedVerticalMargin;
        }

        /**
         * Compares all six fields, including the reassignable defaultText and hasFilter, so
         * equality and hashCode change if those are reassigned.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SearchWidgetAdapterModel)) return false;
            SearchWidgetAdapterModel model = (SearchWidgetAdapterModel) o;
            if (!Objects.equals(hintText, model.hintText)) return false;
            if (!Objects.equals(defaultText, model.defaultText)) return false;
            if (hasFilterIcon != model.hasFilterIcon) return false;
            if (hasFilter != model.hasFilter) return false;
            if (debounce != model.debounce) return false;
            return verticalMargin == model.verticalMargin;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(hintText, defaultText, hasFilterIcon, hasFilter, debounce, verticalMargin);
        }

        @Override
        public final String toString() {
            return "SearchWidgetAdapterModel(hintText=" + hintText + ", defaultText=" + defaultText + ", hasFilterIcon=" + hasFilterIcon
                    + ", hasFilter=" + hasFilter + ", debounce=" + debounce + ", verticalMargin=" + verticalMargin + ")";
        }
    }

}
