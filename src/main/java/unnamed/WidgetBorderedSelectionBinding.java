/*
 * A concrete binding of the bordered selection widget that hands all eight of its views to
 * DeductionBindingBase and keeps no view fields of its own. It runs no expressions: the dirty flag
 * only records whether a rebind is owed. invalidateAll sets the flag, executeBindings clears it
 * and hasPendingBindings reads it, while setVariable and onFieldChange refuse everything.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/widget_bordered_selection: a bordered selection box with placeholder, hint, value and price rows (WidgetBorderedSelection). No bound expressions: it holds the views.
 */
public class WidgetBorderedSelectionBinding extends DeductionBindingBase {
    /**
     * Pairs nine view ids with the indices 1 to 9, using each index once.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.firstLabel, 3);
        viewsWithIds.put(R.id.deductionRoot, 4);
        viewsWithIds.put(R.id.shippingLabel, 2);
        viewsWithIds.put(R.id.refundLabel, 1);
        viewsWithIds.put(R.id.deductionValue, 6);
        viewsWithIds.put(R.id.shippingValue, 5);
        viewsWithIds.put(R.id.refundValue, 8);
        viewsWithIds.put(R.id.borderedDivider, 7);
        viewsWithIds.put(R.id.selectionArrow, 9);
    }

    /**
     * A value of -1 makes hasPendingBindings true until the first executeBindings sets the flag to
     * 0.
     */
    public long dirtyFlags = -1L;

    public WidgetBorderedSelectionBinding(DataBindingComponent component, View root, MaterialTextView firstLabel, ConstraintLayout deductionRoot, MaterialTextView shippingLabel, MaterialTextView refundLabel, MaterialTextView deductionValue, MaterialTextView shippingValue, MaterialTextView refundValue, ConstraintLayout shippingRoot) {
        // The views go to the base constructor in this order, so any change to the parameter order
        // must still match the order of DeductionBindingBase's constructor.
        super(component, root, firstLabel, deductionRoot, shippingLabel, refundLabel, deductionValue, shippingValue, refundValue, shippingRoot);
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
        return false;
    }
}
