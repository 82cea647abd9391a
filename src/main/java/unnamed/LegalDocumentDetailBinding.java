/*
 * Binds the legal document screen, whose toolbar is an included layout with its own binding. Dirty
 * bits here are 1 for an observed field, 2 for the view model and 4 for a full rebind.
 * Invalidation, the lifecycle owner and each binding pass are passed on to the toolbar binding, so
 * pending work in either one counts as pending for the screen. The view model is stored, but
 * executeBindings does not read it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;

/** Binding of layout/fragment_legal_document_detail (root tag "layout/fragment_legal_document_detail_0"). */
public class LegalDocumentDetailBinding extends FragmentLegalDocumentDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The toolbar layout is included inside the view at binding index 1 and takes index 2; the
        // web view is index 4.
        sIncludes.setIncludes(1, new String[] {"custom_collapsing_toolbar"}, new int[] {2}, new int[] {R.layout.custom_collapsing_toolbar});
        sViewsWithIds.put(R.id.webView, 4);
    }

    public LegalDocumentDetailBinding(DataBindingComponent component, View root, AppBarLayout appBarLayout, CollapsingToolbarBinding3 toolbarContent, CoordinatorLayout rootLayout, WebView webView) {
        super(component, root, 1, appBarLayout, toolbarContent, rootLayout, webView);
        // Marks the toolbar binding as contained in this one, so it is bound as part of this
        // screen's binding.
        setContainedBinding(this.toolbarContent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Without this, a full rebind of the screen would leave the toolbar's own bindings stale.
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work counts as pending too, so a caller waiting for a settled screen also waits
        // for the toolbar.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Only a change reported for BR._all, meaning the whole object, sets bit 1; a change
            // to a single property is ignored.
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This layout has no expressions of its own, so a pass only clears the flags and runs the
        // toolbar's pending bindings.
        executeBindingsOn(toolbarContent);
    }
}
