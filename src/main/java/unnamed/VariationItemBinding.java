/*
 * Binds a variation row. Construction maps the inflated views into a 12-slot array by id, hands
 * the typed views to InputRowHolder, tags the root and requests a first rebind. Only the viewModel
 * variable is accepted. executeBindings writes nothing to any view; it only clears dirtyFlags, so
 * each rebind cycle ends without visible changes.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.FadingEndTextView;
import com.dorleren.hantal.goshopier.utils.widget.RadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class VariationItemBinding extends InputRowHolder {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is not listed because the constructor
     * reads the root layout from bindings[0].
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    static {
        VIEW_INDEX_MAP.put(com.dorleren.hantal.goshopier.R.id.variationName, 1);
        VIEW_INDEX_MAP.put(com.dorleren.hantal.goshopier.R.id.combinationCountRoot, 2);
        VIEW_INDEX_MAP.put(com.dorleren.hantal.goshopier.R.id.count, 3);
        VIEW_INDEX_MAP.put(com.dorleren.hantal.goshopier.R.id.stockRoot, 4);
        VIEW_INDEX_MAP.put(com.dorleren.hantal.goshopier.R.id.editTextVariationStockRoot, 5);
        VIEW_INDEX_MAP.put(com.dorleren.hantal.goshopier.R.id.tilVariantStock, 6);
        VIEW_INDEX_MAP.put(com.dorleren.hantal.goshopier.R.id.editTextVariationStock, 7);
        VIEW_INDEX_MAP.put(com.dorleren.hantal.goshopier.R.id.stockEndText, 8);
        VIEW_INDEX_MAP.put(com.dorleren.hantal.goshopier.R.id.stockClickBait, 9);
        VIEW_INDEX_MAP.put(com.dorleren.hantal.goshopier.R.id.radioButton, 10);
        VIEW_INDEX_MAP.put(com.dorleren.hantal.goshopier.R.id.divider, 11);
    }
    /**
     * Nonzero means a rebind is pending and hasPendingBindings reports true; it is read and
     * written only under this instance's lock.
     */
    public long dirtyFlags;


    public VariationItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array must hold slots 0 to 11: the root plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_INDEX_MAP));
    }

    private VariationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[2], (MaterialTextView) bindings[3], (View) bindings[11],
                (TextInputEditText) bindings[7], (RelativeLayout) bindings[5], (RadioButton) bindings[10],
                (View) bindings[9], (MaterialTextView) bindings[8],
                (TextInputLayout) bindings[6], (FadingEndTextView) bindings[1]);

        // Starts as all ones, then invalidateAll below overwrites it with 2 before requesting the
        // rebind.
        dirtyFlags = ~0L;

        ((ConstraintLayout)bindings[0]).setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means hasPendingBindings never sees a half-finished pass; no
            // view is touched.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 marks a rebind as pending. requestRebind then leads to executeBindings,
            // which resets it to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Returning false for other ids tells the data-binding framework that this binding has no
        // such variable.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel variable = (BaseViewModel) variableValue;
        // The cast throws ClassCastException for any other BaseViewModel subtype. Storing the
        // model neither marks the binding dirty nor requests a rebind.
        this.viewModel = (VariationMatrixViewModel2) variable;
        return true;
    }

    @Override
    public final void setViewModel(VariationMatrixViewModel2 ViewModel) {
        // Stores the model only; dirtyFlags is left unchanged and no rebind is requested.
        this.viewModel = ViewModel;
    }

}
