/*
 * Holds the single button of a bottom sheet list row and binds no expressions: setVariable rejects
 * every variable, and executeBindings only clears the dirty flags. The static block is empty, so
 * no view is mapped by id, and the button must come from whoever calls the public constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding for layout/item_bottom_sheet_list_item: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ItemBottomSheetListItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final Button button;
    /**
     * The value -1 sets all bits, which keeps hasPendingBindings true from creation until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemBottomSheetListItemBinding(DataBindingComponent component, View root, Button button) {
        super(component, root, 0);
        this.button = button;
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
        // Returning false tells the framework that this layout does not know the variable id.
        return false;
    }
}
