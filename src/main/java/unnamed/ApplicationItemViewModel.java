package unnamed;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.ApplicationItem;

/**
 * The item of one application row (layout/item_application): the application it shows, observed so
 * that a new value rebinds the row.
 */
public class ApplicationItemViewModel extends BaseViewModel {
    public final ObservableField<ApplicationItem> application = new ObservableField<>();
}
