package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding with no bound variables. Field changes are ignored and executeBindings only resets the
 * dirty flags.
 */
public final class CouponBindingImpl extends RadioOptionViewHolder {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel viewModel = (BaseViewModel) variable;
        // The cast throws ClassCastException for any other BaseViewModel, even though the result
        // is unused. Otherwise it always reports success.
        PeriodViewModel periodViewModel = (PeriodViewModel) viewModel;
        return true;
    }

    public CouponBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backIcon, MaterialButton okButton, RadioButtonTextView period, RadioButtonTextView year) {
        super(bindingComponent, root, backIcon, okButton, period, year);
    }

    static {
        // Maps view ids to binding indices 1 to 5. These indices must stay in step with the
        // layout's views.
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(com.facebook.stetho.R.id.title, 2);
        sViewsWithIds.put(R.id.period, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.okButton, 5);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 2 makes hasPendingBindings report true until executeBindings sets the flags
            // back to 0.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
