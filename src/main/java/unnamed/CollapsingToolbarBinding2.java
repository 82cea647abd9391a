/*
 * Data binding for a collapsing list layout that contains an included toolbar binding,
 * toolbarContent. Its pending state is a dirtyFlags word guarded by the instance lock, combined
 * with the included binding's own state. Rebinding clears the flags and runs the included binding.
 * The only accepted variable is the view model, which is stored in sheetHost. Static tables map
 * layout ids and the included layout to slot numbers.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.collections.CollectionsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public final class CollapsingToolbarBinding2 extends CollapsingListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * A zero value means nothing is pending here. Every read and write of it happens inside
     * synchronized(this).
     */
    public long dirtyFlags;

    public CollapsingToolbarBinding2(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBarLayout, View view2, CollapsingToolbarBinding3 collapsingToolbarBinding3, RecyclerView recyclerView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CoordinatorLayout coordinatorLayout) {
        super(dataBindingComponent, view, appBarLayout, view2, collapsingToolbarBinding3, recyclerView, constraintLayout, constraintLayout2, coordinatorLayout);
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the included binding runs, so a change
        // raised during that run sets them again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding has any flag set, or else if the included
            // toolbar binding has pending bindings of its own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarContent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are set to a nonzero value, so hasPendingBindings reports true until
            // executeBindings clears them. The included binding is invalidated too before the
            // rebind request.
            this.dirtyFlags = 8L;
        }
        this.toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0 with change id 0 is tracked. Any other pair returns false, and nothing is
        // marked dirty.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner2) {
        super.setLifecycleOwner(lifecycleOwner2);
        this.toolbarContent.setLifecycleOwner(lifecycleOwner2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false. A value for the view model id that is not a
        // CollectionsViewModel fails the cast with ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        CollectionsViewModel baseViewModel = (CollectionsViewModel) variable;
        this.sheetHost = baseViewModel;
        return true;
    }

    @Override
    public final void bindState(CollectionsViewModel sheetHost) {
        this.sheetHost = sheetHost;
    }

    static {
        // Twelve slots cover every index used below, from 0 through 11. Slot 1 includes
        // custom_collapsing_toolbar, bound at slot 2, and views 3 through 11 come from VIEW_IDS.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"custom_collapsing_toolbar"}, new int[]{2}, new int[]{R.layout.custom_collapsing_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.contentRoot, 3);
        sparseIntArray.put(R.id.constraintSubHeader, 4);
        sparseIntArray.put(R.id.textViewFixedPlannedPaymentDate, 5);
        sparseIntArray.put(R.id.textViewFixedSum, 6);
        sparseIntArray.put(R.id.collections, 7);
        sparseIntArray.put(R.id.clickbait, 8);
        sparseIntArray.put(R.id.errorView, 9);
        sparseIntArray.put(R.id.errorIconBg, 10);
        sparseIntArray.put(R.id.errorTitle, 11);
    }
}
