/*
 * Binds the views of the variation item layout but no expressions. The constructor fills a 28-slot
 * array from the layout through mapBindings and sViewsWithIds and hands the views to the
 * superclass. setVariable and bind only store the model, and executeBindings clears the dirty
 * flags without writing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorleren.hantal.goshopier.utils.FadingEndTextView;
import com.dorleren.hantal.goshopier.utils.widget.RadioButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class VariationBinding extends VariationLayoutBinding {
    public long dirtyFlags;
    /**
     * Maps each layout id to its slot in the 28-entry bindings array; slot 0 is the root view,
     * which the constructor casts to ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.imageLayout, 1);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.imageRoot2, 2);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.productImage2, 3);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.imageRoot, 4);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.productImage, 5);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.editRoot, 6);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.emptyRoot, 7);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.emptyAddIcon, 8);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.loadingView, 9);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.variationName, 10);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.infoIcon, 11);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.radioButton, 12);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.combinationCountRoot, 13);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.count, 14);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.arrowUp, 15);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.arrowDown, 16);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.inputLayout, 17);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.editTextVariationPriceRoot, 18);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.tilVariantPrice, 19);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.editTextVariationPrice, 20);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.priceEndText, 21);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.editTextVariationStockRoot, 22);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.tilVariantStock, 23);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.editTextVariationStock, 24);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.stockEndText, 25);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.stockClickBait, 26);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.divider, 27);
    }

    public VariationBinding(BindingComponent bindingComponent, View view) {
        // Chains constructors so the bindings array exists once before the superclass call, which
        // takes its entries as arguments.
        this(bindingComponent, view, ViewHolder.mapBindings(bindingComponent, view, 28, null, sViewsWithIds));
    }

    private VariationBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; each index must match
        // the slot that sViewsWithIds gives that view's id, or a cast fails or a view lands in the
        // wrong field. Example: bindings[16] is the arrowDown view.
        super(bindingComponent, view, (ImageView) bindings[16], (ImageView) bindings[15], (LinearLayout) bindings[13], (MaterialTextView) bindings[14], (View) bindings[27], (RelativeLayout) bindings[6], (TextInputEditText) bindings[20], (RelativeLayout) bindings[18], (TextInputEditText) bindings[24], (RelativeLayout) bindings[22], (RelativeLayout) bindings[7], (MaterialCardView) bindings[4], (MaterialCardView) bindings[2], (ImageView) bindings[11], (LottieAnimationView) bindings[9], (MaterialTextView) bindings[21], (ImageView) bindings[5], (ImageView) bindings[3], (RadioButton) bindings[12], (View) bindings[26], (MaterialTextView) bindings[25], (TextInputLayout) bindings[23], (FadingEndTextView) bindings[10]);
        // invalidateAll below replaces this with bit 1, the only flag this binding sets.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * hasPendingBindings stays true from here until the next executeBindings clears the flags,
     * even though that pass changes no view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object obj, int i, int i2) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(com.dorleren.hantal.goshopier.core.BindingModel model) {
        // Accepts any model and casts it, so a model of another type throws ClassCastException; it
        // always returns true and requests no rebind.
        this.binder = (VariationItemModel) model;
        return true;
    }

    @Override
    public final void bind(VariationItemModel binder) {
        // Stores the model only; the dirty flags and rebinding are left untouched.
        this.binder = binder;
    }
}
