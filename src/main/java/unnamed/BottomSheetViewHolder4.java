/*
 * Abstract data-binding class holding direct references to a bottom sheet's views: a buttons
 * widget, a title text view and primary and secondary material buttons, all fixed at construction.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetViewHolder4 extends ViewDataBinding {

    public final WidgetBottomSheetButtons buttonsWidget;

    public final MaterialButton primaryButton;

    public final MaterialTextView titleView;

    public final MaterialButton secondaryButton;

    public BottomSheetViewHolder4(DataBindingComponent component,
                                  View view,
                                  WidgetBottomSheetButtons buttonsWidget,
                                  MaterialButton userStatePrimaryButton,
                                  MaterialTextView title,
                                  MaterialButton userStateSecondaryButton) {
        // The 0 passed to ViewDataBinding is the count of observable local fields, so this binding
        // tracks none; the four final view references are only stored.
        super(component, view, 0);
        this.buttonsWidget = buttonsWidget;
        this.primaryButton = userStatePrimaryButton;
        this.titleView = title;
        this.secondaryButton = userStateSecondaryButton;
    }
}
