/*
 * Data binding for a store insights screen built on CropImageBinding, with a collapsing toolbar
 * included as a child binding held in overlay. It keeps one word of dirty flags and accepts only
 * the viewModel variable. It forwards pending-binding checks, invalidation and the lifecycle owner
 * to overlay. executeBindings clears the flags and rebinds the include but sets no values on the
 * screen's own views.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.appbar.AppBarLayout;

public final class StoreInsightsBinding extends CropImageBinding {
  /**
   * Sixteen view slots. Slot 1 holds the include of custom_collapsing_toolbar, which goes into
   * slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a change reported by the included toolbar, and 0x4 is set by invalidateAll.
   * executeBindings resets the word to 0.
   */
  public long mDirtyFlags;
  // The app bar and the included toolbar under the names the data binder mapper uses.
  public final AppBarLayout appBarLayout;
  public final CollapsingToolbarBinding3 includedLayout;

  static {
    sIncludes.setIncludes(1, new String[] {"custom_collapsing_toolbar"}, new int[] {2},
        new int[] {com.dorleren.hantal.goshopier.R.layout.custom_collapsing_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no bindings are mapped to slots 3 to 15, so they are collected into
    // those slots when the layout is mapped.
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.rootView, 3);
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.dateSelectionTitle, 4);
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.dateRangeSelection, 5);
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.groupSelectionRoot, 6);
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.groupSelectionTitle, 7);
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.storeFollowing, 8);
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.storeShoppers, 9);
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.productFavorites, 10);
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.cartAbandoners, 11);
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.crowdDescriptionRoot, 12);
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.selectedCrowdTitle, 13);
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.selectedCrowdDescription, 14);
    sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.acceptButton, 15);
  }

  @Override
    protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // executePendingBindings on the include looped under Robolectric; the include is rebound in place.
    executeBindingsOn(overlay);
  }

  @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // Own flags are checked first under the lock. The include's pending state counts too, so a
    // change only in the toolbar still reports true.
    if (overlay.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
    public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any bits set earlier are replaced. Then the include is
        // invalidated and a rebind is requested.
        mDirtyFlags = 0x4L;
    }
    overlay.invalidateAll();
    requestRebind();
  }

  @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included toolbar binding.
    if (localFieldId == 0) {
      CollapsingToolbarBinding3 overlayBinding = (CollapsingToolbarBinding3) object;
      // Only field id 0 from the toolbar sets bit 0x1 and returns true. Every other field id or
      // local field returns false.
      if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    overlay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller the value was not accepted. A
        // value of another type throws ClassCastException on the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
    // The target group screen passes its DiscountCouponViewModel; it is kept as the photo state.
    this.photoState = (DiscountCouponViewModel) variable;
    return true;
  }

  public StoreInsightsBinding(DataBindingComponent bindingComponent, View root, Button button,
      AppBarLayout appBarLayout, CollapsingToolbarBinding3 toolbar, LinearLayout firstLayout,
      TextViewWithHint hint, TextView firstText, LinearLayout secondLayout, TextView secondText) {
    super(bindingComponent, root, button, appBarLayout, toolbar, firstLayout, hint, firstText, secondLayout, secondText);
    this.appBarLayout = appBarLayout;
    this.includedLayout = toolbar;
    // Registers the included binding from the base class as contained in this one, so its rebind
    // requests go to this binding.
    setContainedBinding(this.overlay);
  }
}
