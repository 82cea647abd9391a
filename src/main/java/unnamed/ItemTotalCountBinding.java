/*
 * Holds a ConstraintLayout root and the MaterialTextView that shows a list's total count, so
 * callers set the text directly. invalidateAll marks the binding dirty, and requestRebind leads to
 * executeBindings, which resets the flag to 0.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_total_count: a list's total count. No bound expressions: it holds the views.
 */
public class ItemTotalCountBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The count text takes slot 1 of the bindings array.
        viewsWithIds.put(R.id.totalCountText, 1);
    }

    /**
     * Every bit is set at the start, so hasPendingBindings is true before the first pass.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView totalCountText;

    public ItemTotalCountBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, MaterialTextView totalCountText) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.totalCountText = totalCountText;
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
        // Always false, because the base class was told there are 0 local fields to observe.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
