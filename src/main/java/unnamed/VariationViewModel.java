package unnamed;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.Variation;

/**
 * The item of one variation row (layout/item_main_variation): the variation whose name the row
 * shows, observed so that a new value rebinds the row.
 */
public class VariationViewModel extends BaseViewModel {
    public final ObservableField<Variation> variation = new ObservableField<>();
}
