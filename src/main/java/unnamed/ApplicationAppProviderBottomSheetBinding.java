/*
 * Holds the app provider sheet's close button and its e-mail and web text views. The concrete
 * binding passes these views to the constructor once, and each is then kept in a final field.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class ApplicationAppProviderBottomSheetBinding extends ViewDataBinding {
    public final MaterialButton btClose;
    public final MaterialTextView tvEmail;
    public final MaterialTextView tvWeb;

    protected ApplicationAppProviderBottomSheetBinding(DataBindingComponent bindingComponent, View root, MaterialButton btClose, MaterialTextView tvEmail, MaterialTextView tvWeb) {
        // Passes zero observable local fields, so this base tracks no observable for rebinding.
        super(bindingComponent, root, 0);
        this.btClose = btClose;
        this.tvEmail = tvEmail;
        this.tvWeb = tvWeb;
    }
}
