/*
 * Holds the views of a variation filter dialog and the dirty-flag bookkeeping that ViewDataBinding
 * expects, with no bound expressions. executeBindings only clears the flags, and invalidateAll
 * sets them and asks for a rebind. setVariable accepts only the viewModel variable and stores it
 * without triggering a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_variation_filter_menu: no expressions are bound; the views are looked up by id or binding tag.
 */
public class FilterDialogBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.var1Root, 2);
        sViewsWithIds.put(R.id.var2Root, 3);
        sViewsWithIds.put(R.id.onlyCombinations, 4);
        sViewsWithIds.put(R.id.radioButton, 5);
        sViewsWithIds.put(R.id.onlyCombinationsInfo, 6);
        sViewsWithIds.put(R.id.bottomDivider, 7);
        sViewsWithIds.put(R.id.removeFilter, 8);
        sViewsWithIds.put(R.id.applyButton, 9);
    }

    public final MaterialButton applyButton;
    public final View dividerView;
    public final LinearLayout filterOnlyToggle;
    public final LinearLayout infoView;
    public final ImageView radioButton;
    public final MaterialTextView clearFilterView;
    public final TextViewWithHint variation1Input;
    public final TextViewWithHint variation2Input;
    /** The screen passes its VariationFilterState (not in the build). */
    public BaseViewModel viewModel;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public FilterDialogBinding(DataBindingComponent component, View root, MaterialButton applyButton, View dividerView, LinearLayout filterOnlyToggle, LinearLayout infoView, ImageView radioButton, MaterialTextView clearFilterView, TextViewWithHint variation1Input, TextViewWithHint variation2Input) {
        // Passing zero local fields matches onFieldChange, which never reacts to anything.
        super(component, root, 0);
        this.applyButton = applyButton;
        this.dividerView = dividerView;
        this.filterOnlyToggle = filterOnlyToggle;
        this.infoView = infoView;
        this.radioButton = radioButton;
        this.clearFilterView = clearFilterView;
        this.variation1Input = variation1Input;
        this.variation2Input = variation2Input;
    }

    @Override
    protected void executeBindings() {
        // Guards mDirtyFlags with the same lock that hasPendingBindings and invalidateAll use.
        synchronized (this) {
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
            // Any non-zero value marks the binding dirty; requestRebind then leads to
            // executeBindings, which resets the flags.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for any other id tells the caller the variable does not belong to this
        // layout. A matching value is cast to BaseViewModel, so a value of the wrong type throws
        // ClassCastException.
        if (variableId == BR.viewModel) {
            this.viewModel = (BaseViewModel) variable;
            return true;
        }
        return false;
    }
}
