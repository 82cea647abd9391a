package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeItem;
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeItemError;

public final class CargoCodeErrorAdapter extends BaseAdapter<MultipleCargoCodeItem> {
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        CargoCodeErrorViewHolder errorHolder = (CargoCodeErrorViewHolder) holder;
        TextView errorText = errorHolder.errorText;
        MultipleCargoCodeItem item = (MultipleCargoCodeItem) this.getItem(position);
        CargoCodeViewModel viewModel = errorHolder.itemViewModel;
        // The view model or its item field may be missing. The item is stored only when both
        // exist.
        if (viewModel != null) {
            ObservableField<MultipleCargoCodeItem> itemField = viewModel.item;
            if (itemField != null) {
                itemField.set(item);
            }
        }

        MultipleCargoCodeItemError error = item.getError();
        String errorMessage = null;
        CharSequence text = null;
        if (error != null) {
            ErrorInfo errorInfo = error.getErrorInfo();
            if (errorInfo != null) {
                text = errorInfo.getText();
            }
        }

        // The "Hata" line appears only for non-empty error text. Otherwise only the order number
        // is shown. A null order ID prints as "Sipariş no: null", because string concatenation
        // turns null into "null".
        if (text != null && text.length() != 0) {
            Integer orderId = item.getOrderID();
            MultipleCargoCodeItemError orderError = item.getError();
            if (orderError != null) {
                ErrorInfo orderErrorInfo = orderError.getErrorInfo();
                if (orderErrorInfo != null) {
                    errorMessage = orderErrorInfo.getText();
                }
            }

            errorText.setText("Sipariş no: " + orderId + "\nHata: " + errorMessage);
        } else {
            errorText.setText("Sipariş no: " + item.getOrderID());
        }

        // Runs pending binding updates now, so the row reflects this item before it is shown.
        holder.executePendingBindings();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CargoCodeViewModel viewModel = new CargoCodeViewModel();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutType = CargoCodeErrorViewHolder.VIEW_TYPE;
        CargoCodeErrorViewHolder binding = (CargoCodeErrorViewHolder) DataBindingUtil.inflate(inflater, R.layout.item_cargo_codes_info_error, parent, false, null);
        // Every holder gets its own fresh view model, attached right after inflation.
        binding.setViewModel(viewModel);
        return binding;
    }

    public CargoCodeErrorAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
