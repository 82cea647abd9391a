/*
 * Stores the title and value text views of a detail row for direct access. The binding lifecycle
 * reduces to one flag. hasPendingBindings is true from construction until executeBindings sets
 * dirtyFlags to 0, and true again after invalidateAll sets it to 1.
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
 * Binding of layout/widget_discount_detail_row_item: a title over its value (WidgetDiscountDetailRowItem). No bound expressions: it holds the views.
 */
public class WidgetDiscountDetailRowItemBinding extends ViewDataBinding {
    /**
     * titleView gets slot 1 and descriptionView slot 2. The put order is reversed, but the keys
     * are ids, so the mapping is the same.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.descriptionView, 2);
        viewsWithIds.put(R.id.titleView, 1);
    }

    public long dirtyFlags = -1L;
    public final MaterialTextView descriptionView;
    public final MaterialTextView titleView;

    /**
     * The trailing 0 tells ViewDataBinding there are no observed local fields, matching
     * onFieldChange, which returns false.
     */
    public WidgetDiscountDetailRowItemBinding(DataBindingComponent component, View root, MaterialTextView descriptionView, MaterialTextView titleView) {
        super(component, root, 0);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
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
