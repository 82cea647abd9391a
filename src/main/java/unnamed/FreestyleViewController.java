/*
 * Data-binding class for a screen holding a pull view and a freestyle RecyclerView. A single
 * dirty-flag word records whether a rebind is pending. invalidateAll() sets it, executeBindings()
 * clears it, and hasPendingBindings() reports it.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

public final class FreestyleViewController extends FreestyleBindingBase {
   /**
    * Maps the layout view ids for pullView and rvFreestyle to the indexes 1 and 2, filled once
    * when the class loads.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Nonzero means a rebind is pending; it is guarded by this object's lock.
    */
   public long dirtyFlags;

   static {
      VIEW_IDS.put(R.id.pullView, 1);
      VIEW_IDS.put(R.id.rvFreestyle, 2);
   }

   public FreestyleViewController(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
      super(bindingComponent, root, recyclerView);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Marks everything dirty before requesting a rebind, so hasPendingBindings() reports true
         // until executeBindings() runs.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts only the viewModel variable id; any other id returns false so the caller knows it
      // was not handled.
      if (variableId != BR.viewModel) {
         return false;
      }
      BaseViewModel viewModel = (BaseViewModel) variable;
      return true;
   }

   @Override
   protected boolean onFieldChange(int id, Object source, int type) {
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // The flag is read under the same lock that writes it.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}
