/*
 * Binding for the order amount info sheet, whose only looked-up view is the button bar passed on
 * to WidgetBottomSheetHolder. Nothing is bound, so its methods only set and clear a pending flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;

/** Binding of bottom_sheet_order_amount_info (DataBinderMapperImpl case 38). */
public final class BottomSheetButtonsBinding2 extends WidgetBottomSheetHolder {
    /**
     * One entry: the button bar takes slot 1, and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.widgetButtons, 1);
    }

    /**
     * -1 marks a pass as pending from the start; executeBindings sets 0 and invalidateAll sets 1.
     */
    public long dirtyFlags = -1L;

    public BottomSheetButtonsBinding2(DataBindingComponent bindingComponent, View root, WidgetBottomSheetButtons widgetButtons) {
        super(bindingComponent, root, widgetButtons);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted, and the value is not stored; any other id returns
        // false.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
