package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base of the close order confirm sheet's binding (layout bottom_sheet_order_detail_close_order_confirm):
 * the back icon to the company list, the description, the tracking number input and the button row.
 */
public abstract class BaseTrackingBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final WidgetBottomSheetButtons buttons;
    public final MaterialTextView descriptionView;
    public final TextInputEditText trackingNumberInput;

    public BaseTrackingBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, WidgetBottomSheetButtons buttons, MaterialTextView descriptionView, TextInputEditText trackingNumberInput) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.buttons = buttons;
        this.descriptionView = descriptionView;
        this.trackingNumberInput = trackingNumberInput;
    }
}
