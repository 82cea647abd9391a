/*
 * Abstract data-binding class that exposes a single WidgetBottomSheetButtons view from its layout.
 * Its constructor passes the root to ViewDataBinding with zero observable local fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;

public abstract class WidgetBottomSheetHolder extends ViewDataBinding {
    public final WidgetBottomSheetButtons widgetButtons;

    public WidgetBottomSheetHolder(DataBindingComponent _bindingComponent, View _root,
            WidgetBottomSheetButtons widgetButtons_) {
        super(_bindingComponent, _root, 0);
        this.widgetButtons = widgetButtons_;
    }
}
