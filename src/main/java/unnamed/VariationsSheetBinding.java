package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the variations sheet, with four id-mapped views. The bound variable is kept in
 * adapterHelper.
 */
public final class VariationsSheetBinding extends RecyclerViewHolder {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.pullView, 1);
    sViewsWithIds.put(com.facebook.stetho.R.id.title, 2);
    sViewsWithIds.put(R.id.rvVariations, 3);
    sViewsWithIds.put(R.id.okButton, 4);
  }

  public VariationsSheetBinding(yg0 bindingComponent, View root,
      MaterialButton okButton, RecyclerView rvVariations) {
    super(bindingComponent, root, okButton, rvVariations);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Full invalidation sets bit 2, not 1. executeBindings still clears every bit.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(Object localFieldId, int fieldId, int bindingInfix) {
    return false;
  }

  @Override
  public final boolean onBindingChange(BaseViewModel variable) {
    boolean variableSet = true;
    // The cast throws ClassCastException for any other type. A null is stored as is. The method
    // reports true in either case.
    this.adapterHelper = (VariationGroupState) variable;
    return variableSet;
  }
}
