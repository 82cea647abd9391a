/*
 * Concrete binding for the get-file-from-customer layout. The root-view constructor maps the
 * layout's views into a four-slot array and hands slots 1 to 3 to the parent as the toolbar,
 * content layout and upload group. It then registers itself on the root and invalidates.
 * setViewModel stores the model, sets a dirty bit and requests a rebind, but executeBindings
 * writes nothing to the views and only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;

/** Binding of layout/fragment_get_file_from_customer (root tag "layout/fragment_get_file_from_customer_0"). */
public class GetFileFromCustomerBinding extends FragmentGetFileFromCustomerBinding {
    /**
     * Assigns slots 1 to 3 by id; mapBindings puts the root in slot 0, giving four slots in all.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Field initialisers run when the constructor chain reaches the public constructor. So this -1
     * is in place before invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.contentLayout, 2);
        VIEWS_WITH_IDS.put(R.id.customerFileUpload, 3);
    }

    public GetFileFromCustomerBinding(DataBindingComponent component, View root) {
        // mapBindings walks the view tree once and returns an Object array indexed by slot. The
        // next constructor's casts assume slots 1 to 3 hold a CustomToolbar, a ConstraintLayout
        // and a LinearLayout; any other type throws ClassCastException.
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private GetFileFromCustomerBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (CustomToolbar) bindings[1], (ConstraintLayout) bindings[2], (LinearLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 0 is the root ConstraintLayout; its tag is cleared just before this binding
        // registers itself on the root.
        setRootTag(root);
        // Construction ends with the flags going from -1 to 0x2, so the first pass is pending. A
        // later setViewModel raises them to 0x3, and executeBindings clears them to 0.
        invalidateAll();
    }

    public GetFileFromCustomerBinding(DataBindingComponent component, View root, CustomToolbar toolbar, ConstraintLayout contentLayout, LinearLayout customerFileUpload) {
        super(component, root, 0, toolbar, contentLayout, customerFileUpload);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a
            // GetFileFromCustomerViewModel. The setter marks the binding dirty and requests a
            // rebind.
            setViewModel((GetFileFromCustomerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GetFileFromCustomerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 records a model change; the OR keeps any invalidation bit 0x2 that is
            // already set.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit at once. No view is written, since the model is not read here.
            dirtyFlags = 0L;
        }
    }
}
