/*
 * Shows a single fixed row in a RecyclerView that holds a message string. onCreateViewHolder keeps
 * the inflated binding in a field and onBindViewHolder writes message into its text view. Set
 * message before the row is bound; a later change shows only after the row is bound again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;

import java.util.Objects;

public final class EmptyStateAdapter extends RecyclerView.Adapter {
    public String message;
    public TextViewBinding binding;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmptyStateAdapter adapter = ((EmptyStateViewHolder) holder).outer;
        TextView textView = adapter.binding != null ? adapter.binding.textView : null;
        if (textView != null) {
            textView.setText(adapter.message);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int textType = TextViewBinding.TYPE_TEXT;
        binding = (TextViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_empty_state_text, parent, false, null);
        // requireNonNull throws NullPointerException here if inflation returned null, rather than
        // letting it fail later during binding.
        return new EmptyStateViewHolder(Objects.requireNonNull(binding));
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    public final class EmptyStateViewHolder extends RecyclerView.ViewHolder {

        public EmptyStateViewHolder(TextViewBinding binding) {
            super(binding.root);
        }

        final EmptyStateAdapter outer = EmptyStateAdapter.this;
    }
}
