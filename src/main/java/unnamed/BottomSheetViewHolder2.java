package unnamed;

import android.view.View;

import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;

public abstract class BottomSheetViewHolder2 extends BindingMapper {

    public final WidgetBottomSheetButtons buttons;

    /**
     * Adds only the buttons widget. The third superclass argument is 0.
     */
    public BottomSheetViewHolder2(BindingComponent view, View component1, WidgetBottomSheetButtons component2) {
        super(view, component1, 0);
        this.buttons = component2;
    }
}
