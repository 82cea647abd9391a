/*
 * Binds a bottom sheet that has a pull view, an icon and buttons but no bound expressions.
 * dirtyFlags only records whether a rebind is pending.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;

public final class PullViewButtonsBinding extends BottomSheetViewHolder2 {
  /**
   * Maps each view id to its slot in the binding's view array. Slots start at 1.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    VIEW_IDS.put(R.id.pullView, 1);
    VIEW_IDS.put(com.facebook.stetho.R.id.icon, 2);
    VIEW_IDS.put(R.id.buttons, 3);
  }

  public PullViewButtonsBinding(DataBindingComponent bindingComponent, View root,
      WidgetBottomSheetButtons buttons) {
    super(bindingComponent, root, buttons);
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
      // Only executeBindings resets the flags to 0, so hasPendingBindings stays true from here
      // until bindings are executed.
      dirtyFlags = 1;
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
        // Accepts only the viewModel id. The value is cast to BaseViewModel, so another type
        // throws, but the value is never stored. Every other id returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel variable = (BaseViewModel) variableValue;
    boolean variableSet = true;
    return variableSet;
  }
}
