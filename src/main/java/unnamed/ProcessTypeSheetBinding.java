/*
 * Connects a process-type bottom sheet layout to data binding without binding any expression. The
 * constructor maps the layout's views into six slots and passes the ok button and the two
 * radio-style views to the base class. setVariable stores the view model, but nothing observes it,
 * so the dirty flags only track whether a binding pass is pending. executeBindings just clears
 * them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ProcessTypeSheetBinding extends VariationProcessBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 and becomes 2 in invalidateAll. executeBindings sets it to 0, after which
     * hasPendingBindings reports false.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 5 come from view ids. Slot 0 is the root, which is cast to LinearLayout
        // below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pullView, 1);
        viewsWithIds.put(com.facebook.stetho.R.id.title, 2);
        viewsWithIds.put(R.id.processTypePrice, 3);
        viewsWithIds.put(R.id.processTypeImage, 4);
        viewsWithIds.put(R.id.okButton, 5);
    }

    public ProcessTypeSheetBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }

    private ProcessTypeSheetBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[5], (RadioButtonTextView) bindings[4], (RadioButtonTextView) bindings[3]);
        View pullView = (View) bindings[1];
        MaterialTextView materialTextView = (MaterialTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every field change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Stores the model without setting dirty bits or requesting a rebind, since no view here
        // reads from it.
        this.processState = (VariationProcessState) variable;
        return true;
    }
}
