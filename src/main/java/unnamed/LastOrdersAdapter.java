/*
 * Binds LastOrdersItem rows of a recent-orders list. createBinding inflates each row and gives it
 * a new LastOrderViewModel. bindItem pushes the item into that view model's ObservableField and
 * wires clicks to OrderClickListener. It sets the order image and day text and builds the total
 * price text from a formatted amount plus a currency name looked up by index. Finally it flushes
 * the pending bindings.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.LastOrdersItem;
import com.google.android.material.textview.MaterialTextView;

public final class LastOrdersAdapter extends ListAdapterBase<LastOrdersItem> {
    public final OrderClickListener clickHandler;
    public boolean isActive;

    public LastOrdersAdapter(OrderClickListener clickHandler) {
        super(LastOrdersDiffCallback.INSTANCE);
        this.clickHandler = clickHandler;
        this.isActive = true;
    }

    @Override
    public final void bindItem(ViewDataBinding dataBoundViewHolder, int i) {
        // getClass serves as a null check and throws NullPointerException for a null holder.
        dataBoundViewHolder.getClass();
        ItemLastOrdersBinding binding = (ItemLastOrdersBinding) dataBoundViewHolder;
        MaterialTextView materialTextView = binding.totalPriceView;
        LastOrdersItem lastOrdersItem = getItem(i);
        LastOrderViewModel viewModel = binding.viewModel;
        // The item is pushed only when the binding has a view model and that view model has its
        // field.
        if (viewModel != null) {
            ObservableField<LastOrdersItem> observableField = viewModel.item;
            if (observableField != null) {
                observableField.set(lastOrdersItem);
            }
        }
        // The lambda captures this row's item, so rebinding replaces the listener with one for the
        // new item.
        binding.itemContainer.setOnClickListener(v -> clickHandler.onOrderClick(lastOrdersItem));
        String[] stringArray = materialTextView.getContext().getResources().getStringArray(R.array.currencies_array);
        Integer currency = lastOrdersItem.getCurrency();
        // A null currency falls back to index 0. Currency 2 gives a space followed by the third
        // entry of currencies_array, and an index past the end throws.
        String currencySuffix = " " + stringArray[currency != null ? currency.intValue() : 0];
        binding.orderImage.setLastOrders(lastOrdersItem);
        Double totalPrice = lastOrdersItem.getTotalPrice();
        String price = String.valueOf(totalPrice != null ? FormatUtils2.formatDecimal(totalPrice.doubleValue()) : null);
        Context context = materialTextView.getContext();
        context.getClass();
        SpannableString styleAmount = FormatUtils.styleAmount(price, null, context);
        Context context2 = materialTextView.getContext();
        context2.getClass();
        // Joins the styled amount and the gilroy medium currency suffix into one CharSequence,
        // keeping both stylings.
        materialTextView.setText(android.text.TextUtils.concat(styleAmount, FormatUtils.createStyledText(R.font.gilroy_medium, context2, currencySuffix)));
        binding.orderDaysView.setText(lastOrdersItem.getOrderDaysText());
        // Applies pending bindings now, so the row shows the new item immediately instead of at
        // the next frame.
        dataBoundViewHolder.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row itself.
        ItemLastOrdersBinding binding = (ItemLastOrdersBinding) DataBindingUtil.inflate(inflater, R.layout.item_last_orders, parent, false, null);
        binding.bind(new LastOrderViewModel());
        return binding;
    }
}
