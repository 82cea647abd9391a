/*
 * Keeps the refund screen's views and bound variables for a concrete binding to fill. The
 * constructor takes each view from the inflated layout. The view model arrives through setVariable
 * or setViewModel, while the order state arrives only through setState.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;

import faranjit.currency.edittext.CurrencyEditText;

/**
 * Base of OrderRefundBinding (fragment_order_return): its views, named as the screen's callers read
 * them, the bound view model and the order state the texts are bound to.
 */
public abstract class OrderRefundBindingBase extends ViewDataBinding {
    public final Button returnButton;
    public final EditText editTextNoteToCustomer;
    public final CurrencyEditText priceEditText;
    public final RadioGroup returnTypeGroup;
    public final TextView customerNameText;
    public final TextView customerEmailText;
    public final TextView optionalText;
    public final CustomToolbar toolbar;
    public OrdersViewState viewState;
    public OrderReturnViewModel viewModel;

    protected OrderRefundBindingBase(DataBindingComponent component, View root, Button returnButton,
            EditText editTextNoteToCustomer, CurrencyEditText priceEditText, RadioGroup returnTypeGroup,
            TextView customerNameText, TextView customerEmailText, TextView optionalText,
            CustomToolbar toolbar) {
        // Zero observed local fields, so the base binding has no slots for LiveData or observable
        // listeners on this layout.
        super(component, root, 0);
        this.returnButton = returnButton;
        this.editTextNoteToCustomer = editTextNoteToCustomer;
        this.priceEditText = priceEditText;
        this.returnTypeGroup = returnTypeGroup;
        this.customerNameText = customerNameText;
        this.customerEmailText = customerEmailText;
        this.optionalText = optionalText;
        this.toolbar = toolbar;
    }

    public abstract void setState(OrdersViewState state);

    public abstract boolean setViewModel(BaseViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is routed here. The value is cast to BaseViewModel, so a value of any
        // other type throws ClassCastException. The boolean from setViewModel tells the caller
        // whether the value was taken.
        if (variableId == BR.viewModel) {
            return setViewModel((BaseViewModel) variable);
        }
        // Any other id, including the view state, is refused with false, so callers must use
        // setState to set the state.
        return false;
    }
}
