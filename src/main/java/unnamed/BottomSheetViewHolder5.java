/*
 * Data-binding class for a layout holding a title, a description, an icon and a row of bottom
 * sheet buttons; the constructor only stores the given views in public final fields and passes the
 * root view to ViewDataBinding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetViewHolder5 extends ViewDataBinding {
    public final WidgetBottomSheetButtons buttons;
    public final MaterialTextView description;
    public final ImageView icon;
    public final MaterialTextView title;

    public BottomSheetViewHolder5(DataBindingComponent bindingComponent, View view, WidgetBottomSheetButtons widgetBottomSheetButtons, MaterialTextView descriptionView, ImageView imageView, MaterialTextView titleView) {
        // The trailing 0 is the local field count, so this binding observes no variables for
        // changes.
        super(bindingComponent, view, 0);
        buttons = widgetBottomSheetButtons;
        description = descriptionView;
        icon = imageView;
        title = titleView;
    }
}
