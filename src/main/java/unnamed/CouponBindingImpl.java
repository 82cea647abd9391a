/*
 * Binds a five-view layout (back icon, title, two radio-style text views, OK button) to a view
 * model and keeps a dirty-flag word guarded by the object's lock. setVariable accepts only the
 * viewModel variable, and executeBindings just clears the flags, so no view values are written
 * from the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class CouponBindingImpl extends RadioOptionViewHolder {
    /**
     * Suffixes on the constructor's parameters match these slot numbers: backIcon 1, period 3,
     * year 4, okButton 5. The title (2) is not handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.period, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.okButton, 5);
    }

    /** The screen passes its ReportFilterCompareViewModel (PeriodViewModel in this file before; neither is in the build). */
    public BaseViewModel viewModel;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public CouponBindingImpl(DataBindingComponent component, View root, ImageView imageView1, MaterialButton materialButton5, RadioButtonTextView radioButtonTextView3, RadioButtonTextView radioButtonTextView4) {
        super(component, root, imageView1, materialButton5, radioButtonTextView3, radioButtonTextView4);
    }

    @Override
    protected void executeBindings() {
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
            // Any nonzero value counts as pending, so setting 2 is enough for hasPendingBindings
            // to return true.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast throws ClassCastException for a value that isn't a BaseViewModel. Other ids
        // return false, so the caller knows the variable was not taken. Storing the model marks
        // nothing dirty.
        if (variableId == BR.viewModel) {
            this.viewModel = (BaseViewModel) variable;
            return true;
        }
        return false;
    }
}
