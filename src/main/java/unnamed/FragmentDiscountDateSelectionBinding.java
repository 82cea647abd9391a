/*
 * Binds the discount date selection layout, passing the icon, wheel picker, confirm button and
 * title to DiscountDateSelectionBinding. A DiscountDateSelectionViewModel given under the
 * viewModel id goes through setDataBinding into mDataBinding, sets bit 0x1 of dirtyFlags and
 * schedules a rebind. The rebind only zeroes the flags, so the picker is not filled from the model
 * by this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.DateWheelPicker;

/** Binding of layout/fragment_discount_date_selection (root tag "layout/fragment_discount_date_selection_0"). */
public class FragmentDiscountDateSelectionBinding extends DiscountDateSelectionBinding {
    /**
     * Gives each view id its slot in the view array built during inflation.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first rebind.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.icon, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.picker, 3);
        VIEWS_WITH_IDS.put(R.id.confirmButton, 4);
    }

    public FragmentDiscountDateSelectionBinding(DataBindingComponent component, View root, ImageView icon, DateWheelPicker picker, Button confirmButton, TextView title) {
        // The 0 tells the framework there are no observed fields.
        super(component, root, 0, icon, picker, confirmButton, title);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 0x2, so earlier bits are lost but a rebind stays pending.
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
            // The viewModel id feeds setDataBinding; a wrong type throws ClassCastException, and
            // unknown ids return false.
            setDataBinding((DiscountDateSelectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDataBinding(DiscountDateSelectionViewModel dataBinding) {
        this.mDataBinding = dataBinding;
        synchronized (this) {
            // Guarded by the instance lock shared with executeBindings and hasPendingBindings.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never handles a change, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this rebind does.
            dirtyFlags = 0L;
        }
    }
}
