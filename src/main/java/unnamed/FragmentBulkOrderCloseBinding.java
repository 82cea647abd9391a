/*
 * Binds the bulk order-close screen directly on ViewDataBinding. The root-only constructor maps a
 * six-slot array and stores the header, clear and cancel texts, list and close buttons as final
 * fields. It then tags the root and marks everything invalid. The single variable is typed to the
 * bulk order-close view model, and assigning it flags bit 0x1 and requests a rebind.
 * executeBindings only clears those flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close.BulkOrderCloseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;

/** Binding of layout/fragment_bulk_order_close (root tag "layout/fragment_bulk_order_close_0"). */
public class FragmentBulkOrderCloseBinding extends ViewDataBinding {
    /**
     * Ids for slots 1 to 5; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * 0x1 flags a new view model and 0x2 a full invalidation. -1 keeps the binding pending until a
     * flag write replaces it.
     */
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 1 and never reassigned.
     */
    public final CustomToolbar header;
    public final TextView txtClear;
    public final RecyclerView recyclerView;
    public final TextView txtCancel;
    public final WidgetBottomSheetButtons btnClose;
    /**
     * Null until a view model is assigned through setViewModel or setVariable.
     */
    protected BulkOrderCloseViewModel mViewModel;

    static {
        VIEWS_WITH_IDS.put(R.id.header, 1);
        VIEWS_WITH_IDS.put(R.id.txtClear, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 3);
        VIEWS_WITH_IDS.put(R.id.txtCancel, 4);
        VIEWS_WITH_IDS.put(R.id.btnClose, 5);
    }

    public FragmentBulkOrderCloseBinding(DataBindingComponent component, View root) {
        // Six slots: the root plus five ids.
        this(component, root, mapBindings(component, root, 6, null, VIEWS_WITH_IDS));
    }

    private FragmentBulkOrderCloseBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each slot is cast to the view class the layout uses there; a different class in the
        // layout throws ClassCastException here.
        this(component, root, (CustomToolbar) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (WidgetBottomSheetButtons) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Done after the root's inflater tag is removed, so the root now resolves to this binding.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentBulkOrderCloseBinding(DataBindingComponent component, View root, CustomToolbar header, TextView txtClear, RecyclerView recyclerView, TextView txtCancel, WidgetBottomSheetButtons btnClose) {
        // Zero observed local fields are registered with ViewDataBinding.
        super(component, root, 0);
        this.header = header;
        this.txtClear = txtClear;
        this.recyclerView = recyclerView;
        this.txtCancel = txtCancel;
        this.btnClose = btnClose;
    }

    /**
     * Returns the last stored model, or null before any assignment.
     */
    public BulkOrderCloseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment. For example, flags of 0x1 become 0x2, and a pass then clears
            // them to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flags matter, since it owns no child bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unlike the BaseViewModel bindings, this cast needs a BulkOrderCloseViewModel; other ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((BulkOrderCloseViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The field is written outside the lock, and only the flag update is synchronized.
     */
    public void setViewModel(BulkOrderCloseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Keeps the OR atomic with the other writes to dirtyFlags.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all bits and writes no view.
            dirtyFlags = 0L;
        }
    }
}
