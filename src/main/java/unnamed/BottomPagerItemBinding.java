/*
 * Keeps an info card's header, info and button texts in step with the BottomPagerItem held in a
 * view model's observable field. Setting the view model, a change reported for that field, or
 * invalidateAll each set a bit in mDirtyFlags. executeBindings then swaps the bits out under the
 * object lock, re-registers the field and copies the item's texts into the views. When the view
 * model, the field or the item is missing, all three texts are set to null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import com.dorleren.hantal.goshopier.BR;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem;

public final class BottomPagerItemBinding extends BottomPagerItemBindingBase {
   /**
    * Views found by id rather than by binding tag, at slots 4 and 5, after the three tagged texts.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Pending-change bits, guarded by this object's lock: 1 when the observed item field fires, 2
    * when a view model is set, 4 from invalidateAll.
    */
   public long mDirtyFlags;
   // The bound texts under the names the data binder mapper uses (slots 1 to 3).
   public final TextView textView1;
   public final TextView textView2;
   public final TextView textView3;

   static {
      sViewsWithIds.put(R.id.infoCardRoot, 4);
      sViewsWithIds.put(R.id.shadowView, 5);
   }

   public BottomPagerItemBinding(DataBindingComponent component, View view) {
      // Tags binding_2, binding_3 and binding_1 give the info, button and header texts, so
      // textView1 ends up as the header and textView2 as the info text.
      this(component, view, (ConstraintLayout) view, (TextView) view.findViewWithTag("binding_2"),
            (TextView) view.findViewWithTag("binding_3"), (TextView) view.findViewWithTag("binding_1"));
      // The binding tags are cleared only after the lookups above have used them.
      this.rootLayout.setTag(null);
      this.infoTextView.setTag(null);
      this.buttonTextView.setTag(null);
      this.headerTextView.setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   public BottomPagerItemBinding(DataBindingComponent component, View view, ConstraintLayout layout, TextView infoText,
         TextView buttonText, TextView headerText) {
      super(component, view, layout, infoText, buttonText, headerText);
      this.textView1 = headerText;
      this.textView2 = infoText;
      this.textView3 = buttonText;
   }

   @Override
   protected final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      BottomPagerItemViewModel viewModel = this.viewModel;
      // Any of the three bits causes a full refresh. For example, after setViewModel dirty is 2,
      // changed is 2, and all three texts are rewritten.
      long changed = dirty & 7L;
      String infoText = null;
      String headerText;
      String buttonText;
      if (changed != 0L) {
         ObservableField<BottomPagerItem> itemField;
         if (viewModel != null) {
            itemField = viewModel.getOrdersBottomItem();
         } else {
            itemField = null;
         }
         // Registers the field again on every refresh so that a newly set view model's field is
         // the one observed.
         this.updateRegistration(0, itemField);
         BottomPagerItem item;
         if (itemField != null) {
            item = itemField.get();
         } else {
            item = null;
         }
         if (item != null) {
            infoText = item.getInfoText();
            headerText = item.getHeaderText();
            buttonText = item.getButtonText();
         } else {
            buttonText = null;
            headerText = null;
         }
      } else {
         buttonText = null;
         headerText = null;
      }
      if (changed != 0L) {
         this.infoTextView.setText(infoText);
         this.buttonTextView.setText(buttonText);
         this.headerTextView.setText(headerText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId == 0) {
         ObservableField field = (ObservableField) object;
         // Only fieldId 0 on the item field sets bit 1 and reports a change; every other case
         // returns false.
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object viewModel) {
      // Any other variable id returns false, telling the caller the value was not applied.
      if (variableId != BR.viewModel) {
         return false;
      }
      this.setViewModel((BottomPagerItemViewModel) viewModel);
      return true;
   }

   @Override
   public final void setViewModel(BottomPagerItemViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }
}
