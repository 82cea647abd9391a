/*
 * Keeps the OK button and two description text views of an information sheet as final public
 * fields. A subclass passes them to the protected constructor in that order.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class InfoBottomSheetBindingBase extends ViewDataBinding {
    public final MaterialButton okButton;
    public final MaterialTextView description1;
    public final MaterialTextView description2;

    protected InfoBottomSheetBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton okButton, MaterialTextView description1, MaterialTextView description2) {
        // With zero observable fields registered, a rebind happens only when requestRebind or
        // invalidateAll is called.
        super(bindingComponent, root, 0);
        this.okButton = okButton;
        this.description1 = description1;
        this.description2 = description2;
    }
}
