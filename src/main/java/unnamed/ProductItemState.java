package unnamed;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.domain.model.TopProductsItem;

/**
 * The item bound to one row of layout/item_customer_location (TopProductBinding): the product it
 * shows, observed so that a new value rebinds the row.
 */
public class ProductItemState {
    public final ObservableField<TopProductsItem> productObservable = new ObservableField<>();
}
