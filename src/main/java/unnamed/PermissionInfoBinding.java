/*
 * Holds the views of a permission info sheet for a data-binding subclass: a close image, a bottom
 * sheet buttons widget and two text views. The constructor sets each one once and they stay final.
 * No variable field is declared in this class.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class PermissionInfoBinding extends ViewDataBinding {
    public final ImageView closeImage;
    public final WidgetBottomSheetButtons infoSheetButtons;
    public final TextView infoText;
    public final TextView titleText;

    protected PermissionInfoBinding(DataBindingComponent bindingComponent, View root, ImageView closeImage, WidgetBottomSheetButtons infoSheetButtons, TextView infoText, TextView titleText) {
        // The 0 tells ViewDataBinding that this layout observes no fields, so no field-change
        // listeners are registered.
        super(bindingComponent, root, 0);
        this.closeImage = closeImage;
        this.infoSheetButtons = infoSheetButtons;
        this.infoText = infoText;
        this.titleText = titleText;
    }
}
