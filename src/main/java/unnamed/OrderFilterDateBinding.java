/*
 * Binds the date filter screen's five views to a BaseViewModel: a back button, start and end date
 * texts, and reset and apply buttons. The public constructor finds the views in the inflated root
 * through VIEWS_WITH_IDS. The private one casts them into typed fields, tags the root and marks
 * the whole binding dirty. Bit 0x1 of dirtyFlags records a new view model and 0x2 a full
 * invalidation; executeBindings clears both without writing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

/** Binding of layout/fragment_order_filter_date (root tag "layout/fragment_order_filter_date_0"). */
public class OrderFilterDateBinding extends FragmentOrderFilterDateBinding {
    /**
     * Each id's number is its index in the array that mapBindings returns; index 0 is the root
     * layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.backButton, 1);
        VIEWS_WITH_IDS.put(R.id.startDateView, 2);
        VIEWS_WITH_IDS.put(R.id.endDateView, 3);
        VIEWS_WITH_IDS.put(R.id.resetButton, 4);
        VIEWS_WITH_IDS.put(R.id.applyButton, 5);
    }

    public OrderFilterDateBinding(DataBindingComponent component, View root) {
        // 6 is the array size: the root at index 0 plus the five mapped views, so startDateView
        // lands at bindings[2] and applyButton at bindings[5].
        this(component, root, mapBindings(component, root, 6, null, VIEWS_WITH_IDS));
    }

    private OrderFilterDateBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the new binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    public OrderFilterDateBinding(DataBindingComponent component, View root, ImageView backButton, TextView startDateView, TextView endDateView, MaterialButton resetButton, MaterialButton applyButton) {
        super(component, root, 0, backButton, startDateView, endDateView, resetButton, applyButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from setViewModel is replaced by 0x2;
            // either way the value is non-zero and a rebind is due.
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
            // The cast throws ClassCastException for anything that is not a BaseViewModel; null
            // passes and is stored.
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs, so a pending 0x2 survives: after invalidateAll and then setViewModel the flags
            // read 0x3.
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
            // Clearing the flags is all a rebind does here, so hasPendingBindings turns false once
            // it runs.
            dirtyFlags = 0L;
        }
    }
}
