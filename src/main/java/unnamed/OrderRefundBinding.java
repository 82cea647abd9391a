/*
 * Data binding for a refund screen that fills four text views (order id, total price, customer
 * name, customer email) from the first order of an OrdersViewState. The constructor maps the
 * inflated layout into 26 slots, passes the typed views to the base class, clears their tags and
 * calls invalidateAll. setState stores the state, sets bit 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then writes the texts when bit 1 or
 * bit 4 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;

import faranjit.currency.edittext.CurrencyEditText;

public final class OrderRefundBinding extends OrderRefundBindingBase {
    /**
     * Maps static view ids to slots 5 to 25; slots 0 to 4 hold the root and the text views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final TextView orderIdText;
    public final TextView totalPriceText;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.rootView, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.textViewCustomerDetails, 7);
        VIEWS_WITH_IDS.put(R.id.relativeLayoutCustomerDetails, 8);
        VIEWS_WITH_IDS.put(R.id.textViewOrderNo, 9);
        VIEWS_WITH_IDS.put(R.id.textViewColon, 10);
        VIEWS_WITH_IDS.put(R.id.textViewCustomerName, 11);
        VIEWS_WITH_IDS.put(R.id.textViewColon2, 12);
        VIEWS_WITH_IDS.put(R.id.textViewCustomerMail, 13);
        VIEWS_WITH_IDS.put(R.id.textViewColon3, 14);
        VIEWS_WITH_IDS.put(R.id.textViewCustomerMailHeader, 15);
        VIEWS_WITH_IDS.put(R.id.textViewColon4, 16);
        VIEWS_WITH_IDS.put(R.id.viewSeparator, 17);
        VIEWS_WITH_IDS.put(R.id.textViewReturnType, 18);
        VIEWS_WITH_IDS.put(R.id.radioGroupReturnType, 19);
        VIEWS_WITH_IDS.put(R.id.radioButtonFullRefund, 20);
        VIEWS_WITH_IDS.put(R.id.radioButtonPartialRefund, 21);
        VIEWS_WITH_IDS.put(R.id.editTextReturnPrice, 22);
        VIEWS_WITH_IDS.put(R.id.editTextNoteToCustomer, 23);
        VIEWS_WITH_IDS.put(R.id.textViewOptional, 24);
        VIEWS_WITH_IDS.put(R.id.buttonRefund, 25);
    }

    public OrderRefundBinding(DataBindingComponent component, View root) {
        // 26 is the size of the bindings array, one more than the highest index used, 25.
        this(component, root, mapBindings(component, root, 26, null, VIEWS_WITH_IDS));
    }

    private OrderRefundBinding(DataBindingComponent component, View root,
            Object[] bindings) {
        super(component, root, (Button) bindings[25], (EditText) bindings[23],
                (CurrencyEditText) bindings[22], (RadioGroup) bindings[19], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[24], (CustomToolbar) bindings[6]);
        // invalidateAll at the end of this constructor overwrites this, leaving only bit 4 set.
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.orderIdText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[4];
        this.totalPriceText = textView2;
        textView2.setTag(null);
        this.customerNameText.setTag(null);
        this.customerEmailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setViewModel(BaseViewModel viewModel) {
        // Always returns true; a view model that is not an OrderReturnViewModel throws
        // ClassCastException.
        this.viewModel = (OrderReturnViewModel) viewModel;
        return true;
    }

    @Override
    public final void setState(OrdersViewState state) {
        this.viewState = state;
        synchronized (this) {
            // Bit 1 marks the state as changed and bit 4 is the invalidate-all bit, so the mask 5
            // in executeBindings covers both.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setState during binding sets fresh bits
            // and triggers another pass, rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrdersViewState state = this.viewState;
        Order order = null;
        String orderID = null;
        String customerFullName = null;
        String textTotalPrice = null;
        String customerEmail = null;
        // Example: after invalidateAll the flags are 4, and 4 & 5 = 4, so the texts are recomputed
        // even if setState was never called; flags of 2 alone would update nothing.
        if ((dirtyFlags & 5) != 0) {
            if (state != null) {
                order = state.getFirstOrder();
            }
            // A null state or a null first order leaves all four strings null, and the views are
            // then given null text.
            if (order != null) {
                orderID = order.getOrderID();
                customerFullName = order.getCustomerFullName();
                textTotalPrice = order.getTextTotalPrice();
                customerEmail = order.getCustomerEmail();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, textTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameText, customerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerEmailText, customerEmail);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
