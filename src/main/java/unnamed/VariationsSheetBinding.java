/*
 * Binds a variations bottom sheet with a pull view, a title, a variations list and an OK button,
 * and no bound expressions. Setting viewModel stores the value in adapterHelper.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

public final class VariationsSheetBinding extends RecyclerViewHolder {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    VIEW_IDS.put(R.id.pullView, 1);
    VIEW_IDS.put(com.facebook.stetho.R.id.title, 2);
    VIEW_IDS.put(R.id.rvVariations, 3);
    VIEW_IDS.put(R.id.okButton, 4);
  }

  public VariationsSheetBinding(DataBindingComponent bindingComponent, View root,
      MaterialButton okButton, RecyclerView rvVariations) {
    super(bindingComponent, root, okButton, rvVariations);
  }

  @Override
    protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
    public void invalidateAll() {
    synchronized (this) {
      // Sets 2 where the pull-view sheet sets 1. Any nonzero value counts as pending, and
      // executeBindings clears it.
      dirtyFlags = 2;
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
    protected boolean onFieldChange(int fieldId, Object localFieldId, int bindingInfix) {
    return false;
  }

  @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Other ids return false and change nothing. A viewModel value must be both a
        // BaseViewModel and a VariationGroupState, or a cast throws ClassCastException. A null
        // value passes both casts and clears adapterHelper.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel variable = (BaseViewModel) variableValue;
    boolean variableSet = true;
    this.adapterHelper = (VariationGroupState) variable;
    return variableSet;
  }
}
