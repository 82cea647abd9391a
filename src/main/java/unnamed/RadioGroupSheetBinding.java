/*
 * Binding for a bottom sheet with a pull view, back icon, title, a radio group of four
 * RadioButtonTextView buttons and an OK button. It maps ten view slots and passes the back icon,
 * OK button and radio group to the base class. The other views are only cast, to check their
 * types. No expression is bound to any view, so executeBindings just clears the dirty flags and
 * onFieldChange ignores every change. The VatRateViewModel variable is stored for the base class
 * but causes no rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class RadioGroupSheetBinding extends BottomSheetVatRateBinding {

    /**
     * Slots 1 to 9 of the bindings array by view id; slot 0 is the root LinearLayout, found
     * without this table.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    static {
        VIEW_INDEXES.put(R.id.pullView, 1);
        VIEW_INDEXES.put(R.id.backIcon, 2);
        VIEW_INDEXES.put(com.facebook.stetho.R.id.title, 3);
        VIEW_INDEXES.put(R.id.radioGroup, 4);
        VIEW_INDEXES.put(R.id.radioButton1, 5);
        VIEW_INDEXES.put(R.id.radioButton2, 6);
        VIEW_INDEXES.put(R.id.radioButton3, 7);
        VIEW_INDEXES.put(R.id.radioButton4, 8);
        VIEW_INDEXES.put(R.id.okButton, 9);
    }

    public RadioGroupSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size, for slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_INDEXES));
    }

    private RadioGroupSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (MaterialButton) bindings[9], (LinearLayout) bindings[4]);
        // The casts check the types of the mapped views that are not kept as fields.
        View view = (View) bindings[1];
        RadioButtonTextView radioButtonTextView = (RadioButtonTextView) bindings[5];
        RadioButtonTextView radioButtonTextView2 = (RadioButtonTextView) bindings[6];
        RadioButtonTextView radioButtonTextView3 = (RadioButtonTextView) bindings[7];
        RadioButtonTextView radioButtonTextView4 = (RadioButtonTextView) bindings[8];
        MaterialTextView materialTextView = (MaterialTextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Sets bit 2 and requests a rebind; since nothing is bound, that rebind only resets the
        // flags.
        this.invalidateAll();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing to write to views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns whether any bindings are still pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

	@Override
	protected final boolean onFieldChange(int fieldId, Object observable, int what) {
		// No observable is ever registered, so every change is reported as not needing a rebind.
		return false;
	}

    /**
     * Stores the given view model.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        // The holder is stored without asking for a rebind.
        viewModel = (VatRateViewModel) variable;
        return true;
    }

}
