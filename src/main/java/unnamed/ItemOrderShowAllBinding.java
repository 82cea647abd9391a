/*
 * Holds the root linear layout of a show-all row. It binds nothing, so executeBindings only clears
 * the dirty flag, and callers set up the row through rootLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_order_show_all: the show-all row under a list. No bound expressions: it holds the views.
 */
public class ItemOrderShowAllBinding extends ViewDataBinding {
    /**
     * Starts at -1 until the first pass. It is 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ItemOrderShowAllBinding(DataBindingComponent component, View root, LinearLayout rootLayout) {
        // 0: there are no observable fields, so onFieldChange always returns false.
        super(component, root, 0);
        this.rootLayout = rootLayout;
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
