/*
 * Binding for a variations form screen. idMap assigns 28 view ids to slots 1 to 28, and the
 * constructor passes already-resolved views straight to FormBinding. dirtyFlags records whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it. setVariable stores the view model in the superclass field.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class VariationsBinding extends FormBinding {
    /**
     * Keys are layout view ids and values are slot numbers for binding-array lookup; no entry uses
     * slot 0.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll runs; this class's
     * constructor only calls super.
     */
    public long dirtyFlags;

    static {
        idMap.put(com.dorleren.hantal.goshopier.R.id.toolbar, 1);
        idMap.put(com.dorleren.hantal.goshopier.R.id.tabLayout, 2);
        idMap.put(com.dorleren.hantal.goshopier.R.id.variationsRoot, 3);
        idMap.put(com.dorleren.hantal.goshopier.R.id.var1Root, 4);
        idMap.put(com.dorleren.hantal.goshopier.R.id.var2Root, 5);
        idMap.put(com.dorleren.hantal.goshopier.R.id.mainVariations, 6);
        idMap.put(com.dorleren.hantal.goshopier.R.id.variationsEmptyState, 7);
        idMap.put(com.dorleren.hantal.goshopier.R.id.variationButton, 8);
        idMap.put(com.dorleren.hantal.goshopier.R.id.optionsRoot, 9);
        idMap.put(com.dorleren.hantal.goshopier.R.id.optionsInputRoot, 10);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option1Root, 11);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option1Name, 12);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option1PriceRoot, 13);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option1Price, 14);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option1PriceEndText, 15);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option2Root, 16);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option2Name, 17);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option2PriceRoot, 18);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option2Price, 19);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option2PriceEndText, 20);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option3Root, 21);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option3Name, 22);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option3PriceRoot, 23);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option3Price, 24);
        idMap.put(com.dorleren.hantal.goshopier.R.id.option3PriceEndText, 25);
        idMap.put(com.dorleren.hantal.goshopier.R.id.onlyOneOptionRoot, 26);
        idMap.put(com.dorleren.hantal.goshopier.R.id.radioButton, 27);
        idMap.put(com.dorleren.hantal.goshopier.R.id.optionButton, 28);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            // Any non-zero flag value, such as the 2 set by invalidateAll, counts as pending.
            if (this.dirtyFlags == 0) {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only value set here. Any non-zero value means a rebind is due, and
            // requestRebind is called after the lock is released.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids return false, which tells the caller this binding does not use them.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel viewModel = (BaseViewModel) variable;
        // The value must be a VariationOptionViewModel; any other BaseViewModel throws
        // ClassCastException here, while null is stored as null.
        this.viewModel = (VariationOptionViewModel) viewModel;
        return true;
    }

    public VariationsBinding(DataBindingComponent component, View view, RecyclerView recyclerView, LinearLayout linearLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, MaterialTextView materialTextView, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, MaterialTextView materialTextView2, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, MaterialTextView materialTextView3, MaterialButton materialButton, ConstraintLayout constraintLayout, ImageView imageView, TabLayout tabLayout, CustomToolbar customToolbar, TextViewWithHint textViewWithHint, TextViewWithHint textViewWithHint2, MaterialButton materialButton2, MaterialTextView materialTextView4, ConstraintLayout constraintLayout2) {
        // Views arrive in FormBinding's parameter order and are passed on unchanged; this
        // constructor does no id mapping.
        super(component, view, recyclerView, linearLayout, textInputEditText, textInputEditText2, materialTextView, textInputEditText3, textInputEditText4, materialTextView2, textInputEditText5, textInputEditText6, materialTextView3, materialButton, constraintLayout, imageView, tabLayout, customToolbar, textViewWithHint, textViewWithHint2, materialButton2, materialTextView4, constraintLayout2);
    }
}
