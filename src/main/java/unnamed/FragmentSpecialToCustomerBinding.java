/*
 * Holds the submit button, content layout, privacy toggle image and toolbar of the
 * special-to-customer layout, and a public ListedProductState field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;

/** The views of layout/fragment_special_to_customer that SpecialToCustomerFragment reads; SpecialToCustomerBinding binds them. */
public abstract class FragmentSpecialToCustomerBinding extends ViewDataBinding {
    public final Button submitButton;
    public final LinearLayout contentLayout;
    public final ImageView privacyToggle;
    public final CustomToolbar toolbar;
    /**
     * Callers assign this directly; nothing here marks the binding dirty when it changes.
     */
    public ListedProductState viewModel;

    protected FragmentSpecialToCustomerBinding(DataBindingComponent component, View root, Button submitButton, LinearLayout contentLayout, ImageView privacyToggle, CustomToolbar toolbar) {
        // A fixed local field count of 0 means no observable fields are tracked.
        super(component, root, 0);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.privacyToggle = privacyToggle;
        this.toolbar = toolbar;
    }
}
