package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the pro feature dialog. It keeps a pending rebind flag and observes no fields.
 */
public final class ProFeatureDialogBinding extends ProFeatureDialogBindingBase {
   /**
    * Maps each view id to a fixed index from 1 to 27. The table is filled once, in the static
    * block, before any instance exists.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Pending rebind flags; zero means nothing is pending. They are read and written only while
    * holding the instance lock.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.pullView, 1);
      sViewsWithIds.put(com.facebook.stetho.R.id.icon, 2);
      sViewsWithIds.put(com.facebook.stetho.R.id.title, 3);
      sViewsWithIds.put(R.id.description, 4);
      sViewsWithIds.put(R.id.feature1, 5);
      sViewsWithIds.put(R.id.dotView1, 6);
      sViewsWithIds.put(R.id.featureText1, 7);
      sViewsWithIds.put(R.id.subFeaturesRoot, 8);
      sViewsWithIds.put(R.id.subFeature1, 9);
      sViewsWithIds.put(R.id.emptyView1, 10);
      sViewsWithIds.put(R.id.subDotView1, 11);
      sViewsWithIds.put(R.id.subFeature2, 12);
      sViewsWithIds.put(R.id.emptyView2, 13);
      sViewsWithIds.put(R.id.subDotView2, 14);
      sViewsWithIds.put(R.id.subFeature3, 15);
      sViewsWithIds.put(R.id.emptyView3, 16);
      sViewsWithIds.put(R.id.subDotView3, 17);
      sViewsWithIds.put(R.id.subFeature4, 18);
      sViewsWithIds.put(R.id.emptyView4, 19);
      sViewsWithIds.put(R.id.subDotView4, 20);
      sViewsWithIds.put(R.id.feature2, 21);
      sViewsWithIds.put(R.id.dotView2, 22);
      sViewsWithIds.put(R.id.featureText2, 23);
      sViewsWithIds.put(R.id.feature3, 24);
      sViewsWithIds.put(R.id.dotView3, 25);
      sViewsWithIds.put(R.id.featureText3, 26);
      sViewsWithIds.put(R.id.okButton, 27);
   }

   public ProFeatureDialogBinding(BindingComponent component, View root, MaterialTextView pullView, TextView icon, TextView title, TextView description, Button okButton, LinearLayout subFeaturesRoot, MaterialTextView featureText) {
      super(component, root, pullView, icon, title, description, okButton, subFeaturesRoot, featureText);
   }

   @Override
   public void clearDirtyFlags() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingUpdates() {
      synchronized (this) {
         // Any nonzero value counts as a pending update.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean onFieldChange(Object field, int fieldId, int changeId) {
      // No observable fields are bound, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public void requestRebind() {
      synchronized (this) {
         // The flag is set to 1, replacing any earlier value. scheduleRebind runs after the lock
         // is released.
         this.mDirtyFlags = 1L;
      }

      this.scheduleRebind();
   }

   @Override
   public boolean onLifecycleChanged(BaseViewModel viewModel) {
      // Always reports the lifecycle change as handled.
      return true;
   }
}
