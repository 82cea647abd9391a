/*
 * Binds a listing layout's inflated views to typed fields in the superclass and tracks whether a
 * rebind is pending. The constructor uses the static id table to map 22 views into an array and
 * passes 12 of them to the superclass. It then tags the root and marks everything dirty. The
 * mDirtyFlags field, guarded by this object's lock, links the methods: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. The only variable accepted is the
 * view model.
 */
package unnamed;

import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentListingBinding extends BulkDiscountSelectionBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 holds the root, which has
     * no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 means every bit is set, so the object reports pending bindings until the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.rootView, 1);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.toolbarNew, 4);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.toolbarBackIcon, 5);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.toolbarMoreIcon, 6);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.contentRoot, 7);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.tabRoot, 8);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.tabLayout, 9);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.tabLayoutDivider, 10);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.listingLayout, 11);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.discounts, 12);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.resultNotFoundText, 13);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.emptyRoot, 14);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.emptyIcon, 15);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.emptyTitle, 16);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.emptyDescription, 17);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.bottomRoot, 18);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.removeAll, 19);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.selectAll, 20);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.okButton, 21);
    }

    public FragmentListingBinding(DataBindingComponent bindingComponent, View root) {
        // The size 22 covers the root in slot 0 plus the 21 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the table: for example, 18 is bottomRoot and 12 is the discounts
        // RecyclerView. Slots 1, 2, 4, 7, 8, 10, 15, 16 and 17 are mapped but not passed on.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[18],
                (CollapsingToolbarLayout) bindings[3],
                (RecyclerView) bindings[12],
                (NestedScrollView) bindings[14],
                (ConstraintLayout) bindings[11],
                (MaterialButton) bindings[21],
                (MaterialTextView) bindings[19],
                (TextView) bindings[13],
                (MaterialTextView) bindings[20],
                (TabLayout) bindings[9],
                (ImageView) bindings[5],
                (ImageView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking the object dirty here lets the first rebind run executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit this class sets.
                mDirtyFlags = 0x2L;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // For any other id the method returns false and leaves viewModel unchanged.
        if (variableId != com.dorleren.hantal.goshopier.BR.viewModel) return false;
        // Any BaseViewModel other than a BulkDiscountSelectionViewModel throws ClassCastException
        // here. The call always reports success.
        this.viewModel = (com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionViewModel) variable;

        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state, and no view is updated from viewModel
            // here.
            mDirtyFlags = 0;
        }
    }

}
