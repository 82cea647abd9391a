/*
 * Binding for the string picker sheet: a NumberPicker and an OK button, found by id through
 * mapBindings in the public constructor and kept by the private one. No expression is bound, so
 * the other methods only set and clear the pending flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;

/** Binding of bottom_sheet_string_picker (DataBinderMapperImpl case 62). */
public final class BottomSheetStringPickerBinding extends ViewDataBinding {
    /**
     * Three ids fill slots 1 to 3 and the root takes slot 0, giving an array of 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.numberPicker, 2);
        VIEW_IDS.put(R.id.okButton, 3);
    }

    public final NumberPicker numberPicker;
    public final MaterialButton okButton;
    public long dirtyFlags = -1L;

    public BottomSheetStringPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private BottomSheetStringPickerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero local fields are observed. The pull handle in slot 1 is mapped but not kept.
        super(bindingComponent, root, 0);
        this.numberPicker = (NumberPicker) views[2];
        this.okButton = (MaterialButton) views[3];
        ((LinearLayout) views[0]).setTag(null);
        // The root's layout tag is cleared first; setRootTag then stores this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // viewModel is accepted but not stored; other ids return false.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
