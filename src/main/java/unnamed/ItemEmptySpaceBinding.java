/*
 * Holds one spacer view of an item row; no expression is bound, so executeBindings only clears the
 * dirty flags. The flags start at -1, which keeps hasPendingBindings true until the first bind.
 * invalidateAll sets 2 and requests a rebind that clears them again, and setVariable and
 * onFieldChange refuse every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding for layout/item_empty_space: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ItemEmptySpaceBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    /**
     * The spacer view is handed in by the caller; the empty id map looks nothing up.
     */
    public final View spaceView;
    public long mDirtyFlags = -1L;

    public ItemEmptySpaceBinding(DataBindingComponent component, View root, View spaceView) {
        // 0 observed fields.
        super(component, root, 0);
        this.spaceView = spaceView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so every id is refused.
        return false;
    }
}
