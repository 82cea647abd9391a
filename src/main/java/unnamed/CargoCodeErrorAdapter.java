/*
 * Fills list rows for cargo-code items, each row one text view showing the item's order id and,
 * when there is one, its error text. BaseAdapter supplies items by position, calls createBinding
 * to inflate a row and then calls bind to fill it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeItem;
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeItemError;

public final class CargoCodeErrorAdapter extends BaseAdapter<MultipleCargoCodeItem> {
    @Override
    public final void bind(ViewDataBinding holder, int position) {
        TextView errorText = ((ItemCargoCodesInfoErrorBinding) holder).textView;
        MultipleCargoCodeItem item = (MultipleCargoCodeItem) this.getItem(position);

        // Walks from the item to its error and then to the error info; a null at any step leaves
        // text null, which picks the order-id-only branch below.
        MultipleCargoCodeItemError error = item.getError();
        String errorMessage = null;
        CharSequence text = null;
        if (error != null) {
            ErrorInfo errorInfo = error.getErrorInfo();
            if (errorInfo != null) {
                text = errorInfo.getText();
            }
        }

        // Null and empty text both take the else branch, so the error label appears only with real
        // error text; a null order id prints as "null".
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

        // Applies the new text now rather than on the next frame, so a recycled row is not drawn
        // with stale text.
        holder.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_cargo_codes_info_error, parent, false, null);
    }

    public CargoCodeErrorAdapter(DiffUtil.ItemCallback<MultipleCargoCodeItem> diffCallback) {
        super(diffCallback);
    }
}
