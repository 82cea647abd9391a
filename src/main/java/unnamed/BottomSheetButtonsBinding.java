/*
 * Data binding for a bottom sheet of buttons that binds no expressions. The dirty flag only
 * records whether a pass is pending, and each pass only clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;

public final class BottomSheetButtonsBinding extends BaseBottomSheetBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Maps the pull handle, actions and buttons view ids to binding slots 1 to 3.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(com.facebook.stetho.R.id.actions, 2);
        VIEW_IDS.put(R.id.buttons, 3);
    }

    public BottomSheetButtonsBinding(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView, final WidgetBottomSheetButtons bottomSheetButtons) {
        super(dataBindingComponent, view, recyclerView, bottomSheetButtons);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs the empty pass right away instead of scheduling it with requestRebind as the other
        // bindings here do.
        this.executePendingBindings();
    }

    @Override
    protected boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // The value is only cast and not kept: a non-BaseViewModel object throws
        // ClassCastException, and any other BR.viewModel value returns true.
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }
}
