/*
 * Binds a sheet layout in which six view ids map to slots of the array that mapBindings fills,
 * with slot 0 holding the root LinearLayout. The constructor passes three of those views to the
 * base class, prepares the tags and invalidates everything. Dirty flags track a pending rebind.
 * executeBindings only clears the flags and writes nothing to the views, and viewModel is the only
 * variable accepted.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

public final class CategoryBottomSheetBinding extends CategoryBindingBase {

    /**
     * Maps each view id to its slot index in the bound-views array; indices run from 1 to 6
     * because slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        arr.put(R.id.pullView, 1);
        arr.put(R.id.description, 2);
        arr.put(R.id.categoryItemsRoot, 3);
        arr.put(R.id.categories, 4);
        arr.put(R.id.okButton, 5);
        arr.put(R.id.cancelButton, 6);
    }

    public CategoryBottomSheetBinding(DataBindingComponent paths, View view) {
        // An array size of 7 covers the root plus the six mapped ids.
        this(paths, view, mapBindings(paths, view, 7, null, sViewsWithIds));
    }

    private CategoryBottomSheetBinding(DataBindingComponent paths, View view, Object[] objects) {
        // Slot 6 is cancelButton, slot 4 is categories and slot 5 is okButton, taken from the
        // table above and passed in the order the base constructor expects.
        super(paths, view, (MaterialButton) objects[6], (RecyclerView) objects[4], (MaterialButton) objects[5]);
        // Every bit stays set until invalidateAll narrows the flags to 0x2 a few lines later.
        this.dirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, so hasPendingBindings reports true until executeBindings resets
            // the flags to zero.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object obj, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for any other id tells the caller the variable was not taken.
        if (variableId != BR.viewModel) {
            return false;
        }
        // The sheet's view model, whatever its class.
        this.viewModel = (BaseViewModel) variable;
        return true;
    }
}
