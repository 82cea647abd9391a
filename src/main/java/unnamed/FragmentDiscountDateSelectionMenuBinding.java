/*
 * Binds the discount date selection menu directly on ViewDataBinding, holding the confirm button
 * and three hint text fields itself. A BaseViewModel set through setVariable or setVm is stored in
 * mVm, sets bit 0x1 of dirtyFlags and requests a rebind, and executeBindings clears the flags
 * without updating any field. All flag access happens under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;

/** Binding of layout/fragment_discount_date_selection_menu (root tag "layout/fragment_discount_date_selection_menu_0"). */
public class FragmentDiscountDateSelectionMenuBinding extends ViewDataBinding {
    /**
     * Maps the four view ids to their slots in the view array built while inflating.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 sets every bit, so a rebind counts as pending from construction.
     */
    public long dirtyFlags = -1L;
    public final Button confirmButton;
    public final TextViewWithHint rangeField;
    public final TextViewWithHint endField;
    public final TextViewWithHint startField;
    /**
     * Stored by setVm; executeBindings does not read it.
     */
    protected BaseViewModel mVm;

    static {
        // The slot order differs from the constructor's argument order; slots must match the
        // inflated views, not the arguments.
        VIEWS_WITH_IDS.put(R.id.rangeField, 1);
        VIEWS_WITH_IDS.put(R.id.startField, 2);
        VIEWS_WITH_IDS.put(R.id.endField, 3);
        VIEWS_WITH_IDS.put(R.id.confirmButton, 4);
    }

    public FragmentDiscountDateSelectionMenuBinding(DataBindingComponent component, View root, Button confirmButton, TextViewWithHint rangeField, TextViewWithHint endField, TextViewWithHint startField) {
        super(component, root, 0);
        this.confirmButton = confirmButton;
        this.rangeField = rangeField;
        this.endField = endField;
        this.startField = startField;
    }

    /**
     * Returns whatever setVm last stored, or null before any call.
     */
    public BaseViewModel getVm() {
        return mVm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, a nonzero value, so hasPendingBindings turns true.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit makes this return true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A value that is not a BaseViewModel throws ClassCastException; other ids return
            // false.
            setVm((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(BaseViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // From 0 after a rebind, this sets the flags to 0x1.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no text field is written.
            dirtyFlags = 0L;
        }
    }
}
