package unnamed;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.domain.model.Collection;

/**
 * The item of one collection row (layout/item_collection): the collection it shows, observed so
 * that a new value rebinds the row.
 */
public class CollectionItemHandler {
    public final ObservableField<Collection> collection = new ObservableField<>();
}
