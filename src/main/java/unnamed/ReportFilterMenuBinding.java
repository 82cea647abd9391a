/*
 * Data binding for the report filter menu with no variables: setVariable and onFieldChange always
 * return false, and mDirtyFlags only marks that a rebind is pending until executeBindings clears
 * it. The constructor hands the compare, date and action button views to TwoHintButtonHolder.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_report_filter_menu: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ReportFilterMenuBinding extends TwoHintButtonHolder {
    /**
     * Maps each view id to its index: title, date, compare and applyButton get 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.compare, 3);
        sViewsWithIds.put(R.id.applyButton, 4);
    }

    /**
     * Starts at -1, so a fresh binding reports pending bindings until the first executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ReportFilterMenuBinding(DataBindingComponent component, View root, TextViewWithHint compare, TextViewWithHint date, MaterialButton actionButton) {
        super(component, root, compare, date, actionButton);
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
            // Any non-zero value marks the binding dirty, and hasPendingBindings then returns true
            // until requestRebind leads to executeBindings clearing it.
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
        return false;
    }
}
