/*
 * Data binding for a date filter screen. It maps the layout's views into slots, passes them to
 * InputFormBinding, and keeps a dirty-flag word that invalidateAll sets and executeBindings
 * clears. No view is updated from data, so a rebind only resets the flags.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DateFilterBinding extends InputFormBinding {
    /**
     * Maps view ids to binding slots 1 to 7. Slot 0 is the root layout, which is not in this
     * table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backIcon, 1);
        sparseIntArray.put(com.facebook.stetho.R.id.title, 2);
        sparseIntArray.put(R.id.verticalGuideline, 3);
        sparseIntArray.put(R.id.startDate, 4);
        sparseIntArray.put(R.id.endDate, 5);
        sparseIntArray.put(R.id.removeFilter, 6);
        sparseIntArray.put(R.id.okButton, 7);
    }

    public DateFilterBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots are used: the root at 0 plus the seven ids above. No included layouts are
        // passed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private DateFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 2 and 3 are mapped but not passed on, so title and verticalGuideline get no field
        // here.
        super(dataBindingComponent, view, (ImageView) bindings[1], (TextViewWithHint) bindings[5], (MaterialButton) bindings[7], (MaterialTextView) bindings[6], (TextViewWithHint) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 2 and requests a rebind, so the first pass is pending
        // from creation.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        this.viewModel = baseViewModel;
        return true;
    }
}
