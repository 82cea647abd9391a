/*
 * Gives the bulk process bottom sheet typed access to its views, grouped as an image picker area,
 * a price row, a stock row and the OK, cancel and close controls, together with the sheet's view
 * model. The constructor stores each view it is passed and registers no observable fields.
 * Inflating the layout and binding the view model are left to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class VariationBulkProcessBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final MaterialTextView variationBulkText;
    public final FrameLayout variationImageFrame;
    public final ImageView variationImage;
    public final MaterialTextView variationImagePicker;
    /**
     * Each input has its enclosing row held as a separate reference, apart from the field itself.
     */
    public final LinearLayout variationPriceFrameParent;
    public final TextInputEditText variationPriceHolder;
    public final LinearLayout stockHolderParent;
    public final TextInputLayout stockInputLayout;
    public final TextInputEditText stockHolder;
    public final MaterialTextView stockCountTextView;
    public final MaterialButton buttonOk;
    public final MaterialButton buttonCancel;
    /**
     * Public and mutable with no setter in this class, so assigning it directly requests no
     * rebind.
     */
    public com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessBottomSheetViewModel viewModel;

    protected VariationBulkProcessBinding(DataBindingComponent bindingComponent, View root, ImageView closeButton, MaterialTextView variationBulkText, FrameLayout variationImageFrame, ImageView variationImage, MaterialTextView variationImagePicker, LinearLayout variationPriceFrameParent, TextInputEditText variationPriceHolder, LinearLayout stockHolderParent, TextInputLayout stockInputLayout, TextInputEditText stockHolder, MaterialTextView stockCountTextView, MaterialButton buttonOk, MaterialButton buttonCancel) {
        // Zero local observable fields are registered, so no field ids exist for onFieldChange to
        // report.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.variationBulkText = variationBulkText;
        this.variationImageFrame = variationImageFrame;
        this.variationImage = variationImage;
        this.variationImagePicker = variationImagePicker;
        this.variationPriceFrameParent = variationPriceFrameParent;
        this.variationPriceHolder = variationPriceHolder;
        this.stockHolderParent = stockHolderParent;
        this.stockInputLayout = stockInputLayout;
        this.stockHolder = stockHolder;
        this.stockCountTextView = stockCountTextView;
        this.buttonOk = buttonOk;
        this.buttonCancel = buttonCancel;
    }
}
