/*
 * Holds the views of a bottom sheet layout: a button bar, three buttons and a description text,
 * which a subclass passes in once from the inflated root.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class OrderDetailPhoneBinding extends ViewDataBinding {
    public final WidgetBottomSheetButtons buttons;
    public final MaterialButton callNumber;
    public final MaterialButton copyNumber;
    public final MaterialTextView descriptionText;
    public final MaterialButton reachWhatsapp;

    protected OrderDetailPhoneBinding(DataBindingComponent bindingComponent, View root, WidgetBottomSheetButtons buttons, MaterialButton callNumber, MaterialButton copyNumber, MaterialTextView descriptionText, MaterialButton reachWhatsapp) {
        // The 0 means no observable fields are tracked, so changes to a bound object never mark
        // this layout dirty by themselves.
        super(bindingComponent, root, 0);
        this.buttons = buttons;
        this.callNumber = callNumber;
        this.copyNumber = copyNumber;
        this.descriptionText = descriptionText;
        this.reachWhatsapp = reachWhatsapp;
    }
}
