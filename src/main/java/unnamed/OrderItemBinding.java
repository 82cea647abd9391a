/*
 * Binds an order row so that a tag layout's visibility, the total price text and the selection
 * info text follow the Order held in the view model's order field. The constructor maps nine views
 * from the layout, clears their binding tags and invalidates everything. setViewModel, a field
 * change and invalidateAll set dirty bits 2, 1 and 4, and executeBindings turns any set bit into a
 * full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.utils.widget.OrderListItemProductNameView;
import com.dorleren.hantal.goshopier.utils.widget.OrdersListItemImageView;

public final class OrderItemBinding extends OrderItemBindingBase {
   /**
    * Id-registered views for slots 4 to 8 of the nine-slot array built in the constructor.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4 before
    * any binding runs.
    */
   public long mDirtyFlags = -1L;
   public final TextView totalPriceView;

   static {
      sViewsWithIds.put(R.id.imageWidget, 4);
      sViewsWithIds.put(R.id.informationRoot, 5);
      sViewsWithIds.put(R.id.productName, 6);
      sViewsWithIds.put(R.id.selection, 7);
      sViewsWithIds.put(R.id.bottomDivider, 8);
   }

   public OrderItemBinding(DataBindingComponent component, View view) {
      // Nine slots: 0 to 3 hold the root and the tagged views, and 4 to 8 hold the id-registered
      // ones. Slot 5 is filled but not passed to the base.
      this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
   }

   private OrderItemBinding(DataBindingComponent component, View view, Object[] views) {
      super(component, view, 1, (View) views[8], (OrdersListItemImageView) views[4], (RelativeLayout) views[2],
            (OrderListItemProductNameView) views[6], (ConstraintLayout) views[0], (ImageView) views[7], (TextView) views[3]);
      // The binding tags are cleared only after mapBindings has read them. The root is then tagged
      // with this binding, and a full refresh is queued.
      this.tagLayout.setTag(null);
      this.totalPriceView = (TextView) views[1];
      this.totalPriceView.setTag(null);
      this.rootLayout.setTag(null);
      this.selectionInfoText.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      OrderState viewModel = this.viewModel;
      long changed = dirty & 7L;
      // With no order, the tag layout is hidden and both texts are cleared. For example, a view
      // model whose field holds null gives false, null and null.
      boolean tagVisible = false;
      String totalPrice = null;
      String infoForSelection;
      if (changed != 0L) {
         ObservableField<Order> orderField;
         if (viewModel != null) {
            orderField = viewModel.order;
         } else {
            orderField = null;
         }
         this.updateRegistration(0, orderField);
         Order order;
         if (orderField != null) {
            order = orderField.get();
         } else {
            order = null;
         }
         if (order != null) {
            tagVisible = order.isTagVisible(7);
            totalPrice = order.getTextTotalPrice();
            infoForSelection = order.getInfoForSelection();
         } else {
            infoForSelection = null;
         }
      } else {
         infoForSelection = null;
      }
      if (changed != 0L) {
         ViewBindingAdapters.setVisible(this.tagLayout, tagVisible);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceView, totalPrice);
         this.selectionInfoText.setText(infoForSelection);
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
         if (fieldId == 0) {
            // Only fieldId 0 on the order field sets bit 1 and reports a change.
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
      // Returns false for any other variable, so the caller knows it was not applied.
      if (variableId != BR.viewModel) {
         return false;
      }
      this.setViewModel((OrderState) viewModel);
      return true;
   }

   @Override
   public final void setViewModel(OrderState viewModel) {
      // Bit 2 plus a rebind request makes the next executeBindings register the new model's field.
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }
}
