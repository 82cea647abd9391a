/*
 * Binds the category-selection screen through a base class that holds its buttons, list, info text
 * and toolbars. It is built from views the caller supplies. Assigning the view model, which
 * arrives through setVariable or setVm, stores it in the base's mVm field and flags bit 0x1.
 * invalidateAll sets bit 0x2, and each binding pass resets the flags without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout/fragment_category_selection (root tag "layout/fragment_category_selection_0"). */
public class FragmentCategorySelectionBinding extends CategorySelectionBinding {
    /**
     * Slots 2, 3, 4, 6 and 7. recyclerLayout, also passed to the constructor, has no id here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * 0x1 means a new vm and 0x2 a full invalidation; -1 keeps the binding pending until the first
     * write.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.toolbarDiscount, 3);
        VIEWS_WITH_IDS.put(R.id.layoutInfo, 4);
        VIEWS_WITH_IDS.put(R.id.recyclerViewCategories, 6);
        VIEWS_WITH_IDS.put(R.id.buttonApply, 7);
    }

    public FragmentCategorySelectionBinding(DataBindingComponent component, View root, MaterialButton buttonApply, RecyclerView recyclerViewCategories, ConstraintLayout recyclerLayout, MaterialTextView layoutInfo, CustomToolbar toolbar, CustomToolbar toolbarDiscount) {
        // The 0 goes to the base with the views, in the same order the constructor receives them.
        super(component, root, 0, buttonApply, recyclerViewCategories, recyclerLayout, layoutInfo, toolbar, toolbarDiscount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment, not an OR: a pending 0x1 is replaced by 0x2, and both are cleared by
            // the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Only this binding's own flags are checked.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // The view-model id is routed to setVm; any other id returns false.
            setVm((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(BaseViewModel vm) {
        // Stored before the lock; the lock covers only the flag update.
        this.mVm = vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit without writing to any view.
            dirtyFlags = 0L;
        }
    }
}
