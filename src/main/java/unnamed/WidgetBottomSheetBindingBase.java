/*
 * An abstract binding that holds a sheet's button row and description text, both set once by the
 * constructor.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class WidgetBottomSheetBindingBase extends ViewDataBinding {
    public final WidgetBottomSheetButtons buttons;
    public final MaterialTextView description;

    protected WidgetBottomSheetBindingBase(DataBindingComponent bindingComponent, View root, WidgetBottomSheetButtons buttons, MaterialTextView description) {
        // The observable slot count is fixed at zero, so this binding watches no observable
        // fields.
        super(bindingComponent, root, 0);
        this.buttons = buttons;
        this.description = description;
    }
}
