/*
 * Shows one order action on a button of the order more sheet, reading the title from the action in
 * an observable field of the row's OrderActionsViewModel. bind stores the model and schedules a
 * pass. executeBindings registers on the model's action field and writes the title to the button
 * inherited from BaseButtonViewHolder. When that field changes, onFieldChange marks the binding
 * dirty again, so the button follows the new action.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/item_order_detail_more: one order action of the order "more" sheet; the
 * button shows the action's title from the row's OrderActionsViewModel.
 */
public class ItemOrderDetailMoreBinding extends BaseButtonViewHolder {
    /** View id -> index in the array ViewDataBinding.mapBindings fills (0 is the root). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The button is found by its id at slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.orderActionButton, 1);
    }

    /** Nonzero while a rebind is pending. */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ItemOrderDetailMoreBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, ConstraintLayout rootLayout) {
        super(bindingComponent, root, button, rootLayout);
        this.rootLayout = rootLayout;
    }

    @Override
    public void bind(OrderActionsViewModel orderActionsViewModel) {
        this.model = orderActionsViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // A null model gives a null field, which drops the listener on the previous model's field
        // and leaves the button with no text.
        ObservableField<Constants.OrderActions> field = model != null ? model.getActionsField() : null;
        updateRegistration(0, field);
        Constants.OrderActions action = field != null ? field.get() : null;
        button.setText(action != null ? action.getTitle() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the viewModel id without storing anything, so the model reaches this binding
        // only through bind.
        return variableId == BR.viewModel;
    }
}
