/*
 * Data binding base for a row that shows one MaterialButton inside a ConstraintLayout. It keeps
 * both views and leaves bind, which receives a ButtonActionModel, to subclasses.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonViewHolder extends ViewDataBinding {
    // Reading this field forces the class to initialize
    public static final int INIT_MARKER;
    public ButtonActionModel action;
    public final MaterialButton actionButton;
    public final ConstraintLayout container;

    static {
        INIT_MARKER = 0;
    }

    public ButtonViewHolder(DataBindingComponent component, View root, MaterialButton actionButton,
            ConstraintLayout container) {
        // The 1 is the local field count given to ViewDataBinding, so this binding tracks one
        // observable field.
        super(component, root, 1);
        this.actionButton = actionButton;
        this.container = container;
    }

    public abstract void bind(ButtonActionModel action);
}
