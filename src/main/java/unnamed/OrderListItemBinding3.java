package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.utils.widget.OrderListItemProductNameView;
import com.dorleren.hantal.goshopier.utils.widget.OrdersListItemImageView;

/**
 * Binds an order row: the tag container's visibility, the total price and the selection info all
 * follow the Order held in the view model's order field.
 */
public final class OrderListItemBinding3 extends OrderListItemBindingBase {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final TextView totalPrice;

    static {
        VIEW_INDEXES.put(R.id.imageWidget, 4);
        VIEW_INDEXES.put(R.id.informationRoot, 5);
        VIEW_INDEXES.put(R.id.productName, 6);
        VIEW_INDEXES.put(R.id.selection, 7);
        VIEW_INDEXES.put(R.id.bottomDivider, 8);
    }

    public OrderListItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BaseDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_INDEXES));
    }

    private OrderListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[8], (OrdersListItemImageView) bindings[4], (RelativeLayout) bindings[2], (OrderListItemProductNameView) bindings[6], (ConstraintLayout) bindings[0], (ImageView) bindings[7], (TextView) bindings[3]);
        // The cast checks the type of the mapped view that is not kept as a field.
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        tagContainer.setTag(null);
        totalPrice = (TextView) bindings[1];
        totalPrice.setTag(null);
        rootLayout.setTag(null);
        info.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock. A change that arrives during this pass sets a
        // new bit and is bound on the next pass.
        synchronized(this) {
	        flags = dirtyFlags;
	        dirtyFlags = 0L;
        }

        @Nullable
        OrderViewModel3 dataHolder = logoutListener;
        // Bit 1 comes from a change in the order field, bit 2 from setViewModel and bit 4 from
        // invalidateAll. Any of them rebinds every view.
        long changed = flags & 7L;
	
        boolean visible = false;
	@Nullable
	ObservableField<Order> orderField = null;
        @Nullable
        String priceText = null;
        @Nullable
	Order item = null;
        @Nullable
        String infoText = null;

            if(changed != 0L) {
		    if(dataHolder != null) {
                        orderField = dataHolder.order;
		}
		
                    // Slot 0 is the fieldId handled in onFieldChange. Registering on every pass
                    // follows the field of the current view model.
                    updateRegistration(0, orderField);

                if(orderField != null) {
                    item = orderField.get();
		}
		
                // With no holder, field or order, the tag container is hidden and both texts are
                // set to null.
                if(item != null) {
                    visible = item.isTagVisible(7);
                    priceText = item.getTextTotalPrice();
                    infoText = item.getInfoForSelection();
		}
		
	}
	
            if(changed != 0L) {
                VisibilityBindingAdapters.setVisible(tagContainer, visible);
                TextBindingAdapters.setText(totalPrice, priceText);
		info.setText(infoText);
	}
    }

    /**
     * Returns whether any bindings are still pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
	        if (dirtyFlags == 0L) {
		        return false;
	        }
        }
        return true;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

	@Override
	public final boolean onFieldChange(Object observable, int fieldId, int what) {
		boolean shouldInvalidate = false;

		switch (fieldId) {
			case 0:
				ObservableField<?> field = (ObservableField<?>) observable;
				// Only a change with what 0 marks the binding dirty; other change ids are ignored.
				if (what != 0) {
					return false;
				}

				synchronized (this) {
					dirtyFlags |= 1L;
				}
				shouldInvalidate = true;
				break;
		}

		return shouldInvalidate;
	}

    /**
     * Sets the given view model as the order holder.
     */
    @Override
    public final boolean onLifecycleChanged(BaseViewModel baseViewModel) {
        // Throws ClassCastException for any other view model type.
        setViewModel((OrderViewModel3) baseViewModel);
        return true;
    }
	
    @Override
    public final void setViewModel(OrderViewModel3 hesapState) {
	         logoutListener = hesapState;
	
        synchronized (this) {
            // Bit 2 makes the next pass read the new holder's order field.
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(8);
        requestRebind();
    }

}
