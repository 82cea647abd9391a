/*
 * Concrete binding for the variation settings layout, which includes a collapsing toolbar layout
 * whose binding is held as a child. No expressions are bound here, so each pass clears the dirty
 * flag and then runs the child's pending bindings. Invalidation and the pending check also reach
 * the child. The only accepted variable is the VariationSettingsViewModel, which is stored without
 * requesting a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_variation_settings: no expressions are bound; the views are looked up by id or binding tag.
 */
public class FragmentVariationSettingsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Ten binding slots in total. Slot 1 is the view holding the include, slot 2 the included
     * toolbar binding, and slots 3 to 9 the ids below; slot 0 is left for the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    static {
        // The view in slot 1 contains an include tagged custom_collapsing_toolbar. Its binding
        // takes slot 2 and is inflated from the custom_collapsing_toolbar layout.
        sIncludes.setIncludes(1, new String[] {"custom_collapsing_toolbar"}, new int[] {2}, new int[] {R.layout.custom_collapsing_toolbar});
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.contentRoot, 4);
        sViewsWithIds.put(R.id.variationsList, 5);
        sViewsWithIds.put(R.id.emptyRoot, 6);
        sViewsWithIds.put(R.id.addButton, 7);
        sViewsWithIds.put(R.id.emptyText, 8);
        sViewsWithIds.put(R.id.refreshButton, 9);
    }

    public final ImageView refreshButton;
    public final MaterialButton addButton;
    public final AppBarLayout appBarLayout1;
    public final CollapsingToolbarBinding3 included2;
    public final LinearLayout layout6;
    public final RecyclerView variationsList;
    public final TextView textView8;
    /**
     * Starts non-zero, so the binding reports pending bindings before its first pass.
     */
    public long mDirtyFlags = -1L;
    /** The screen's view model, set through the viewModel variable. */
    public com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.VariationSettingsViewModel viewModel;

    public FragmentVariationSettingsBinding(DataBindingComponent component, View root, ImageView refreshButton, MaterialButton addButton, AppBarLayout appBarLayout1, CollapsingToolbarBinding3 included2, LinearLayout layout6, RecyclerView variationsList, TextView textView8) {
        super(component, root, 0);
        this.refreshButton = refreshButton;
        this.addButton = addButton;
        this.appBarLayout1 = appBarLayout1;
        this.included2 = included2;
        this.layout6 = layout6;
        this.variationsList = variationsList;
        this.textView8 = textView8;
        // Registers included2 as a child binding of this one. It comes after the field assignment,
        // so the registered child is the one just stored.
        setContainedBinding(this.included2);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included toolbar binding's pending work within this pass, after this binding's
        // own flag is cleared.
        executeBindingsOn(included2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included toolbar also counts as pending here; the null check
        // covers an absent included binding.
        if (included2 != null && included2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidation reaches the child before requestRebind, so the pass requested next also
        // covers the included toolbar.
        if (included2 != null) {
            included2.invalidateAll();
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        // A model of another type throws ClassCastException. Storing it sets no dirty bit and
        // requests no rebind.
        this.viewModel = (com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.VariationSettingsViewModel) variable;
        return true;
    }
}
