package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding base for a layout with a button bar and four text views.
 */
public abstract class BottomSheetViewHolder3 extends ViewDataBinding {
    public final WidgetBottomSheetButtons buttons;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;
    
    public BottomSheetViewHolder3(final DataBindingComponent dataBindingComponent, final View view, final WidgetBottomSheetButtons buttons, final MaterialTextView firstText, final MaterialTextView secondText, final MaterialTextView thirdText, final MaterialTextView fourthText) {
        // The views arrive already resolved from the inflated layout; this class only keeps them,
        // and the fields never change afterwards.
        super(dataBindingComponent, view, 0);
        this.buttons = buttons;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
