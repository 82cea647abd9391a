/*
 * Data binding for a preferences screen that binds no expressions of its own. Each pass clears its
 * dirty bits and rebinds the included collapsing toolbar. The constructor resolves views from a
 * 10-slot bindings array and registers the toolbar as a contained binding. It ends with
 * invalidateAll, so a rebind is pending before any variable is set. Bit 1 marks a toolbar change
 * and 8 a full invalidation.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class PreferencesFragmentBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the value to 8.
     */
    public long mDirtyFlags = -1L;
    public final ImageView addButton;
    public final AppBarLayout appBar;
    public final CollapsingToolbarBinding3 toolbarLayout;
    public final MaterialTextView variationNameText;
    public final RecyclerView subVariationsList;
    public final MaterialTextView titleText;
    public PreferenceHolder viewModel;

    public PreferencesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills 10 slots using sIncludes and sViewsWithIds.
        // The indices match the static block; slot 7, for example, is the view with
        // R.id.recyclerViewPreferences.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PreferencesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument 1 is the number of observed local fields. Field 0 is the included
        // toolbar, which onFieldChange matches.
        super(bindingComponent, root, 1);
        this.addButton = (ImageView) bindings[8];
        this.appBar = (AppBarLayout) bindings[1];
        this.toolbarLayout = (CollapsingToolbarBinding3) bindings[2];
        this.variationNameText = (MaterialTextView) bindings[6];
        this.subVariationsList = (RecyclerView) bindings[7];
        this.titleText = (MaterialTextView) bindings[5];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        TextView textView = (TextView) bindings[9];
        // These views have their tags cleared once mapped, and setRootTag then stores this binding
        // as the root's tag.
        this.appBar.setTag(null);
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.toolbarLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 8 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no expression here depends on them.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The include is rebound in this pass (executeBindingsOn); executePendingBindings on a
        // contained binding loops under Robolectric.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own bits come first; otherwise pending work in the included toolbar counts too.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces -1 or any earlier bits with 8, so hasPendingBindings reports true until the
            // next pass.
            this.mDirtyFlags = 8L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, with field id 0 sets bit 1. Anything else returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        CollapsingToolbarBinding3 binding = (CollapsingToolbarBinding3) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to the included toolbar binding as well.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Any other id returns false and leaves viewModel unchanged.
        if (variableId != BR.viewModel) {
            return false;
        }
        // Any other view model type fails this cast. No dirty bit is set and no rebind is
        // requested.
        viewModel = (PreferenceHolder) variableValue;
        return true;
    }

    static {
        // 10 slots: slot 0 is the root and slot 1 the app bar, which holds the toolbar include at
        // slot 2. Slots 3 to 9 are plain views found by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"custom_collapsing_toolbar"}, new int[]{2}, new int[]{com.dorleren.hantal.goshopier.R.layout.custom_collapsing_toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.rootView, 3);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.contentRoot, 4);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.textViewFixedAvailablePreferences, 5);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.currentVariationName, 6);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.recyclerViewPreferences, 7);
        // This id comes from another package's R class; mapBindings matches it like any other id,
        // so the layout's add button must carry that same id.
        viewsWithIds.put(com.facebook.stetho.R.id.add, 8);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.maxCountInfo, 9);
    }
}
