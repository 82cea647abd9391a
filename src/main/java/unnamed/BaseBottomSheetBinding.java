/*
 * Abstract data-binding holder for a bottom sheet layout, exposing its button bar and list view as
 * fields that a concrete subclass fills once through the constructor.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;

public abstract class BaseBottomSheetBinding extends ViewDataBinding {

    public final WidgetBottomSheetButtons buttons;
    public final RecyclerView recyclerView;

    public BaseBottomSheetBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, WidgetBottomSheetButtons buttons) {
        // The zero tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.buttons = buttons;
        this.recyclerView = recyclerView;
    }
}
