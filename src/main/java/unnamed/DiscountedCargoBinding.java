/*
 * Holds the discounted cargo dialog's views, which a screen reads through public fields: title and
 * order id texts, a cargo company spinner inside its frame, and close and confirm buttons.
 * delegate is public and set from outside; nothing here reads it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/** Views and variables of layout/dialog_discounted_cargo. */
public abstract class DiscountedCargoBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final FrameLayout spinnerFrame;
    public final ImageView closeButton;
    public final MaterialSpinner cargoCompanySpinner;
    public final TextView orderIdText;
    public final TextView titleText;
    /**
     * Null until a caller assigns it.
     */
    public StatusViewModel delegate;

    protected DiscountedCargoBinding(DataBindingComponent component, View root, MaterialButton confirmButton, FrameLayout spinnerFrame, ImageView closeButton, MaterialSpinner cargoCompanySpinner, TextView orderIdText, TextView titleText) {
        // Zero local fields: this binding observes nothing.
        super(component, root, 0);
        this.confirmButton = confirmButton;
        this.spinnerFrame = spinnerFrame;
        this.closeButton = closeButton;
        this.cargoCompanySpinner = cargoCompanySpinner;
        this.orderIdText = orderIdText;
        this.titleText = titleText;
    }
}
