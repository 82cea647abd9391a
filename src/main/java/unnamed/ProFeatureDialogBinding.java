/*
 * Binds a dialog layout whose views are all passed to ItemBaseBinding, and tracks only whether a
 * rebind is pending. VIEW_IDS gives each layout view id a slot number. dirtyFlags is set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings, each under the
 * binding's own lock. No expressions are bound, so executing the bindings changes no views.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.textview.MaterialTextView;

public final class ProFeatureDialogBinding extends ItemBaseBinding {
   /**
    * Slots run from 1 to 27, each id getting its own slot.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Non-zero means a rebind is pending; this class only ever writes 0 or 1 here.
    */
   public long dirtyFlags;

   static {
      VIEW_IDS.put(R.id.pullView, 1);
      VIEW_IDS.put(com.facebook.stetho.R.id.icon, 2);
      VIEW_IDS.put(com.facebook.stetho.R.id.title, 3);
      VIEW_IDS.put(R.id.description, 4);
      VIEW_IDS.put(R.id.feature1, 5);
      VIEW_IDS.put(R.id.dotView1, 6);
      VIEW_IDS.put(R.id.featureText1, 7);
      VIEW_IDS.put(R.id.subFeaturesRoot, 8);
      VIEW_IDS.put(R.id.subFeature1, 9);
      VIEW_IDS.put(R.id.emptyView1, 10);
      VIEW_IDS.put(R.id.subDotView1, 11);
      VIEW_IDS.put(R.id.subFeature2, 12);
      VIEW_IDS.put(R.id.emptyView2, 13);
      VIEW_IDS.put(R.id.subDotView2, 14);
      VIEW_IDS.put(R.id.subFeature3, 15);
      VIEW_IDS.put(R.id.emptyView3, 16);
      VIEW_IDS.put(R.id.subDotView3, 17);
      VIEW_IDS.put(R.id.subFeature4, 18);
      VIEW_IDS.put(R.id.emptyView4, 19);
      VIEW_IDS.put(R.id.subDotView4, 20);
      VIEW_IDS.put(R.id.feature2, 21);
      VIEW_IDS.put(R.id.dotView2, 22);
      VIEW_IDS.put(R.id.featureText2, 23);
      VIEW_IDS.put(R.id.feature3, 24);
      VIEW_IDS.put(R.id.dotView3, 25);
      VIEW_IDS.put(R.id.featureText3, 26);
      VIEW_IDS.put(R.id.okButton, 27);
   }

   public ProFeatureDialogBinding(DataBindingComponent component, View root, MaterialTextView description, TextView featureText1, TextView featureText2, TextView featureText3, Button okButton, LinearLayout subFeaturesRoot, MaterialTextView title) {
      super(component, root, description, featureText1, featureText2, featureText3, okButton, subFeaturesRoot, title);
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         // Clearing the flag is the whole binding step, since there are no expressions to
         // evaluate.
         this.dirtyFlags = 0L;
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
   protected boolean onFieldChange(int fieldId, Object field, int changeId) {
      // Returning false means no observed field change ever triggers a rebind.
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      // The flag is set under the lock first, so hasPendingBindings already reports true when
      // requestRebind schedules the pass.
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
        // Reports BR.viewModel as a known variable and any other id as unknown; the value passed
        // in is not kept.
        if (variableId != BR.viewModel) {
            return false;
        }
      return true;
   }
}
