/*
 * Holds the contracted delivery info sheet's title, cargo company, tracking number and close date
 * text views, plus its two-button group, for a subclass to fill.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class ContractedDeliveryInfoBottomSheetBinding extends ViewDataBinding {
    public final WidgetBottomSheetButtons twoButtonsGroup;
    public final MaterialTextView cargoCompany;
    public final MaterialTextView orderCloseDate;
    public final MaterialTextView title;
    public final MaterialTextView trackingNumber;

    /**
     * Four parameters share the MaterialTextView type, so callers must pass them in exactly this
     * order. A swapped pair would still compile.
     */
    protected ContractedDeliveryInfoBottomSheetBinding(DataBindingComponent bindingComponent, View root, WidgetBottomSheetButtons twoButtonsGroup, MaterialTextView cargoCompany, MaterialTextView orderCloseDate, MaterialTextView title, MaterialTextView trackingNumber) {
        // Zero local fields means this base tracks no observable fields, so no change listeners
        // are registered for it.
        super(bindingComponent, root, 0);
        this.twoButtonsGroup = twoButtonsGroup;
        this.cargoCompany = cargoCompany;
        this.orderCloseDate = orderCloseDate;
        this.title = title;
        this.trackingNumber = trackingNumber;
    }
}
