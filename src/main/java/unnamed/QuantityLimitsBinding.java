/*
 * Binds the inflated quantity-limit form to its superclass fields without binding any expressions.
 * executeBindings only clears the dirty flags, and no observable is watched. mapBindings fills a
 * 12-slot array from the id table, the private constructor passes six of the views to the
 * superclass, and setVariable only stores a view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class QuantityLimitsBinding extends FragmentDiscountFilterQuantityBinding {
    /**
     * Slot 0, the root, is missing from the table because it is found by its tag; ids map to slots
     * 1 to 11, so the array needs 12 entries.
     */
    public static final SparseIntArray VIEW_ID_INDICES;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 2, and
     * executeBindings then sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDICES = sparseIntArray;

        sparseIntArray.put(R.id.backIcon, 1);
        sparseIntArray.put(com.facebook.stetho.R.id.title, 2);
        sparseIntArray.put(R.id.contentRoot, 3);
        sparseIntArray.put(R.id.verticalGuideline, 4);
        sparseIntArray.put(R.id.minQuantityRoot, 5);
        sparseIntArray.put(R.id.minQuantityEditText, 6);
        sparseIntArray.put(R.id.minQuantityUnit, 7);
        sparseIntArray.put(R.id.maxQuantityRoot, 8);
        sparseIntArray.put(R.id.maxQuantityEditText, 9);
        sparseIntArray.put(R.id.maxQuantityUnit, 10);
        sparseIntArray.put(R.id.okButton, 11);
    }

    public QuantityLimitsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_ID_INDICES));
    }

    private QuantityLimitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives, in order, the back icon, the OK button, the max then min edit
        // text, and the max then min unit label, taken from slots 1, 11, 9, 6, 10 and 7.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (MaterialButton) bindings[11],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[6],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[7]);

        ImageView backIcon = (ImageView) bindings[1];
        ConstraintLayout contentRoot = (ConstraintLayout) bindings[3];
        TextInputEditText maxQuantityEditText = (TextInputEditText) bindings[9];
        TextInputLayout maxQuantityRoot = (TextInputLayout) bindings[8];
        MaterialTextView maxQuantityUnit = (MaterialTextView) bindings[10];
        TextInputEditText minQuantityEditText = (TextInputEditText) bindings[6];
        TextInputLayout minQuantityRoot = (TextInputLayout) bindings[5];
        MaterialTextView minQuantityUnit = (MaterialTextView) bindings[7];
        MaterialButton okButton = (MaterialButton) bindings[11];
        MaterialTextView title = (MaterialTextView) bindings[2];
        Guideline verticalGuideline = (Guideline) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, since invalidateAll
        // leaves the flags at 2.
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int position, Object sender, int flag) {
        // No fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the view model id is accepted; it is stored without marking flags or requesting a
        // rebind, and any other id returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        viewModel = baseViewModel;
        return true;
    }
}
