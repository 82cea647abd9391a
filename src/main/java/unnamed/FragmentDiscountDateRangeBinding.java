/*
 * Binds the discount date range layout, passing its icon, radio group and confirm button to
 * DiscountDateRangeBinding. The viewModel variable id is routed to setState, which stores a
 * TimeGapState in mState, sets bit 0x1 and schedules a rebind that only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

/** Binding of layout/fragment_discount_date_range (root tag "layout/fragment_discount_date_range_0"). */
public class FragmentDiscountDateRangeBinding extends DiscountDateRangeBinding {
    /**
     * Maps view ids to their slots in the inflation view array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.icon, 1);
        VIEWS_WITH_IDS.put(R.id.radioGroup, 3);
        VIEWS_WITH_IDS.put(R.id.confirmButton, 4);
    }

    public FragmentDiscountDateRangeBinding(DataBindingComponent component, View root, ImageView icon, LinearLayout radioGroup, Button confirmButton) {
        // Passes 0 observed fields to the superclass.
        super(component, root, 0, icon, radioGroup, confirmButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, keeping the binding pending.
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
            // The object sent under the viewModel id must be a TimeGapState, or the cast throws
            // ClassCastException; other ids return false.
            setState((TimeGapState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setState(TimeGapState state) {
        this.mState = state;
        synchronized (this) {
            // Setting the bit and requesting the rebind run in this order so the scheduled pass
            // sees the flag.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since nothing observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags; mState is not applied to any view here.
            dirtyFlags = 0L;
        }
    }
}
