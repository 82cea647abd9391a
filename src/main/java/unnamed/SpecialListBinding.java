/*
 * Data-binding class for the special-list layout that only tracks whether a rebind is pending and
 * stores the view model. executeBindings applies no expressions; it just clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;

public class SpecialListBinding extends FragmentSpecialListBinding {
    /**
     * Maps each layout view id to its slot index, 1 to 7. It is filled once when the class loads
     * and shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.itemsRoot, 3);
        sViewsWithIds.put(R.id.specialListing, 4);
        sViewsWithIds.put(R.id.specialToCustomer, 5);
        sViewsWithIds.put(R.id.digitalProductDelivery, 6);
        sViewsWithIds.put(R.id.getFileFromCustomer, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public SpecialListBinding(DataBindingComponent component, View root, TextViewWithHint productFileField, TextViewWithHint customerFileField, TextViewWithHint statusField, TextViewWithHint customNoteField, CustomToolbar toolbar) {
        super(component, root, 0, productFileField, customerFileField, statusField, customNoteField, toolbar);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock marks all pending work as done; hasPendingBindings reads the
            // same flags under the same lock.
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
            // Sets the flags to 2 rather than all bits, then requests a rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted, and other ids return false. Its value is cast
        // to ListedProductViewModel2, so a value of another type throws ClassCastException.
        if (variableId == BR.viewModel) {
            this.viewModel = (ListedProductViewModel2) variable;
            return true;
        }
        return false;
    }
}
