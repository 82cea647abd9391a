/*
 * Holds the two views a bottom sheet layout exposes, a two-button bar and a text view, which a
 * subclass passes in once from the inflated root.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class OrderDetailCopyNameBottomSheetBinding extends ViewDataBinding {
    public final WidgetBottomSheetButtons twoButtonsGroup;
    public final MaterialTextView firstText;

    protected OrderDetailCopyNameBottomSheetBinding(DataBindingComponent bindingComponent, View root, WidgetBottomSheetButtons twoButtonsGroup, MaterialTextView firstText) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no field change
        // can trigger a rebind of this layout.
        super(bindingComponent, root, 0);
        this.twoButtonsGroup = twoButtonsGroup;
        this.firstText = firstText;
    }
}
