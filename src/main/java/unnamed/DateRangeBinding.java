/*
 * Data-binding class for a layout with five mapped view ids, which keeps its pending work in a
 * dirty-flag word guarded by the instance lock. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it without pushing
 * any values to views.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

/**
 * DataBinding implementation of Layouts.
 */
public final class DateRangeBinding extends ViewDataBinding {

  /**
   * Maps each layout view id to its index, 1 through 5, and is filled once when the class loads.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.pullView, 1);
    VIEW_IDS.put(R.id.description, 2);
    VIEW_IDS.put(R.id.verticalGuideline, 3);
    VIEW_IDS.put(R.id.startDate, 4);
    VIEW_IDS.put(R.id.endDate, 5);
  }

  /**
   * Nonzero means a rebind is pending: invalidateAll sets it to 2 and executeBindings resets it to
   * 0.
   */
  public long dirtyFlags;

  @Override
    protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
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
    public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }


  public DateRangeBinding(Object bindings, View root, int mapBindings) {
    super(bindings, root, mapBindings);
  }

  @Override
    protected boolean onFieldChange(int localFieldId, Object view, int viewIndex) {
    return false;
  }

  
  @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false as unhandled; a value of another type throws
        // ClassCastException at the casts, and the cast value is not stored.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
    CouponViewModel viewModel = (CouponViewModel) baseViewModel;
    return true;
  }
}
