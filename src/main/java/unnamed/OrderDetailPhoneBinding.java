package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class OrderDetailPhoneBinding extends ViewDataBinding {
    public final WidgetBottomSheetButtons contentView;
    public final MaterialButton secondaryButton;
    public final MaterialButton primaryButton;
    public final MaterialTextView descriptionText;
    public final MaterialButton closeButton;

    protected OrderDetailPhoneBinding(DataBindingComponent bindingComponent, View root, WidgetBottomSheetButtons contentView, MaterialButton secondaryButton, MaterialButton primaryButton, MaterialTextView descriptionText, MaterialButton closeButton) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.descriptionText = descriptionText;
        this.closeButton = closeButton;
    }
}
