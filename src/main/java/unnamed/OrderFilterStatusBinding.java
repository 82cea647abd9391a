/*
 * Binds the status filter screen's close button, status group and apply button to a BaseViewModel.
 * The public constructor finds the three views in the inflated root through VIEWS_WITH_IDS, and
 * the private one casts them into typed fields, tags the root and marks the binding dirty.
 * setHolder sets bit 0x1 of dirtyFlags, invalidateAll sets 0x2, and executeBindings only resets
 * them to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

/** Binding of layout/fragment_order_filter_status (root tag "layout/fragment_order_filter_status_0"). */
public class OrderFilterStatusBinding extends FragmentOrderFilterStatusBinding {
    /**
     * Each id's number is its index in the mapBindings array, with the root layout at index 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.closeButton, 1);
        VIEWS_WITH_IDS.put(R.id.statusGroup, 2);
        VIEWS_WITH_IDS.put(R.id.applyButton, 3);
    }

    public OrderFilterStatusBinding(DataBindingComponent component, View root) {
        // 4 slots: the root plus three mapped views, so statusGroup is bindings[2].
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private OrderFilterStatusBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (ImageView) bindings[1], (LinearLayout) bindings[2], (MaterialButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Marks the new binding dirty so its first rebind runs.
        invalidateAll();
    }

    public OrderFilterStatusBinding(DataBindingComponent component, View root, ImageView closeButton, LinearLayout statusGroup, MaterialButton applyButton) {
        super(component, root, 0, closeButton, statusGroup, applyButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, replacing a pending 0x1; non-zero either way, so a rebind follows.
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
            // BR.viewModel is routed to setHolder; a value that is not a BaseViewModel throws
            // ClassCastException.
            setHolder((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHolder(BaseViewModel holder) {
        this.mHolder = holder;
        synchronized (this) {
            // OR preserves a pending 0x2, giving 0x3 after invalidateAll then setHolder.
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
            // Only the flags are reset here, so hasPendingBindings becomes false after a rebind.
            dirtyFlags = 0L;
        }
    }
}
