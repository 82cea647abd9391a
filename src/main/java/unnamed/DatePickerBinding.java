package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;

public final class DatePickerBinding extends AbstractHintFormBinding {
    /**
     * Maps view ids to binding slots 1 through 7.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.backIcon, 1);
        idToIndex.put(com.facebook.stetho.R.id.title, 2);
        idToIndex.put(R.id.datePicker, 3);
        idToIndex.put(R.id.verticalGuideline, 4);
        idToIndex.put(R.id.startDate, 5);
        idToIndex.put(R.id.endDate, 6);
        idToIndex.put(R.id.okButton, 7);
    }

    public long dirtyFlags;

    public DatePickerBinding(DataBindingComponent bindingComponent, View root, ImageView backIcon,
                      TextViewWithHint datePicker, TextViewWithHint endDate, MaterialButton okButton,
                      TextViewWithHint title) {
        super(bindingComponent, root, backIcon, datePicker, endDate, okButton, title);
    }

    /**
     * No expressions are bound, so a pass only clears the pending flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag this binding sets. d() reports it as pending until a() clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so no change notification is ever accepted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object localizedBy, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        // The cast throws ClassCastException for any other view model type.
        DatePickerViewModel viewModel = (DatePickerViewModel) baseViewModel;

        return true;
    }

}
