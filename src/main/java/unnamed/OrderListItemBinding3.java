/*
 * Data binding for an order list row. It maps the inflated views into a nine-slot array and shows
 * an OrderState's observable Order in the tag container, total price and info views. Dirty bits
 * record what changed: 1 when the order field fires, 2 when a new view model is set, 4 on
 * invalidateAll. executeBindings takes and clears the bits under the lock. If any of them is set,
 * it reads the order again and updates the three views. updateRegistration ties the order field to
 * field id 0, so its changes come back through onFieldChange, which sets bit 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.utils.widget.OrderListItemProductNameView;
import com.dorleren.hantal.goshopier.utils.widget.OrdersListItemImageView;

public final class OrderListItemBinding3 extends OrderListItemBindingBase {

    /**
     * View ids for slots 4 to 8 of the bindings array. The constructor also reads slots 0 to 3,
     * which are found without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final TextView totalPrice;

    static {
        sViewsWithIds.put(R.id.imageWidget, 4);
        sViewsWithIds.put(R.id.informationRoot, 5);
        sViewsWithIds.put(R.id.productName, 6);
        sViewsWithIds.put(R.id.selection, 7);
        sViewsWithIds.put(R.id.bottomDivider, 8);
    }

    public OrderListItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OrderListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, which matches the
        // single field id 0 used below.
        super(bindingComponent, root, 1, (View) bindings[8], (OrdersListItemImageView) bindings[4], (RelativeLayout) bindings[2], (OrderListItemProductNameView) bindings[6], (ConstraintLayout) bindings[0], (ImageView) bindings[7], (TextView) bindings[3]);
        // The cast checks the type of the mapped view that is not kept as a field.
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        // Clears the tags that inflation put on bound views, now that the views are held in
        // fields.
        tagContainer.setTag(null);
        totalPrice = (TextView) bindings[1];
        totalPrice.setTag(null);
        rootLayout.setTag(null);
        info.setTag(null);
        setRootTag(root);

        // Sets bit 4, so the first executeBindings fills in all three views.
        invalidateAll();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected final void executeBindings() {
        long flags;
        synchronized(this) {
	        flags = mDirtyFlags;
	        mDirtyFlags = 0L;
        }

        @Nullable
        OrderState dataHolder = viewModel;
        // Mask 7 covers bits 1, 2 and 4, so any of them triggers a full reread of the order.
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
		
                    // Called even when orderField is null, so a listener on an earlier view
                    // model's field is dropped.
                    updateRegistration(0, orderField);

                if(orderField != null) {
                    item = orderField.get();
		}
		
                // A missing view model, field or order leaves visible false and both texts null,
                // which blanks the row's price and info.
                if(item != null) {
                    visible = item.isTagVisible(7);
                    priceText = item.getTextTotalPrice();
                    infoText = item.getInfoForSelection();
		}
		
	}
	
            if(changed != 0L) {
                ViewBindingAdapters.setVisible(tagContainer, visible);
                TextViewBindingAdapter.setText(totalPrice, priceText);
		info.setText(infoText);
	}
    }

    /**
     * Returns whether any bindings are still pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
	        // Any set bit, including the initial -1, counts as pending.
	        if (mDirtyFlags == 0L) {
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

	@Override
	protected final boolean onFieldChange(int fieldId, Object observable, int what) {
		boolean shouldInvalidate = false;

		switch (fieldId) {
			case 0:
				ObservableField<?> field = (ObservableField<?>) observable;
				// Only property id 0, meaning the whole field changed, marks the order dirty;
				// every other id is ignored.
				if (what != 0) {
					return false;
				}

				synchronized (this) {
					mDirtyFlags |= 1L;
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
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Rejecting other ids lets the caller know this layout has no such variable.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((OrderState) baseViewModel);
        return true;
    }
	
    @Override
    public final void setViewModel(OrderState hesapState) {
	         // Stored before bit 2 is set, so the next executeBindings reads the new holder and
	         // registers its order field.
	         viewModel = hesapState;
	
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

}
