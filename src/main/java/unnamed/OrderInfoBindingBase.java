package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class OrderInfoBindingBase extends ViewDataBinding {
    public final WidgetBottomSheetButtons buttons;
    public final MaterialTextView cargoCompanyDescription;
    public final MaterialTextView orderCloseDateDescription;
    public final MaterialTextView title;
    public final MaterialTextView trackingNumberDescription;

    protected OrderInfoBindingBase(DataBindingComponent bindingComponent, View root, WidgetBottomSheetButtons buttons, MaterialTextView cargoCompanyDescription, MaterialTextView orderCloseDateDescription, MaterialTextView title, MaterialTextView trackingNumberDescription) {
        super(bindingComponent, root, 0);
        this.buttons = buttons;
        this.cargoCompanyDescription = cargoCompanyDescription;
        this.orderCloseDateDescription = orderCloseDateDescription;
        this.title = title;
        this.trackingNumberDescription = trackingNumberDescription;
    }
}
