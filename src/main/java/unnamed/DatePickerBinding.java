/*
 * Data binding for a date-filter screen that binds no expressions. Its dirty flags only record
 * whether a rebind is pending, and running the bindings just clears them. The view model variable
 * is stored when it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_report_filter_date: no expressions are bound; the views are looked up by id or binding tag.
 */
public class DatePickerBinding extends AbstractHintFormBinding {
    /**
     * Each listed view id maps to a slot in the bindings array, slots 1 through 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.datePicker, 3);
        sViewsWithIds.put(R.id.verticalGuideline, 4);
        sViewsWithIds.put(R.id.startDate, 5);
        sViewsWithIds.put(R.id.endDate, 6);
        sViewsWithIds.put(R.id.okButton, 7);
    }

    /** The screen passes its ReportFilterDateViewModel (DatePickerViewModel in this file before; neither is in the build). */
    public BaseViewModel viewModel;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public DatePickerBinding(DataBindingComponent component, View root, ImageView imageView1, TextViewWithHint textViewWithHint3, TextViewWithHint textViewWithHint6, MaterialButton materialButton7, TextViewWithHint textViewWithHint5) {
        super(component, root, imageView1, textViewWithHint3, textViewWithHint6, materialButton7, textViewWithHint5);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions there is nothing to push to views, so clearing the flags is the
            // whole rebind.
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
            // Any nonzero value means a rebind is pending. invalidateAll always sets exactly 2 and
            // then schedules the rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. The value is stored without changing the dirty flags
        // or requesting a rebind, and a value that is not a BaseViewModel throws
        // ClassCastException. Any other id returns false.
        if (variableId == BR.viewModel) {
            this.viewModel = (BaseViewModel) variable;
            return true;
        }
        return false;
    }
}
