/*
 * Binds the cargo type bottom sheet. The public constructor maps the inflated tree into a
 * four-slot array, and the private one takes the close icon and two option texts from it and then
 * marks everything dirty. Setting the view model or invalidating sets a dirty bit and requests a
 * rebind. executeBindings only clears the bits and writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import unnamed.EmptyViewModelOne;

/** Binding of layout/bottom_sheet_what_is_the_cargo_type (root tag "layout/bottom_sheet_what_is_the_cargo_type_0"). */
public class BottomSheetWhatIsTheCargoTypeBinding extends WhatIsTheCargoTypeBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings stays true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.closeButton, 1);
        VIEWS_WITH_IDS.put(R.id.contractedCargoText, 2);
        VIEWS_WITH_IDS.put(R.id.manualDeliveryText, 3);
    }

    public BottomSheetWhatIsTheCargoTypeBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private BottomSheetWhatIsTheCargoTypeBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BottomSheetWhatIsTheCargoTypeBinding(DataBindingComponent component, View root, ImageView closeButton, TextView contractedCargoText, TextView manualDeliveryText) {
        super(component, root, 0, closeButton, contractedCargoText, manualDeliveryText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. It replaces any earlier bits rather than adding to
            // them, and executeBindings clears them all anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller learns that this layout has no such variable.
        // A value that is not an EmptyViewModelOne throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((EmptyViewModelOne) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EmptyViewModelOne viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
