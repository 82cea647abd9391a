/*
 * Connects an inflated layout of refund fields to its WidgetBottomSheetViewHolder base. A static
 * table gives 27 view ids their slots in the array mapBindings fills, and the constructor hands 18
 * of those views to the superclass. No variable reaches any view: executeBindings only clears the
 * dirty flag, setVariable stores nothing and onFieldChange ignores every change, so the flag only
 * tracks whether a rebind is pending.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class RefundBottomSheetBinding extends WidgetBottomSheetViewHolder {
    /**
     * Slot 0 is the root, which has no entry here; the ids take slots 1 to 27.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.pullView, 1);
        sparseIntArray.put(com.facebook.stetho.R.id.title, 2);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.customerNameTitle, 3);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.customerNameDescription, 4);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.orderNoTitle, 5);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.orderNoDescription, 6);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.totalAmountTitle, 7);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.totalAmountDescription, 8);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundTypeRoot, 9);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.materialTextView3, 10);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundTypeText, 11);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.orderClaimActionIcon, 12);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundPriceRoot, 13);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundPriceFullRoot, 14);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundPriceTitleText, 15);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundPriceFullText, 16);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundPriceFullCurrency, 17);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundPricePartialRoot, 18);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundPricePartialEditText, 19);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundPricePartialEditText134, 20);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundPricePartialCurrency, 21);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundTypeFullWidthRoot, 22);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.materialTextView4, 23);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.imageView2, 24);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundNoteRoot, 25);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.refundNote, 26);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.buttons, 27);
    }

    public RefundBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        // 28 slots: the root plus the 27 mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, null, sViewsWithIds));
    }

    private RefundBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 1, 3, 5, 7, 10, 12, 20, 23 and 24 are mapped but not passed on; the superclass
        // takes the rest in its own order, starting with slot 27, the buttons view.
        super(bindingComponent, view, (WidgetBottomSheetButtons) objArr[27], (MaterialTextView) objArr[4], (MaterialTextView) objArr[6], (TextInputEditText) objArr[26], (MaterialCardView) objArr[25], (MaterialTextView) objArr[17], (ConstraintLayout) objArr[14], (MaterialTextView) objArr[16], (MaterialTextView) objArr[21], (TextInputEditText) objArr[19], (ConstraintLayout) objArr[18], (MaterialCardView) objArr[13], (MaterialTextView) objArr[15], (ConstraintLayout) objArr[22], (ConstraintLayout) objArr[9], (MaterialTextView) objArr[11], (MaterialTextView) objArr[2], (MaterialTextView) objArr[8]);
        // All bits stay set until invalidateAll, called below, sets the value to 1.
        this.mDirtyFlags = -1;
        ((NestedScrollView) objArr[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so a rebind only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings reports
            // true while the rebind is scheduled.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // viewModel is accepted and ignored; true tells the caller the id is known, and false
        // covers every other id.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
