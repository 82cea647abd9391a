/*
 * Holds the close button and the two explanation texts of the cargo type sheet, along with an
 * EmptyViewModelOne that callers read through getViewModel. mViewModel is protected and its setter
 * is abstract, so only a subclass can store the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import unnamed.EmptyViewModelOne;

/** Views and variables of layout/bottom_sheet_what_is_the_cargo_type; BottomSheetWhatIsTheCargoTypeBinding binds them. */
public abstract class WhatIsTheCargoTypeBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView contractedCargoText;
    public final TextView manualDeliveryText;
    protected EmptyViewModelOne mViewModel;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged, as the number of observables the
     * binding may watch.
     */
    protected WhatIsTheCargoTypeBinding(DataBindingComponent component, View root, int localFieldCount, ImageView closeButton, TextView contractedCargoText, TextView manualDeliveryText) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
        this.contractedCargoText = contractedCargoText;
        this.manualDeliveryText = manualDeliveryText;
    }

    public EmptyViewModelOne getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(EmptyViewModelOne viewModel);
}
