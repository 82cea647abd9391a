/*
 * Keeps the close icon, the description text and the cancel and OK buttons of a two-button
 * information sheet as final public fields. A subclass supplies each view through the protected
 * constructor, and the base only passes the root on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class Info2BottomSheetBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final MaterialButton cancelButton;
    public final MaterialTextView descriptionText;
    public final MaterialButton okButton;

    protected Info2BottomSheetBinding(DataBindingComponent bindingComponent, View root, ImageView closeIcon, MaterialButton cancelButton, MaterialTextView descriptionText, MaterialButton okButton) {
        // The zero tells ViewDataBinding that this layout watches no observable fields, so no
        // field change can start a rebind.
        super(bindingComponent, root, 0);
        this.closeIcon = closeIcon;
        this.cancelButton = cancelButton;
        this.descriptionText = descriptionText;
        this.okButton = okButton;
    }
}
