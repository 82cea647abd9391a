/*
 * Holds the VAT rate bottom sheet's back icon, OK button and row container for a subclass to bind,
 * plus the VatRateViewModel that the layout uses.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

/** Views and variables of layout/bottom_sheet_vat_rate. */
public abstract class BottomSheetVatRateBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final MaterialButton okButton;
    public final LinearLayout radioGroup;
    public VatRateViewModel viewModel;

    protected BottomSheetVatRateBinding(DataBindingComponent component, View root, ImageView backIcon, MaterialButton okButton, LinearLayout radioGroup) {
        // Passing 0 local fields means this binding watches no observable fields of its own.
        super(component, root, 0);
        this.backIcon = backIcon;
        this.okButton = okButton;
        this.radioGroup = radioGroup;
    }
}
