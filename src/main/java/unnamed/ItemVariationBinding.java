/*
 * Binds a variation row layout that has 23 child views found by id plus the root. No expressions
 * are bound, so executeBindings only clears the dirty flags. The view model is stored without
 * triggering a pass. The public constructor scans the view tree into a 24-slot array, hands the
 * slots to the superclass as typed views, then links the root to this binding and schedules the
 * first pass.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.FadingEndTextView;
import com.dorleren.hantal.goshopier.utils.widget.RadioButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ItemVariationBinding extends RowViewHolder {
    /**
     * Maps child view ids to slot indices 1 to 23. Slot 0 is the root, which is why the array has
     * 24 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageLayout, 1);
        sViewsWithIds.put(R.id.imageRoot2, 2);
        sViewsWithIds.put(R.id.productImage2, 3);
        sViewsWithIds.put(R.id.imageRoot, 4);
        sViewsWithIds.put(R.id.productImage, 5);
        sViewsWithIds.put(R.id.editRoot, 6);
        sViewsWithIds.put(R.id.emptyRoot, 7);
        sViewsWithIds.put(R.id.emptyAddIcon, 8);
        sViewsWithIds.put(R.id.loadingView, 9);
        sViewsWithIds.put(R.id.variationName, 10);
        sViewsWithIds.put(R.id.infoIcon, 11);
        sViewsWithIds.put(R.id.radioButton, 12);
        sViewsWithIds.put(R.id.combinationCountRoot, 13);
        sViewsWithIds.put(R.id.count, 14);
        sViewsWithIds.put(R.id.arrowUp, 15);
        sViewsWithIds.put(R.id.arrowDown, 16);
        sViewsWithIds.put(R.id.stockRoot, 17);
        sViewsWithIds.put(R.id.editTextVariationStockRoot, 18);
        sViewsWithIds.put(R.id.tilVariantStock, 19);
        sViewsWithIds.put(R.id.editTextVariationStock, 20);
        sViewsWithIds.put(R.id.stockEndText, 21);
        sViewsWithIds.put(R.id.stockClickBait, 22);
        sViewsWithIds.put(R.id.divider, 23);
    }

    @Override
    protected void executeBindings() {
        // Nothing depends on the model, so clearing the flags is the whole pass. After it,
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // 2 is the only bit this binding uses. Setting it and requesting a rebind just leads
            // to a pass that clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. The cast throws ClassCastException for a value of
        // another type, and no rebind is requested.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        this.model = (VariationMatrixViewModel2) baseViewModel;
        return true;
    }

    @Override
    public final void bind(VariationMatrixViewModel2 variationMatrixViewModel) {
        this.model = variationMatrixViewModel;
    }

    public ItemVariationBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills 24 slots: the root at 0, and the others
        // at the indices in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, null, sViewsWithIds));
    }

    private ItemVariationBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slots are passed in the superclass's parameter order, not in slot order. If an index
        // in sViewsWithIds changes, the matching cast here must change with it, or a cast fails.
        super(dataBindingComponent, view, (ImageView) objArr[16], (ImageView) objArr[15], (LinearLayout) objArr[13], (MaterialTextView) objArr[14], (View) objArr[23], (RelativeLayout) objArr[6], (TextInputEditText) objArr[20], (RelativeLayout) objArr[18], (RelativeLayout) objArr[7], (MaterialCardView) objArr[4], (MaterialCardView) objArr[2], (ImageView) objArr[11], (LottieAnimationView) objArr[9], (ImageView) objArr[5], (ImageView) objArr[3], (RadioButton) objArr[12], (View) objArr[22], (MaterialTextView) objArr[21], (TextInputLayout) objArr[19], (FadingEndTextView) objArr[10]);
        // Starts with every bit set. invalidateAll below then replaces this with 2, after the
        // root's tag is cleared.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // Schedules the first binding pass.
        invalidateAll();
    }
}
