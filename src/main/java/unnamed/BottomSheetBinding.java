/*
 * Binds a bottom sheet layout whose views are looked up once by id into an eight-slot array, then
 * handed to the parent binding class. The static id-to-slot table drives mapBindings, the
 * constructor tags the root and marks everything dirty, and the dirty flags are the only state the
 * binding methods share. No view values are set when bindings run; executeBindings only clears the
 * flags, and setVariable accepts just the viewModel id.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetBinding extends OrderDetailPhoneBinding {
    /**
     * Slot 0 has no id entry here; it holds the root ConstraintLayout, as the cast in the
     * constructor shows.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at -1 so every bit reads as dirty; invalidateAll sets it to 1 and executeBindings
     * clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.pullView, 1);
        sparseIntArray.put(com.facebook.stetho.R.id.title, 2);
        sparseIntArray.put(R.id.description, 3);
        sparseIntArray.put(R.id.copyNumber, 4);
        sparseIntArray.put(R.id.callNumber, 5);
        sparseIntArray.put(R.id.reachWhatsapp, 6);
        sparseIntArray.put(R.id.buttons, 7);
    }

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 5, 4, 3 and 6 are passed in that order: buttons, call, copy, description and
        // WhatsApp views.
        super(bindingComponent, root, (WidgetBottomSheetButtons) bindings[7], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (MaterialTextView) bindings[3], (MaterialButton) bindings[6]);
        View view = (View) bindings[1];
        MaterialTextView materialTextView = (MaterialTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking dirty and requesting a rebind makes executeBindings run once after construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object localFieldObject, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is reported as handled; any other id returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
