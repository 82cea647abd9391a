/*
 * Holds the bulk stock selection screen's toolbar, item list, select-all and clear texts, and
 * continue button, each stored once by the constructor, plus the VariationMatrixViewModel5
 * assigned later.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding base of the bulk stock selection screen (fragment_variation_bulk_stock_selection): its views and its view model. */
public abstract class BulkStockBinding extends ViewDataBinding {
    public final CustomToolbar toolbar;
    public final RecyclerView recyclerView;
    public final MaterialTextView selectAllText;
    public final MaterialTextView clearText;
    public final MaterialButton continueButton;
    public VariationMatrixViewModel5 viewModel;

    /**
     * Here the continue button comes first and the toolbar last, unlike the field order, so
     * subclasses must pass views in this parameter order.
     */
    protected BulkStockBinding(DataBindingComponent component, View root, MaterialButton continueButton, RecyclerView recyclerView, MaterialTextView selectAllText, MaterialTextView clearText, CustomToolbar toolbar) {
        // No observable fields are registered.
        super(component, root, 0);
        this.continueButton = continueButton;
        this.recyclerView = recyclerView;
        this.selectAllText = selectAllText;
        this.clearText = clearText;
        this.toolbar = toolbar;
    }
}
