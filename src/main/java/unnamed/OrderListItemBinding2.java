/*
 * Binds an order list row's total price, selected cargo number and info text to the Order in the
 * view model's order ObservableField. mapBindings collects the layout's views into an 11-slot
 * array, which the constructor hands to the base class. After that, dirty bits 1 (order field
 * changed), 2 (view model replaced) and 4 (full invalidation) record what is stale.
 * executeBindings clears the bits and, when any bit is set, rewrites all three texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class OrderListItemBinding2 extends ViewDataBindingBase1 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, and invalidateAll replaces it with 4 at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    public final TextView totalPriceView;

    static {
        // Gives slots 4 to 10 to views found by id. Slots 0 to 3 are not in this map, so
        // mapBindings fills them from the views' binding tags, with index 0 as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageWidget, 4);
        sViewsWithIds.put(R.id.informationRoot, 5);
        sViewsWithIds.put(R.id.productName, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.cargoTypeRoot, 8);
        sViewsWithIds.put(R.id.cargoNoRoot, 9);
        sViewsWithIds.put(R.id.bottomDivider, 10);
    }

    public OrderListItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 11 is the array size, one more than the highest index (10) in the id map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private OrderListItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each slot is cast to a specific widget type, so the layout must supply those types at
        // those positions or construction fails with ClassCastException.
        super(dataBindingComponent, view, 1, (View) bindings[10], (TextInputEditText) bindings[3], (MaterialCardView) bindings[9],
                (TextViewWithHint) bindings[8], (OrdersListItemImageView) bindings[4], (OrderListItemProductNameView) bindings[6],
                (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // Clears the binding tags that mapBindings read, before setRootTag attaches this binding
        // to the root.
        this.selectedCargoNoView.setTag(null);
        this.totalPriceView = (TextView) bindings[1];
        this.totalPriceView.setTag(null);
        this.rootLayout.setTag(null);
        this.infoTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Reads and resets the bits in one locked step, so bits set by a later change survive for
        // the next pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderState orderViewModel = this.viewModel;
        // Example: a changed order calls onFieldChange, which sets bit 1; here 1 & 7 = 1, so the
        // three texts are read from the new Order.
        long changedFlags = flags & 7L;
        String textTotalPrice = null;
        String selectedCargoNo = null;
        String infoText = null;
        if (changedFlags != 0) {
            ObservableField observableField = orderViewModel != null ? orderViewModel.order : null;
            // Slot 0 is the slot onFieldChange checks. Registering again here follows a replaced
            // view model to its new field.
            updateRegistration(0, observableField);
            Order order = observableField != null ? (Order) observableField.get() : null;
            // A null view model, field or Order leaves all three strings null, which clears the
            // views.
            if (order != null) {
                textTotalPrice = order.getTextTotalPrice();
                selectedCargoNo = order.getSelectedCargoNo();
                infoText = order.getInfoText();
            }
        }
        if (changedFlags != 0) {
            // The adapter compares the new and old text and skips setText when they match.
            // infoTextView is set directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCargoNoView, selectedCargoNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceView, textTotalPrice);
            this.infoTextView.setText(infoText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 marks bit 1; anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField observableField = (ObservableField) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((OrderState) baseViewModel);
        return true;
    }

    @Override
    public final void setViewModel(OrderState orderViewModel) {
        // Stores the model first, then sets bit 2, notifies viewModel observers and schedules a
        // rebind.
        this.viewModel = orderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
