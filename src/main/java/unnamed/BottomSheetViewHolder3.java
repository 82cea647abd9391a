/*
 * Holds the view references of a bottom sheet layout as final fields set once by the constructor,
 * and adds no behaviour of its own beyond ViewDataBinding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding base for the delivery information sheet: a button bar, the title, and the cargo
 * company, tracking number and order close date texts.
 */
public abstract class BottomSheetViewHolder3 extends ViewDataBinding {
    /**
     * This is the app's own widget type, unlike the other four fields, which are all Material text
     * views.
     */
    public final WidgetBottomSheetButtons buttons;
    public final MaterialTextView cargoCompanyDescription;
    public final MaterialTextView orderCloseDateDescription;
    public final MaterialTextView title;
    public final MaterialTextView trackingNumberDescription;
    
    /**
     * Each reference is stored unchanged, so the caller must pass views that belong to the given
     * root view.
     */
    public BottomSheetViewHolder3(final DataBindingComponent dataBindingComponent, final View view, final WidgetBottomSheetButtons buttons, final MaterialTextView cargoCompanyDescription, final MaterialTextView orderCloseDateDescription, final MaterialTextView title, final MaterialTextView trackingNumberDescription) {
        // Zero local fields are observed, so the binding tracks no observable data of its own.
        super(dataBindingComponent, view, 0);
        this.buttons = buttons;
        this.cargoCompanyDescription = cargoCompanyDescription;
        this.orderCloseDateDescription = orderCloseDateDescription;
        this.title = title;
        this.trackingNumberDescription = trackingNumberDescription;
    }
}
