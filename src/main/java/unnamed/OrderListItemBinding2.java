package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.utils.widget.OrderListItemProductNameView;
import com.dorleren.hantal.goshopier.utils.widget.OrdersListItemImageView;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds an order list row. Total price, selected cargo number and info text all come from the view
 * model's order field.
 */
public final class OrderListItemBinding2 extends ViewDataBindingBase1 {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final TextView totalPriceView;

    static {
        // Slot 0 is the root and slots 1 to 3 are tagged views, so only slots 4 to 10 are listed
        // by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageWidget, 4);
        viewsWithIds.put(R.id.informationRoot, 5);
        viewsWithIds.put(R.id.productName, 6);
        viewsWithIds.put(R.id.more, 7);
        viewsWithIds.put(R.id.cargoTypeRoot, 8);
        viewsWithIds.put(R.id.cargoNoRoot, 9);
        viewsWithIds.put(R.id.bottomDivider, 10);
    }

    public OrderListItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 11 slots: the root, three tagged views and the seven id entries.
        Object[] bindings = BindingMapper.mapBindings(dataBindingComponent, view, 11, null, viewsWithIds);
        View bottomDivider = (View) bindings[10];
        TextInputEditText textInputEditText = (TextInputEditText) bindings[3];
        MaterialCardView materialCardView = (MaterialCardView) bindings[9];
        TextViewWithHint textViewWithHint = (TextViewWithHint) bindings[8];
        OrdersListItemImageView ordersListItemImageView = (OrdersListItemImageView) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        ImageView imageView = (ImageView) bindings[7];
        super(dataBindingComponent, view, bottomDivider, textInputEditText, materialCardView, textViewWithHint, ordersListItemImageView, (OrderListItemProductNameView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // Clears the tags used to find these views during mapping.
        this.selectedCargoNoView.setTag(null);
        this.totalPriceView = (TextView) bindings[1];
        this.totalPriceView.setTag(null);
        this.rootLayout.setTag(null);
        this.infoTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Dirty bits are 1 for an order field change, 2 for a replaced view model and 4 for
        // invalidate all. Masking with 7 lets any of them refresh all three texts.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderViewModel orderViewModel = this.viewModel;
        long changedFlags = flags & 7L;
        String textTotalPrice = null;
        String selectedCargoNo = null;
        String infoText = null;
        if (changedFlags != 0) {
            ObservableField observableField = orderViewModel != null ? orderViewModel.order : null;
            // Local field 0 is the order field, and onFieldChange only reacts to that index.
            updateRegistration(0, observableField);
            Order order = observableField != null ? (Order) observableField.get() : null;
            // With no view model or no order, all three texts are set to null.
            if (order != null) {
                textTotalPrice = order.getTextTotalPrice();
                selectedCargoNo = order.getSelectedCargoNo();
                infoText = order.getInfoText();
            }
        }
        if (changedFlags != 0) {
            TextViewUtils.setText(this.selectedCargoNoView, selectedCargoNo);
            TextViewUtils.setText(this.totalPriceView, textTotalPrice);
            this.infoTextView.setText(infoText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks everything dirty, and the constructor relies on it for the first bind.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableField observableField = (ObservableField) object;
        // Field id 0 means the whole field changed. Any other property id is ignored and leaves
        // the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(BaseViewModel baseViewModel) {
        setViewModel((OrderViewModel) baseViewModel);
        return true;
    }

    @Override
    public final void setViewModel(OrderViewModel orderViewModel) {
        this.viewModel = orderViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read the order from the new view model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
