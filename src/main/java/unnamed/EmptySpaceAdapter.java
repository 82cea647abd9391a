/*
 * Shows exactly one spacer item whose height in pixels comes from the constructor.
 * onCreateViewHolder keeps the inflated binding in a field. onBindViewHolder then writes the
 * height into that binding's layout params, not into the holder it is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;

import java.util.Objects;

public final class EmptySpaceAdapter extends RecyclerView.Adapter {
    /**
     * Holds the binding from the most recent onCreateViewHolder call; it is null until the first
     * call.
     */
    public ItemEmptySpaceBinding binding;
    /**
     * Height in pixels, written straight into LayoutParams.height.
     */
    public int height;

    public final class EmptySpaceViewHolder extends RecyclerView.ViewHolder {
        public EmptySpaceViewHolder(ItemEmptySpaceBinding b) {
            super(b.getRoot());
        }
    }

    public EmptySpaceAdapter(int height) {
        this.height = height;
    }

    @Override
    public final int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmptySpaceViewHolder emptySpaceHolder = (EmptySpaceViewHolder) holder;
        ItemEmptySpaceBinding binding = this.binding;
        // Each null check skips the resize quietly, for example if binding happens before any view
        // is created.
        if (binding != null) {
            View spacer = binding.spaceView;
            if (spacer != null) {
                ViewGroup.LayoutParams params = spacer.getLayoutParams();
                if (params != null) {
                    // Changes the params object in place; no new params are set on the view.
                    params.height = this.height;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        this.binding = (ItemEmptySpaceBinding) DataBindingUtil.inflate(inflater, R.layout.item_empty_space, parent, false, null);
        // Throws NullPointerException if inflation gave no binding.
        return new EmptySpaceViewHolder((ItemEmptySpaceBinding) Objects.requireNonNull(this.binding));
    }
}
