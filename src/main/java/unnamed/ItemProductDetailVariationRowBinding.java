/*
 * Holds the primary and secondary text views of a product variation row. Nothing is bound, so
 * callers write both texts through the public fields and executeBindings only clears the dirty
 * flag.
 */
package unnamed;

import android.view.View;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_product_detail_variation_row: a variation row of a product. No bound expressions: it holds the views.
 */
public class ItemProductDetailVariationRowBinding extends ViewDataBinding {
    /**
     * Starts at -1 so a new binding reports pending work until its first pass.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;

    public ItemProductDetailVariationRowBinding(DataBindingComponent component, View root, MaterialTextView primaryText, MaterialTextView secondaryText) {
        // 0: no observed fields are registered, so onFieldChange always returns false.
        super(component, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Queues the pass for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
