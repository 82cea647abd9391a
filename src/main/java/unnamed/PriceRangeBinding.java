/*
 * Data binding for an order price filter view that maps eleven views into slots and hands six of
 * them to the base class, with no bound expressions. The dirty flags only track whether a rebind
 * is pending: they start at -1, invalidateAll sets 2, and executeBindings clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class PriceRangeBinding extends FragmentOrderFilterPriceBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 has every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    // Nothing is bound here, so executing the bindings only clears the dirty flags.
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Only stores the view model; no flag is set, since executeBindings reads nothing from it.
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        this.viewModel = baseViewModel;
        return true;
    }

    // Maps view ids to their slots in the bindings array.
    static {
        viewIdMap.put(R.id.backIcon, 1);
        viewIdMap.put(com.facebook.stetho.R.id.title, 2);
        viewIdMap.put(R.id.verticalGuideline, 3);
        viewIdMap.put(R.id.minPriceRoot, 4);
        viewIdMap.put(R.id.minPriceEditText, 5);
        viewIdMap.put(R.id.minPriceCurrency, 6);
        viewIdMap.put(R.id.maxPriceRoot, 7);
        viewIdMap.put(R.id.maxPriceEditText, 8);
        viewIdMap.put(R.id.maxPriceCurrency, 9);
        viewIdMap.put(R.id.okButton, 10);
    }

    public PriceRangeBinding(DataBindingComponent dataBindingComponent, View view) {
        // 11 is the slot count: the root at slot 0 plus the ten ids mapped in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, viewIdMap));
    }

    private PriceRangeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots follow viewIdMap: 1 back icon, 10 ok button, 8 and 5 the max and min edit texts, 9
        // and 6 the max and min currency labels.
        super(dataBindingComponent, view, (ImageView) bindings[1], (MaterialButton) bindings[10], (TextInputEditText) bindings[8], (TextInputEditText) bindings[5], (MaterialTextView) bindings[9], (MaterialTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Sets the flags to 2 and requests a rebind, which ends by clearing them.
        invalidateAll();
    }
}
