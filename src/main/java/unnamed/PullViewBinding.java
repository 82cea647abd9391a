/*
 * Data binding for a pull-view layout whose views are passed in through the constructor and
 * indexed in VIEW_IDS. It binds no expressions: a single dirty flag records that a rebind was
 * requested, and executeBindings just clears it, all under the object's lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class PullViewBinding extends DetailViewHolder2 {
   /**
    * Maps each layout view id to its index, 1 to 8.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Nonzero means a rebind is pending; in this class only invalidateAll sets it and only
    * executeBindings clears it.
    */
   public long dirtyFlags;

   static {
      VIEW_IDS.put(R.id.pullView, 1);
      VIEW_IDS.put(com.facebook.stetho.R.id.icon, 2);
      VIEW_IDS.put(com.facebook.stetho.R.id.title, 3);
      VIEW_IDS.put(R.id.description, 4);
      VIEW_IDS.put(R.id.topButton, 5);
      VIEW_IDS.put(R.id.rvList, 6);
      VIEW_IDS.put(R.id.cancelButton, 7);
      VIEW_IDS.put(R.id.clickbait, 8);
   }

   @Override
    protected void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
    public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
    public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      // requestRebind is called outside the lock, after the flag is set.
      this.requestRebind();
   }

   @Override
    protected boolean onFieldChange(int fieldId, Object source, int changeId) {
      return false;
   }

   @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; a value for it that is not a BaseViewModel throws
        // ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel viewModel = (BaseViewModel) variable;
      return true;
   }

   public PullViewBinding(DataBindingComponent component, View root, MaterialButton cancelButton, View clickbait, MaterialTextView description, ImageView icon,
         RecyclerView list, MaterialTextView title, Button topButton) {
      super(component, root, cancelButton, clickbait, description, icon, list, title, topButton);
   }
}
