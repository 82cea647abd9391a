/*
 * Binds a list screen that includes a collapsing toolbar layout and has no binding expressions of
 * its own. Each of execution, pending checks, invalidation and the lifecycle owner is forwarded to
 * toolbarContent. Its own dirtyFlags use bit 1 for a change reported by the included toolbar and
 * bit 4 for a full invalidation. All reads and writes of dirtyFlags happen under this object's
 * lock.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;

public final class LegalDocumentsBinding extends ListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        // Five binding slots are reserved. Slot 1 includes custom_collapsing_toolbar at index 2,
        // and idMap places the root and the recycler view at indices 3 and 4.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"custom_collapsing_toolbar"}, new int[]{2}, new int[]{R.layout.custom_collapsing_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.contentRoot, 3);
        sparseIntArray.put(R.id.recyclerViewLegalDocuments, 4);
    }

    public LegalDocumentsBinding(DataBindingComponent bindingComponent, View view, AppBarLayout appBarLayout, CollapsingToolbarBinding3 collapsingToolbarBinding, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, view, appBarLayout, collapsingToolbarBinding, recyclerView, coordinatorLayout);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The own bits are cleared first, then the included toolbar's bindings run.
        executeBindingsOn(toolbarContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported as soon as either this binding or the included toolbar has
            // dirty bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return toolbarContent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 4 replaces any earlier bits. The toolbar is invalidated as well, so both
            // sides rebind on the next pass.
            this.dirtyFlags = 4L;
        }
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // Only local field 0, the included toolbar, with change id 0 counts. It sets bit 1 and
        // asks for a rebind by returning true. Every other change is ignored.
        if (n == 0) {
            CollapsingToolbarBinding3 collapsingToolbarBinding = (CollapsingToolbarBinding3) object;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleHost) {
        super.setLifecycleOwner(lifecycleHost);
        // The included binding gets the same owner so its own observers follow this screen's
        // lifecycle.
        toolbarContent.setLifecycleOwner(lifecycleHost);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. The value is cast but not kept, so a
        // non-BaseViewModel argument throws ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }
}
