package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

public final class FreestyleViewController extends FreestyleBinding {
   /**
    * Maps view ids to binding indexes. It is static, so all instances share it.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.pullView, 1);
      sViewsWithIds.put(R.id.rvFreestyle, 2);
   }

   public FreestyleViewController(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
      super(bindingComponent, root, recyclerView);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // A value of 1 marks the whole layout dirty. requestRebind runs outside the lock.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void reset() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean acceptsEvent(BaseViewModel viewModel) {
      return true;
   }

   @Override
   public final boolean canBind(Object source, int id, int type) {
      // No observable fields are bound, so no property change ever triggers a rebind.
      return false;
   }

   @Override
   public final boolean isActive() {
      synchronized(this) {
         // Reports pending changes: true whenever any dirty bit is set.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}
