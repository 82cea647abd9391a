/*
 * Binds the filter layout's views: the public constructor collects them by index through
 * mapBindings and VIEW_ID_INDEXES, and the private constructor passes five of them to the
 * superclass. Pending work is a flag in mDirtyFlags guarded by this object's monitor.
 * invalidateAll sets the flag and requests a rebind, executeBindings only clears it, and
 * setVariable stores a BaseViewModel as the view model.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FilterBinding extends ItemViewBinding  {

    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    static {
        VIEW_ID_INDEXES.put(R.id.backIcon, 1);
        VIEW_ID_INDEXES.put(com.facebook.stetho.R.id.title, 2);
        VIEW_ID_INDEXES.put(R.id.contentRoot, 3);
        VIEW_ID_INDEXES.put(R.id.verticalGuideline, 4);
        VIEW_ID_INDEXES.put(R.id.startDate, 5);
        VIEW_ID_INDEXES.put(R.id.endDate, 6);
        VIEW_ID_INDEXES.put(R.id.removeFilter, 7);
        VIEW_ID_INDEXES.put(R.id.okButton, 8);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    
    public FilterBinding(DataBindingComponent component, View root) {
        // Nine slots cover indexes 1 to 8 from VIEW_ID_INDEXES plus slot 0, which the private
        // constructor reads as the root ConstraintLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, VIEW_ID_INDEXES));
    }
    private FilterBinding(DataBindingComponent component, View root, Object[] bindings) {
        // By VIEW_ID_INDEXES these slots are backIcon, endDate, okButton, removeFilter and
        // startDate, and their order must match the superclass parameters.
        super(component, root
            , (ImageView) bindings[1]
            , (com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint) bindings[6]
            , (MaterialButton) bindings[8]
            , (MaterialTextView) bindings[7]
            , (com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint) bindings[5]
            );
        ConstraintLayout contentRoot = (ConstraintLayout) bindings[3];
        MaterialTextView title = (MaterialTextView) bindings[2];
        Guideline verticalGuideline = (Guideline) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int state) {
        return false;
    }

    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // A variable that is not a BaseViewModel throws ClassCastException; the view model is only
        // stored and no rebind is requested.
        BaseViewModel data = (BaseViewModel) variable;
        viewModel = data;
        return true;
    }

}
