/*
 * Binding class for an applications screen layout that embeds an included collapsing-toolbar
 * layout. sIncludes records that include, and sViewsWithIds records the other views that have ids.
 * Pending-work state is split between this object's dirtyFlags and the included toolbarComponent
 * binding. For that reason invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to the toolbar as well. Only the viewModel variable is accepted.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ApplicationsBinding extends ApplicationsFragmentBinding {
    /**
     * Sized for 7 view slots. setIncludes below declares that the view in slot 1 contains the
     * custom_collapsing_toolbar layout, whose binding goes in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        ApplicationsBinding.sIncludes.setIncludes(1, new String[]{"custom_collapsing_toolbar"}, new int[]{2},
                new int[]{R.layout.custom_collapsing_toolbar});
        // The four id'd views take slots 3 to 6, after the include's slot 2.
        sViewsWithIds = new SparseIntArray();
        ApplicationsBinding.sViewsWithIds.put(R.id.contentRoot, 3);
        ApplicationsBinding.sViewsWithIds.put(R.id.applications, 4);
        ApplicationsBinding.sViewsWithIds.put(R.id.emptyView, 5);
        ApplicationsBinding.sViewsWithIds.put(R.id.goToAppStore, 6);
    }

    public ApplicationsBinding(final DataBindingComponent bindingComponent, final View root, final AppBarLayout appBarLayout,
            final RecyclerView applications, final CollapsingToolbarBinding3 collapsingToolbar, final LinearLayout emptyView,
            final MaterialButton goToAppStore, final CoordinatorLayout coordinatorLayout) {
        // This constructor receives views that are already resolved and leaves dirtyFlags at its
        // default of 0 until invalidateAll runs.
        super(bindingComponent, root, appBarLayout, applications, collapsingToolbar, emptyView, goToAppStore, coordinatorLayout);
    }
    
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // This binding's own flags are cleared first; the toolbar's flags are cleared by its
            // own execution.
            this.dirtyFlags = 0L;
        }
        // The included toolbar keeps its own flags, so its bindings are run separately.
        executeBindingsOn(this.toolbarComponent);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar is queried after this object's lock has been released.
        if (this.toolbarComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 marks a full invalidation; bit 0x1 is set separately by onFieldChange.
            this.dirtyFlags = 4L;
        }
        // Invalidating the toolbar as well keeps hasPendingBindings true until both bindings have
        // executed.
        this.toolbarComponent.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 with fieldId 0 sets bit 0x1 and returns true to trigger a rebind;
        // every other pair returns false and changes nothing.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner2) {
        super.setLifecycleOwner(lifecycleOwner2);
        // Passes the owner on so the included layout observes the same lifecycle.
        this.toolbarComponent.setLifecycleOwner(lifecycleOwner2);
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // A value that is not an ApplicationsViewModel throws ClassCastException; storing the
        // model sets no flags.
        final com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsViewModel viewModel = (com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsViewModel) variable;
        this.viewModel = viewModel;
        return true;
    }
}
