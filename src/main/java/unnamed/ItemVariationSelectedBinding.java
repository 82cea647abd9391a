/*
 * Binds a selected-variation item and keeps only its root. The constructor maps the root into a
 * one-slot array, clears its tag, registers the binding on it and calls invalidateAll. The
 * executeBindings pass this schedules only resets dirtyFlags to 0.
 */
package unnamed;

import android.view.View;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_variation_selected: a selected variation. No bound expressions: it holds the views.
 */
public class ItemVariationSelectedBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public ItemVariationSelectedBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Slot 0 receives the root. The size of 1 and the two nulls mean no child, include or id
        // table is mapped.
        Object[] bindings = mapBindings(component, root, 1, null, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding stale and schedules its first pass, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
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
