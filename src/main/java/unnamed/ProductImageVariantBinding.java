/*
 * Binds a product variant row layout with eighteen id-mapped child views to a
 * VariationMatrixViewModel3. The constructor maps the inflated views into an array, hands the
 * typed slots to the base class, then requests a rebind. Dirty flags track pending work, but
 * executeBindings sets no view values and only clears them.
 */
package unnamed;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ProductImageVariantBinding extends CombinationImageStockBinding {
  /**
   * Maps each child view id to its slot in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.imageRoot, 1);
    sViewsWithIds.put(R.id.productImage, 2);
    sViewsWithIds.put(R.id.editRoot, 3);
    sViewsWithIds.put(R.id.emptyRoot, 4);
    sViewsWithIds.put(R.id.emptyAddIcon, 5);
    sViewsWithIds.put(R.id.loadingView, 6);
    sViewsWithIds.put(R.id.variationName, 7);
    sViewsWithIds.put(R.id.infoIcon, 8);
    sViewsWithIds.put(R.id.radioButton, 9);
    sViewsWithIds.put(R.id.editTextVariationStockRoot, 10);
    sViewsWithIds.put(R.id.tilVariantStock, 11);
    sViewsWithIds.put(R.id.editTextVariationStock, 12);
    sViewsWithIds.put(R.id.stockEndText, 13);
    sViewsWithIds.put(R.id.showMoreLayout, 14);
    sViewsWithIds.put(R.id.showMoreText, 15);
    sViewsWithIds.put(R.id.showMoreArrowUp, 16);
    sViewsWithIds.put(R.id.showMoreArrowDown, 17);
    sViewsWithIds.put(R.id.divider, 18);
  }
  
  public long mDirtyFlags;
  
  public ProductImageVariantBinding(DataBindingComponent bindingComponent, View root) {
    // Nineteen slots cover the root plus the eighteen ids registered above.
    this(bindingComponent, root, BindingMapper.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  
  private ProductImageVariantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (View) bindings[18]
            , (RelativeLayout) bindings[3]
            , (TextInputEditText) bindings[12]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[8]
            , (LottieAnimationView) bindings[6]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[9]
            , (LinearLayout) bindings[14]
            , (MaterialTextView) bindings[13]
            , (FadingEndTextView) bindings[7]);
    // All bits stay set until invalidateAll, run at the end of the constructor, replaces them with
    // 0x2.
    mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    bindRoot(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clears the flags without touching any view, so a rebind only marks the binding as up to
        // date.
        mDirtyFlags = 0;
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(final Object object, final int localFieldId,
      final int fieldId) {
    // No observable fields are registered, so every change report is declined.
    switch (localFieldId) {
      default: 
      return false;
    }
  }
  
  @Override
  public final boolean setVariable(final BaseViewModel variable) {
    // Casts without a check: any other view model type throws ClassCastException, and every
    // accepted value returns true.
    this.productVariant = (VariationMatrixViewModel3) variable;
    return true;
  }
  
  @Override
  public final void setProductVariant(final VariationMatrixViewModel3 productVariant) {
    // Unlike invalidateAll, this neither sets a dirty flag nor requests a rebind.
    this.productVariant = productVariant;
  }
}
