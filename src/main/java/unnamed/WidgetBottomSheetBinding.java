/*
 * Binds a widget sheet layout with four view ids mapped to slots 1 to 4. The buttons and
 * description views are handed to the base class by the caller. Dirty flags hold only whether a
 * rebind is pending: invalidateAll sets bit 0x1 and requests one, and executeBindings clears the
 * flags. Of all variables, setVariable accepts only viewModel and keeps no reference to it.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

public final class WidgetBottomSheetBinding extends WidgetBottomSheetBindingBase {

    /**
     * Maps each id to its slot, with slot 0 left for the root view.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray arr = new SparseIntArray();
        VIEW_IDS = arr;
        arr.put(R.id.pullView, 1);
        arr.put(com.facebook.stetho.R.id.title, 2);
        arr.put(R.id.description, 3);
        arr.put(R.id.buttons, 4);
    }

    public WidgetBottomSheetBinding(DataBindingComponent paths, View view, WidgetBottomSheetButtons buttons,
                                    MaterialTextView description) {
        super(paths, view, buttons, description);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings reports true until executeBindings clears the bit.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object obj, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Only the cast's type check has an effect: a wrong type throws ClassCastException, and a
        // correct one is dropped after true is returned.
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }
}
