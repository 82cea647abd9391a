/*
 * Concrete binding for a scrollable price sheet. idMap gives each view id a slot in a 29-slot
 * array, mapBindings fills that array from the inflated tree, and the private constructor passes
 * the slots the superclass needs on to ContentBinding. dirtyFlags tracks pending work: it starts
 * at -1, invalidateAll sets it to 1 and requests a rebind, and executeBindings only clears it,
 * since nothing else is applied.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPriceSheetBinding extends ContentBinding {
    /**
     * Slot 0 is reserved for the root view, so mapped ids start at 1; slots 1 to 28 follow the
     * entries below in order.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Any non-zero value means bindings are pending. The initial -1 is replaced by 1 once the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        idMap.put(com.dorleren.hantal.goshopier.R.id.pullView, 1);
        idMap.put(com.facebook.stetho.R.id.title, 2);
        idMap.put(com.dorleren.hantal.goshopier.R.id.description, 3);
        idMap.put(com.dorleren.hantal.goshopier.R.id.priceRoot, 4);
        idMap.put(com.dorleren.hantal.goshopier.R.id.priceTitle, 5);
        idMap.put(com.dorleren.hantal.goshopier.R.id.priceDescription, 6);
        idMap.put(com.dorleren.hantal.goshopier.R.id.discountedPriceRoot, 7);
        idMap.put(com.dorleren.hantal.goshopier.R.id.priceLabel, 8);
        idMap.put(com.dorleren.hantal.goshopier.R.id.priceDiscountedText, 9);
        idMap.put(com.dorleren.hantal.goshopier.R.id.priceDiscountedLine, 10);
        idMap.put(com.dorleren.hantal.goshopier.R.id.priceText, 11);
        idMap.put(com.dorleren.hantal.goshopier.R.id.stockRoot, 12);
        idMap.put(com.dorleren.hantal.goshopier.R.id.stockTitle, 13);
        idMap.put(com.dorleren.hantal.goshopier.R.id.stockDescription, 14);
        idMap.put(com.dorleren.hantal.goshopier.R.id.cargoRoot, 15);
        idMap.put(com.dorleren.hantal.goshopier.R.id.cargoTitle, 16);
        idMap.put(com.dorleren.hantal.goshopier.R.id.cargoDescription, 17);
        idMap.put(com.dorleren.hantal.goshopier.R.id.categoryRoot, 18);
        idMap.put(com.dorleren.hantal.goshopier.R.id.categoryTitle, 19);
        idMap.put(com.dorleren.hantal.goshopier.R.id.categoryDescription, 20);
        idMap.put(com.dorleren.hantal.goshopier.R.id.optionRoot, 21);
        idMap.put(com.dorleren.hantal.goshopier.R.id.optionTitle, 22);
        idMap.put(com.dorleren.hantal.goshopier.R.id.optionDescription, 23);
        idMap.put(com.dorleren.hantal.goshopier.R.id.noteRoot, 24);
        idMap.put(com.dorleren.hantal.goshopier.R.id.noteTitle, 25);
        idMap.put(com.dorleren.hantal.goshopier.R.id.noteDescription, 26);
        idMap.put(com.dorleren.hantal.goshopier.R.id.okButton, 27);
        idMap.put(com.dorleren.hantal.goshopier.R.id.cancelButton, 28);
    }

    public ItemPriceSheetBinding(DataBindingComponent component, View view) {
        // 29 is the slot count, the root plus the 28 mapped ids; the null argument means no
        // include layouts are declared.
        this(component, view, mapBindings(component, view, 29, null, idMap));
    }

    private ItemPriceSheetBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Each slot is cast to the view type its id has in the layout; for example, per idMap,
        // slot 28 is the cancel button and slot 27 is the ok button.
        super(component, view, (MaterialButton) objArr[28], (MaterialTextView) objArr[17], (ConstraintLayout) objArr[15], (MaterialTextView) objArr[20], (ConstraintLayout) objArr[18], (ConstraintLayout) objArr[7], (MaterialTextView) objArr[26], (ConstraintLayout) objArr[24], (MaterialButton) objArr[27], (MaterialTextView) objArr[23], (ConstraintLayout) objArr[21], (MaterialTextView) objArr[6], (MaterialTextView) objArr[9], (MaterialTextView) objArr[8], (ConstraintLayout) objArr[4], (MaterialTextView) objArr[11], (MaterialTextView) objArr[14], (ConstraintLayout) objArr[12]);
        ((NestedScrollView) objArr[0]).setTag(null);
        // Tags the root view so the binding can be found from it; invalidateAll then schedules the
        // first binding pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.dirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; other ids return false. A value that is not
        // a BaseViewModel throws ClassCastException from the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel viewModel = (BaseViewModel) variable;
        return true;
    }
}
