/*
 * Abstract data-binding base that keeps a reference to a bottom-sheet button-bar widget from its
 * layout.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;

public abstract class BottomSheetViewHolder2 extends ViewDataBinding {

    public final WidgetBottomSheetButtons buttons;

    public BottomSheetViewHolder2(DataBindingComponent view, View component1, WidgetBottomSheetButtons component2) {
        // Zero observed local fields are registered with ViewDataBinding.
        super(view, component1, 0);
        this.buttons = component2;
    }
}
